/*
 * Holds fixed win and lose messages as public string constants, one pair per character prefix.
 * Embedded \n breaks split each message over several lines for display, and the leading or
 * trailing spaces inside some strings are kept as written.
 */
package in.veltafen.utils;

public class Constant {

	// dialogues according to the character
	public static final String AMITABH_MESSAGE_ON_WIN="Rishte mein toh \ntum humare \nbaap lagte ho";
	public static final String  RAJNI_MESSAGE_ON_WIN="Understand! \nyou better \nunderstand";
	public static final String  PRAN_MESSAGE_ON_WIN="Aaj zindagi mein \npehli baar..Sher \nKhan ki sher se \ntakkar hui hai";
	public static final String AMIR_MESSAGE_ON_WIN="Tumhari win se\n Hum bahut hi \nconfusiya \ngaya hoon";
	public static final String  SALMAAN_MESSAGE_ON_WIN="Tum yahan ke\n bollywood \npanday ho kya?";
	public static final String GABBAR_MESSAGE_ON_WIN="Bahut yaraana \nlagta hai \nis game se  ";
	public static final String MOGAMBO_MESSAGE_ON_WIN="Mogambo\n khush\n hua";
	public static final String ARSHAD_MESSAGE_ON_WIN="Jab tak sooraj\n chand rahega \ntum aise hi \njeetega";
	
	
	/**
	 * Lose messages, in the same character order as the win block above.
	 */
	public static final String AMITABH_MESSAGE_ON_LOSE="Hum jahan khade\n ho jaate hain...\nwahin log haarne \nlag jaate hain";
	public static final String  RAJNI_MESSAGE_ON_LOSE="Mind it \nand\n play again";
	public static final String  PRAN_MESSAGE_ON_LOSE="Is GAME mein \nnaye ho\n saheb? ";
	public static final String AMIR_MESSAGE_ON_LOSE="Tum Bahut hi \nconfusiya\n gaye ho !!!";
	public static final String  SALMAAN_MESSAGE_ON_LOSE="There izz always\n a first time \nalways \na next time";
	public static final String GABBAR_MESSAGE_ON_LOSE="Tera kya\n hoga\n Kaalia?";
	public static final String MOGAMBO_MESSAGE_ON_LOSE="Mogambo\n Nakhush \nhua";
	public static final String ARSHAD_MESSAGE_ON_LOSE="Ye kya locha\n hai bhai\n dobaara khel";
	
}

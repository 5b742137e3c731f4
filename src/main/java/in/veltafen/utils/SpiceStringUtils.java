/*
 * Pads integers with leading zeros and counts space-separated words; the counter also prints
 * characters and its total to standard output.
 */
package in.veltafen.utils;

public class SpiceStringUtils {
	
	
	/**
	 * Prepends zeros until the string has n characters, e.g. value 7 and n 3 give "007"; a number
	 * already n or more characters long comes back unchanged.
	 */
	public static String getNStringForInt(int value,int n)
	{
		 String val=Integer.toString(value);
		 
		 int intLength= val.length();
		 
		 int noOfZerosToPrepend=n-intLength;
		 
		 StringBuffer intString= new StringBuffer(val);
		 
		if(intLength>0)
		{
			for(int i=0;i<noOfZerosToPrepend;i++)
				 intString.insert(0,"0");
			
			
		}
		
		return intString.toString();
		
	}
	
	
	
		public static int countNumberOfWordsInAString(String input) 
		{
			int wc = 0;
			int i;
			int state = 0;

			// State 0 means between words and state 1 inside one, and each non-space character
			// seen in state 0 starts a new word, so "a  b" counts 2. Only ' ' separates words, not
			// tabs or newlines.
			for (i = 0; i < input.length(); i++) {
				switch (state) {
				case 0:
					if (input.charAt(i) == ' ') {
						state = 0;
					} else {
						wc++;
						state = 1;
					}
					break;

				case 1:
					if (input.charAt(i) == ' ') {
						state = 0;
					} else {
						System.out.print(input.charAt(i));
					}
					break;
				}
			}
			System.out.print("No of words found... " + wc);
			return wc;
		}

}

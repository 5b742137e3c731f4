/*
 * Loads the puzzle CSV files bundled under content/v1 and registers each file's rows with
 * ChallengeDataonNext under a category key. The no-argument loadData reads all seven files in
 * turn. Each category key equals its file name, and GameScreen compares against these keys to pick
 * the category icon. Rows are pipe-separated with seven fields, and the first line is skipped as a
 * header.
 */
package in.veltafen.bollyQuiz.Content;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;

public class ContentReader {

	private static final String CurrentFolder = "content/v1";
	public static final String CATEGORY_NAME_CELEBRITIESE = "Actors.csv";
	private static final String FILE_NAME_CELEBRITIESE = "Actors.csv";
	public static final String CATEGORY_NAME_CHARACTERS = "Characters.csv";
	private static final String FILE_NAME_CHARACTERS = "Characters.csv";
	public static final String CATEGORY_NAME_MOVIES = "Movies.csv";
	private static final String FILE_NAME_MOVIES = "Movies.csv";
	public static final String CATEGORY_NAME_MUSIC = "Music.csv";
	private static final String FILE_NAME_MUSIC = "Music.csv";
	public static final String CATEGORY_NAME_SINGER = "Singer.csv";
	private static final String FILE_NAME_SINGER = "Singer.csv";
	public static final String CATEGORY_NAME_DIRECTOR = "Director.csv";
	private static final String FILE_NAME_DIRECTOR = "Director.csv";
	public static final String CATEGORY_NAME_TRIVIA = "Trivia.csv";
	private static final String FILE_NAME_TRIVIA= "Trivia.csv";

	public static void loadData(String category, String fileName){
		FileHandle themeFileHandle = Gdx.files.internal(CurrentFolder + "/" + fileName);
		String challenge_string = themeFileHandle.readString();
		// Lines are split on \n only, so a carriage return from CRLF line endings stays at the end
		// of each row's last field.
		String [] challenges = challenge_string.split("\n");

		ArrayList<ChallengeData> allChallenge = new ArrayList<ChallengeData>(); 

		// the first line is the header row
		for ( int i = 1 ; i < challenges.length; i ++){
			ChallengeData oneChallenge; 

			String challenge = challenges[i];
			// The pipe is escaped because split takes a regex. split drops trailing empty strings,
			// so each row needs a non-empty seventh field, or reading tokens[6] throws.
			String [] tokens = challenge.split("\\|");

			String tag = tokens[0];
			String subTag = tokens[1];
			String word = tokens[2];
			int word_Length;
			int word_Count = 0;
			// word_Count is parsed only after word_Length, and the catch resets word_Length, so
			// any parse failure gives 0 for both: "7" and "x" yield length 0 and count 0.
			try {
				word_Length = Integer.parseInt(tokens[3]);
				word_Count = Integer.parseInt(tokens[4]);
			} catch(NumberFormatException e){
				word_Length = 0;
			}
			String hint = tokens[5];
			String hidden_Hint = tokens[6];
			oneChallenge = new ChallengeData(tag, subTag, word, word_Length, word_Count, hint, hidden_Hint);

			allChallenge.add(oneChallenge);
		}
		// The list is registered only after every row has parsed, so a row that throws leaves this
		// category without data.
		ChallengeDataonNext.addChallenge(category, allChallenge);
	}

	/**
	 * Each call replaces that category's list, so calling this again reloads everything.
	 */
	public static void loadData(){
		loadData(CATEGORY_NAME_CELEBRITIESE, FILE_NAME_CELEBRITIESE);
		loadData(CATEGORY_NAME_CHARACTERS, FILE_NAME_CHARACTERS);
		loadData(CATEGORY_NAME_MOVIES, FILE_NAME_MOVIES);
		loadData(CATEGORY_NAME_MUSIC, FILE_NAME_MUSIC);
		loadData(CATEGORY_NAME_TRIVIA, FILE_NAME_TRIVIA);
		loadData(CATEGORY_NAME_SINGER, FILE_NAME_SINGER);
		loadData(CATEGORY_NAME_DIRECTOR, FILE_NAME_DIRECTOR);
	}
}

/*
 * Lays out an upper-cased answer as rows of hidden letter boxes over a background. The constructor
 * splits the answer into words, packs them into rows that fit the area width and adds one
 * HintAreaRow per row; setGuessed forwards a letter to every row.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.ui.SpiceUIUtils;

import java.util.ArrayList;

public class GuessArea extends Group {
	ArrayList<HintAreaRow> guessAreaRows;
	String answerString;

	EmptyAbstractActorLight backGround;
	float blankIconWidth = 60, blankIconHeight = 60, hintAreaWidth;

	public GuessArea(String answerString, float maxWidth) {
		float actualWidth = AppSettings.SCREEN_W * 0.89167f;
		float actualHeight = AppSettings.SCREEN_H * 0.2f;
		backGround = new EmptyAbstractActorLight(actualWidth , actualHeight, true);
		addActor(backGround);
		setSize(SpiceUIUtils.convertFromTargetToActualDevice(actualWidth), SpiceUIUtils.convertFromTargetToActualDevice(actualHeight));
		guessAreaRows = new ArrayList<HintAreaRow>();
		hintAreaWidth = SpiceUIUtils.convertFromTargetToActualDevice(actualWidth);
		this.answerString = answerString.toUpperCase();
		addBlankIcons();
	}

	private void addBlankIcons() {
		ArrayList<String> wordList = getListOfWordsInAString();
		ArrayList<String> currentWordsList;
		ArrayList<ArrayList<String>> listOfLists= new ArrayList<ArrayList<String>>();
		// Row capacity in boxes; each word costs its length plus one gap and must leave at least
		// one block. With maxIcons 10, "ABC DEFG HI" costs 4 and 5, leaving 1; HI needs 3, so it
		// opens a second row with 7 left.
		int maxIcons = (int) (hintAreaWidth / SpiceUIUtils.convertFromTargetToActualDevice(blankIconWidth));
		int blocksLeft = maxIcons;
		currentWordsList = new ArrayList<String>();
		for (int i = 0; i < wordList.size(); i++) {
			String word = wordList.get(i);
			int length = word.length();
			if (blocksLeft - (length + 1) > 0) {
				blocksLeft = blocksLeft - (length + 1);
				currentWordsList.add(word);
			} else {
				// Skipping an empty list keeps an over-long first word from leaving an empty row;
				// that word still gets its own row.
				if (!currentWordsList.isEmpty()) listOfLists.add(currentWordsList);
				blocksLeft = maxIcons - (length + 1);
				currentWordsList = new ArrayList<String>();
				currentWordsList.add(word);
			}
		}
		listOfLists.add(currentWordsList);
		int totalRows = listOfLists.size();
		// Rows are built last-first; row i sits 1.1 × (totalRows − i) row heights up, so the first
		// word's row is highest.
		for(int i = listOfLists.size() - 1 ;i >= 0 ;i --) {
			HintAreaRow row = new HintAreaRow(listOfLists.get(i), blankIconWidth);
			guessAreaRows.add(row);
			float x = hintAreaWidth / 2 - row.getWidth() / 2;
			float y = 1.1f * (totalRows - i) * row.getHeight();
			row.setPosition(x, y);
			addActor(row);
		}
	}

	private ArrayList<String> getListOfWordsInAString() {
		ArrayList<String> wordList = new ArrayList<String>();
		String trimmedAnswer = answerString.trim();
		final int NS = 0;
		final int LETTER = 1;
		int state = 0;
		StringBuffer currentWord = new StringBuffer();
		for (int i = 0; i < trimmedAnswer.length(); i++) {
			// Splits on each single space, so two spaces in a row yield an empty word costing one
			// block.
			if (trimmedAnswer.charAt(i) == ' ') {
				state = NS;
				wordList.add(currentWord.toString());
				currentWord = new StringBuffer();
			} else if (state == NS) {
				state = LETTER;
				currentWord.append(trimmedAnswer.charAt(i));
			} else {
				currentWord.append(trimmedAnswer.charAt(i));
			}
		}
		wordList.add(currentWord.toString());
		return wordList;
	}

	/**
	 * No early exit, so every row reveals its matches; the letter must be upper case to match.
	 */
	public boolean setGuessed(String character) {
		boolean guessed = false;
		for (HintAreaRow row: guessAreaRows) {
			if(row.setGuessed(character)) guessed = true;
		}
		return guessed;
	}

	public String getAnswerString() {
		return answerString;
	}

	public void setAnswerString(String answerString) {
		this.answerString = answerString;
	}
}

/*
 * Runs one puzzle round. setGuessArea collects the distinct non-whitespace characters of the
 * answer, and each key press goes through updateGuessArea, which removes the letter, reveals it or
 * uses up a chance, and reports the result. When the answer is complete or no chances are left,
 * the keyboard stops taking touch and a delayed action on the guess area ends the screen and
 * updates the consecutive-win count in PersistenceData. setGuessArea and the keyboard,
 * hints-button and reel setters must run before the methods that use those parts.
 */
package in.veltafen.bollyQuiz.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.hmbollywood.screenelements.ChancesArea;
import in.veltafen.hmbollywood.screenelements.GuessArea;
import in.veltafen.hmbollywood.screenelements.HintsButton;
import in.veltafen.hmbollywood.screenelements.KeyBoard;
import in.veltafen.hmbollywood.screenelements.ReelArea;
import in.veltafen.popUps.PopUp;
import in.veltafen.store.PersistenceData;

import java.util.HashSet;

public class GameScreenController {
	GameScreen gameScreen;

	DemoSpiceGame game;
	GuessArea area;
	KeyBoard keyBoard;
	HintsButton hintsButton;

	ReelArea reelArea;
	/**
	 * Holds the letters not yet found, and the round is won when the set is empty. A repeated
	 * letter counts once, so "AA B" gives {A, B}.
	 */
	HashSet<String> remainingLetters;
	ChancesArea chancesArea;
	/**
	 * This stays null until a delayed end action has run.
	 */
	protected PopUp currentPopUp;

	public GameScreenController(GameScreen gameScreen, DemoSpiceGame game) {
		this.gameScreen = gameScreen;
		this.game = game;
	}

	public void setGuessArea(GuessArea area) {
		this.area = area;
		// Distinct characters of the answer, whitespace excluded
		remainingLetters = new HashSet<String>();
		String strippedAnswer = area.getAnswerString().replaceAll("\\s", "");
		for (int i = 0; i < strippedAnswer.length(); i++) {
			char ch = strippedAnswer.charAt(i);
			remainingLetters.add(Character.toString(ch));
		}
	}

	public void setKeyBoard(KeyBoard keyBoard) {
		this.keyBoard = keyBoard;
	}

	public void setHintsButton(HintsButton hintsButton) {
		this.hintsButton = hintsButton;
	}

	/**
	 * Returns 1 when the character is in the answer, 0 when it is not and a chance was used, and
	 * -1 when no chances are left.
	 */
	public int updateGuessArea(final String character, final String category) {
		remainingLetters.remove(character.toString());
		// The win check runs before setGuessed, so the press that finds the last letter is the one
		// that schedules the win.
		if (remainingLetters.size() == 0) {

			game.incrementCurrentScore();
			keyBoard.disableTouch();

			Action winAction = new Action() {
				@Override
				public boolean act(float delta) {
					currentPopUp = gameScreen.end(true, "correct_guess", "",
							category);

					int gameWinCount = PersistenceData.getInstance()
							.getInteger("NO_OF_CONSECUTIVE_WINS", 0);
					int newGameWinCount = gameWinCount + 1;
					PersistenceData.getInstance().setInteger(
							"NO_OF_CONSECUTIVE_WINS",
							newGameWinCount);

					distributeHints(newGameWinCount);
					return true;
				}

				// The synced HINTS_COUNT grows by NUMBER_OF_HINTS_GAINED on each multiple of
				// CONSECUTIVE_PUZZLES_TO_WIN_HINT wins. With a value of 3, wins 3, 6 and 9 would
				// add hints.
				private void distributeHints(int newGameWinCount) {
					if (newGameWinCount
							% GameConstants.CONSECUTIVE_PUZZLES_TO_WIN_HINT == 0) {
						String hintsString = CloudSynchronizer.getInstance()
								.fetch("HINTS_COUNT");
						// If no hint count has been stored yet, no hints are added.
						if (hintsString != null) {
							int numberOfHintsInt = Integer.parseInt(hintsString);
							numberOfHintsInt += GameConstants.NUMBER_OF_HINTS_GAINED;
							CloudSynchronizer.getInstance().push(
									"HINTS_COUNT",
									Integer.toString(numberOfHintsInt));
							hintsButton.updateHintsLabel();
						}
					}
				}
			};
			// Clearing first leaves the end action as the only action pending on the guess area,
			// and it fires after a one-second delay.
			area.clearActions();
			area.addAction(Actions.sequence(Actions.delay(1f), winAction));
		}
		int gameStatus = 1;
		boolean guessed = area.setGuessed(character);
		if (!guessed) {
			game.decrementChances();
			gameStatus = 0;
		}
		if (game.getChances() == 0) {
			gameStatus = -1;
			keyBoard.disableTouch();

			Action gameLooseAction = new Action() {
				@Override
				public boolean act(float delta) {
					currentPopUp = gameScreen.end(false, "chances_over", "",
							category);

					// A loss resets the streak, so the next win counts as 1.
					PersistenceData.getInstance().setInteger(
							"NO_OF_CONSECUTIVE_WINS", 0);
					return true;
				}
			};
			area.clearActions();
			area.addAction(Actions.sequence(Actions.delay(1f), gameLooseAction));
		}
		return gameStatus;
	}

	public void setChancesArea(ChancesArea chancesArea) {
		this.chancesArea = chancesArea;
	}

	/**
	 * This only turns the reel, and the chance count itself goes down in updateGuessArea.
	 */
	public void decrementChances() {
		reelArea.rotateWheel();
	}

	public void setReelArea(ReelArea reelArea) {
		this.reelArea = reelArea;
	}

	public void revealHint(int numberOfHintsInt) {
		gameScreen.showHint(numberOfHintsInt);
	}

	public void activeKeyBoard() {
		keyBoard.activateKeyBoard();
	}

	public PopUp getCurrentPopUp() {
		return this.currentPopUp;
	}

}

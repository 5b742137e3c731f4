/*
 * Exercises GameScreenController's guess handling directly. Each round builds a new controller on
 * the current GameScreen with its own GuessArea, KeyBoard and HintsButton, then feeds letters to
 * updateGuessArea and reads the status it returns: 1, 0 or -1. Win and loss pop-ups appear only
 * after stepped time, so each check waits 1.1 seconds first. The streak and the hint count are
 * read back from PersistenceData and CloudSynchronizer.
 */
package in.veltafen.bollyQuiz.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.hmbollywood.screenelements.GuessArea;
import in.veltafen.hmbollywood.screenelements.HintsButton;
import in.veltafen.hmbollywood.screenelements.KeyBoard;
import in.veltafen.popUps.LoosePopUp;
import in.veltafen.popUps.WinPopUp;
import in.veltafen.screens.ScreenManager;
import in.veltafen.store.PersistenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class GameScreenControllerTest {
	private static final String MUSIC = "Music.csv", STREAK = "NO_OF_CONSECUTIVE_WINS";
	private GameHost host;
	private DemoSpiceGame game;

	@Test
	public void guessesEndRoundsAndWinStreaksGrantHints() throws Exception {
		host = GameHost.atHome();
		game = (DemoSpiceGame) host.game;
		// Loads level 0 of Music.csv and runs one frame, so host.screen() returns that game screen
		// for the rounds below.
		ScreenManager.loadGameScreen(0, MUSIC);
		host.frame();
		// These static constants stay changed for the rest of the run, so every second consecutive
		// win grants exactly one hint.
		GameConstants.CONSECUTIVE_PUZZLES_TO_WIN_HINT = 2;
		GameConstants.NUMBER_OF_HINTS_GAINED = 1;

		// A right letter, again or not, is 1 and costs nothing; a wrong one is 0 and costs a chance.
		GameScreenController round = round("LAG JA GALE");
		assertEquals(1, round.updateGuessArea("A", MUSIC));
		assertEquals(1, round.updateGuessArea("A", MUSIC));
		assertEquals(0, round.updateGuessArea("Z", MUSIC));
		// Ten starting chances minus the one spent on Z.
		assertEquals(9, game.getChances());
		assertEquals(1, guess(round, "LGJ"));
		// The answer is not complete until E arrives, so the score stays 0.
		assertEquals(0, game.getCurrentScore());
		assertEquals(1, guess(round, "E"));
		assertEquals(1, game.getCurrentScore());
		// A solved round disables the keyboard keys at once, while the pop-up waits for stepped
		// time.
		assertEquals(Touchable.disabled, round.keyBoard.getChildren().first().getTouchable());
		assertNull(round.getCurrentPopUp());
		host.waitFor(1.1f);
		assertTrue(round.getCurrentPopUp() instanceof WinPopUp);
		// A streak of 1 is below the threshold of 2, so the stored count stays at its 2.
		assertEquals(1, PersistenceData.getInstance().getInteger(STREAK, 0));
		assertEquals("2", CloudSynchronizer.getInstance().fetch("HINTS_COUNT"));

		// Every second win in a row earns a hint, but only onto a stored count.
		win(round("KAJRA RE"));
		assertEquals(2, PersistenceData.getInstance().getInteger(STREAK, 0));
		// The second win in a row makes the streak 2, and 2 + 1 gives 3 hints.
		assertEquals("3", CloudSynchronizer.getInstance().fetch("HINTS_COUNT"));
		round = round("EK DO TEEN");
		game.getSdkObject().getGamesSDK().getGamesUtil().setPropertyString("HINTS_COUNT", null);
		PersistenceData.getInstance().setString("HINTS_COUNT", null);
		// With the count cleared on both the SDK and local storage and the streak set to 3, the
		// next win is the fourth, so a grant is due but has no count to add to.
		PersistenceData.getInstance().setInteger(STREAK, 3);
		win(round);
		assertEquals(4, PersistenceData.getInstance().getInteger(STREAK, 0));
		assertNull(CloudSynchronizer.getInstance().fetch("HINTS_COUNT"));

		// The last chance lost is -1, and stays -1 even when a later letter completes the answer:
		// the loss replaces the queued win and ends the streak.
		game.setChances(1);
		round = round("MOGAMBO");
		assertEquals(1, guess(round, "MOGA"));
		assertEquals(-1, guess(round, "Z"));
		assertEquals(Touchable.disabled, round.keyBoard.getChildren().first().getTouchable());
		assertEquals(-1, guess(round, "B"));
		// A single queued action shows that the completing B did not add a second result after the
		// loss.
		assertEquals(1, round.area.getActions().size);
		host.waitFor(1.1f);
		assertTrue(round.getCurrentPopUp() instanceof LoosePopUp);
		// The default of -1 distinguishes a stored 0 from a missing key.
		assertEquals(0, PersistenceData.getInstance().getInteger(STREAK, -1));
	}

	private GameScreenController round(String answer) {
		// Each round gets a fresh controller and GuessArea, and the area is added to the stage so
		// its actions run during waitFor.
		GameScreenController round = new GameScreenController((GameScreen) host.screen(), game);
		GuessArea area = new GuessArea(answer, 0);
		host.stage().addActor(area);
		round.setGuessArea(area);
		round.setKeyBoard(new KeyBoard(round, 3, 7, answer, MUSIC));
		round.setHintsButton(new HintsButton());
		return round;
	}

	private static int guess(GameScreenController round, String letters) {
		// Returns the status of the last letter only, and 0 for an empty string.
		int status = 0;
		for (char letter : letters.toCharArray())
			status = round.updateGuessArea("" + letter, MUSIC);
		return status;
	}

	private void win(GameScreenController round) throws Exception {
		// Guessing every letter of the answer, with spaces removed, must complete it with status
		// 1.
		assertEquals(1, guess(round, round.area.getAnswerString().replace(" ", "")));
		host.waitFor(1.1f);
		assertTrue(round.getCurrentPopUp() instanceof WinPopUp);
	}
}

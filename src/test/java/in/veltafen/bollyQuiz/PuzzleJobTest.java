package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.bollyQuiz.screens.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class PuzzleJobTest {

	@Test
	public void lettersChancesTutorialWinAndLose() throws Exception {
		GameHost host = GameHost.atHome();
		DemoSpiceGame game = (DemoSpiceGame) host.game;
		host.tap("btn_play_3");
		host.waitFor(2);
		host.tap("icon_movie");
		host.waitFor(1);
		String shown = host.show();
		assertTrue(shown, shown.contains("label " + ChallengeDataonNext.getChallenge(1, "Movies.csv").getHint() + "\nimage icon_movie\n"));
		assertTrue(shown.contains("image tutorial\n"));
		assertEquals(GameScreen.answer.length(), shown.split("image answer_frame_close").length - 1);
		host.waitFor(6);

		// A wrong letter costs a chance, turns the reel and locks the keys until the reel stops.
		String[] wrong = wrongKeys(host);
		host.tap(wrong[0]);
		host.tap(wrong[1]);
		assertEquals(9, game.getChances());
		host.waitFor(0.5f);
		assertEquals(-60, host.find("reel").getRotation(), 0.01f);
		assertFalse(host.show().contains("label 10\n"));
		host.tap(wrong[1]);
		assertEquals(8, game.getChances());
		host.waitFor(0.5f);

		// A right letter shows in every box holding it; all found, the win pop-up.
		host.tap("A");
		assertEquals(3, host.show().split("image answer_text_highlight\nlabel A\n").length - 1);
		solve(host);
		host.waitFor(2);
		shown = host.show();
		assertTrue(shown, shown.contains("image congrats\n") && shown.contains("label Current Score\nlabel 1\nlabel Best Score  1\n"));
		assertEquals("1", host.activity.getSharedPreferences("in.veltafen.store.PersistenceData", Context.MODE_PRIVATE)
				.getString("BEST_SCORE", null));

		// With no app-jacket handler, next and replay go to the interstitial and on.
		game.setAppJacketHandler(null);
		GameScreen first = (GameScreen) host.screen();
		host.tap("next");
		host.waitFor(2);
		shown = host.show();
		assertNotSame(first, host.screen());
		assertTrue(shown.contains("label " + ChallengeDataonNext.getChallenge(2, "Movies.csv").getHint() + "\n"));
		assertFalse(shown.contains("image tutorial\n"));

		// Chances gone: the lose pop-up with the answer; replay resets and opens the next puzzle.
		for (String letter : wrongKeys(host)) {
			host.tap(letter);
			host.waitFor(0.5f);
		}
		host.waitFor(2);
		shown = host.show();
		assertTrue(shown, shown.contains("image lose\n") && shown.contains("label MOTHER INDIA\n"));
		host.tap("continue");
		host.waitFor(2);
		assertEquals(10, game.getChances());
		assertEquals(0, game.getCurrentScore());
		assertTrue(host.show().contains("label " + ChallengeDataonNext.getChallenge(3, "Movies.csv").getHint() + "\n"));
	}

	/** The shown keys whose letter is not in the answer. */
	static String[] wrongKeys(GameHost host) {
		String shown = host.show();
		StringBuilder keys = new StringBuilder();
		for (char c = 'A'; c <= 'Z'; c++)
			if (GameScreen.answer.indexOf(c) < 0 && shown.contains("label " + c + "\n"))
				keys.append(c);
		return keys.toString().split("");
	}

	static void solve(GameHost host) throws Exception {
		for (char c : GameScreen.answer.replace(" ", "").toCharArray())
			host.tap(String.valueOf(c));
	}
}

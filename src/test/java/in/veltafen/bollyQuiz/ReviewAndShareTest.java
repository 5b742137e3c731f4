/*
 * Sets the stored win count before each solve of a Movies puzzle and checks which pop-up the win
 * shows: a review prompt after wins 3 and 9, a share prompt after 6 and 12, and none after 15 once
 * both were accepted. Each prompt's button is tapped, the prompt must close, and next moves on.
 * Accepting review and share must set their stored flags and start a market view intent and then a
 * chooser intent.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.store.PersistenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class ReviewAndShareTest {
	private static final String REVIEW = "label Enjoying the game?  Leave us a nice review!\nimage feedback\nimage later\n";
	private static final String SHARE = "label POWER OF 2 Would you like to Share  this game with your  friends.\nimage share\nimage close\n";

	@Test
	public void winsOfferReviewAtThreeNineAndShareAtSixTwelveUntilDone() throws Exception {
		GameHost host = GameHost.atHome();
		PersistenceData saved = PersistenceData.getInstance();
		host.tap("btn_play_3");
		host.waitFor(2);
		host.tap("icon_movie");
		host.waitFor(2);
		host.tap("tutorial");
		host.waitFor(1);

		// Wins before the puzzle, the pop-up the win brings, the button tapped on it. A dismissed
		// pop-up comes back at its next count; once rated and shared, win 15 brings none.
		Object[][] plays = { { 2, REVIEW, "later" }, { 5, SHARE, "close" }, { 8, REVIEW, "feedback" },
				{ 11, SHARE, "share" }, { 14, null, null } };
		for (Object[] play : plays) {
			int wins = (Integer) play[0];
			// Writing WinCount directly skips the earlier wins; the solve below must raise it by
			// exactly one.
			saved.setInteger("WinCount", wins);
			PuzzleJobTest.solve(host);
			host.waitFor(3);
			assertEquals(wins + 1, saved.getInteger("WinCount", 0));
			String shown = host.show();
			// Compares by reference to the constants, since play[1] holds those same objects; a
			// null entry expects neither prompt.
			assertEquals(shown, play[1] == REVIEW, shown.contains(REVIEW));
			assertEquals(shown, play[1] == SHARE, shown.contains(SHARE));
			if (play[2] != null) {
				host.tap((String) play[2]);
				host.waitFor(1);
				assertFalse(host.show().contains((String) play[1]));
				host.tap("next");
				host.waitFor(2);
			}
		}
		assertTrue(saved.getBoolean("ReviewApp", false) && saved.getBoolean("SharedApp", false));
		// The market intent comes from feedback at win 9, and the chooser from share at win 12.
		assertEquals(Arrays.asList("Intent { act=android.intent.action.VIEW dat=market://details/... }",
				"Intent { act=android.intent.action.CHOOSER (has extras) }"), host.started());
	}
}

/*
 * Plays three Movies puzzles in a row and checks the hint count shown after hintsLabelBG, which
 * starts at 2. In each puzzle the first tap of the hint button spends one and shows the hidden
 * hint, later taps in the same puzzle reopen it for free, and with none left the button offers a
 * video for two more. The test then opens a MessagePopUp directly and checks that one tap runs its
 * close callback once.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.Assets.CommonAssets;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.popUps.MessagePopUp;
import in.veltafen.popUps.PopUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class HintsJobTest {

	@Test
	public void hintShowsHiddenHintSpendsOncePerPuzzleThenOffersVideo() throws Exception {
		GameHost host = GameHost.atHome();
		host.tap("btn_play_3");
		host.waitFor(2);
		for (int puzzle = 1; puzzle <= 3; puzzle++) {
			host.tap("icon_movie");
			host.waitFor(7);
			String hint = "label " + ChallengeDataonNext.getChallenge(puzzle, "Movies.csv").getHidden_Hint() + "\n";
			// Count before the tap: 2 on puzzle 1, 1 on puzzle 2, 0 on puzzle 3.
			String count = "image hintsLabelBG\nlabel " + (3 - puzzle) + "\n";
			assertTrue(host.show().contains(count));
			host.tap("btn_hint");
			host.waitFor(1);
			// On puzzle 3 no hints remain, so this tap brings the video offer checked after the
			// loop.
			if (puzzle == 3)
				break;
			assertTrue(host.show().contains(hint));
			assertTrue(host.show().contains("image hintsLabelBG\nlabel " + (2 - puzzle) + "\n"));
			// A tap closes the pop-up; the button shows the hint again without spending one.
			host.tap("btn_hint");
			host.waitFor(1);
			assertFalse(host.show().contains(hint));
			host.tap("btn_hint");
			host.waitFor(1);
			assertTrue(host.show().contains(hint));
			// The stored count keeps the value after one was spent, for example 1 after puzzle 1,
			// even though the hint was reopened.
			assertEquals(Integer.toString(2 - puzzle), CloudSynchronizer.getInstance().fetch("HINTS_COUNT"));
			host.tap("btn_hint");
			host.waitFor(1);
			host.back();
			host.waitFor(2);
			host.tap("new_btn_yes");
			host.waitFor(2);
		}
		assertTrue(host.show().contains("label Watch Video  To Earn  2 Hints\n"));

		// One tap on a hint pop-up closes it once.
		int[] closed = { 0 };
		new MessagePopUp(host.game, host.stage(), CommonAssets.popUpBoardTexture, PopUp.EntryAnimationType.NONE,
				PopUp.ExitAnimationType.NONE, "hint", true, () -> closed[0]++);
		// A single tap at the screen's middle; closed must reach exactly 1, neither 0 nor 2.
		host.tap(360, 640);
		host.waitFor(1);
		assertEquals(1, closed[0]);
	}
}

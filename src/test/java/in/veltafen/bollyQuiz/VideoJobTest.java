/*
 * Runs the hint flow on the game screen. Starting from home, it plays three puzzles, spending the
 * two hints on the first two and leaving each with BACK and yes, so the hint tap on the third
 * offers the video. Declining closes the offer and leaves HINTS_COUNT at 0. Accepting must log
 * "video shown" under the VideoADS tag, store 2 hints, and show the new count. It must also
 * replace the HintsButton actor, and the controller's hintsButton field must point at the new one.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import com.badlogic.gdx.scenes.scene2d.Actor;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.bollyQuiz.screens.GameScreen;
import in.veltafen.bollyQuiz.screens.GameScreenController;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.hmbollywood.screenelements.HintsButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class VideoJobTest {

	@Test
	public void videoYesAddsTwoHintsAndRebuildsTheHintButtonNoCloses() throws Exception {
		GameHost host = GameHost.atHome();
		host.tap("btn_play_3");
		host.waitFor(2);
		// Spends the two hints on two puzzles, then asks on the third.
		for (int puzzle = 1; puzzle <= 3; puzzle++) {
			// Each round opens with icon_movie, and the seven-second wait comes before the first
			// hint tap.
			host.tap("icon_movie");
			host.waitFor(7);
			host.tap("btn_hint");
			host.waitFor(1);
			if (puzzle < 3) {
				host.tap("btn_hint");
				host.waitFor(1);
				// BACK followed by new_btn_yes leaves the puzzle, so the next pass of the loop
				// starts from a fresh one.
				host.back();
				host.waitFor(2);
				host.tap("new_btn_yes");
				host.waitFor(2);
			}
		}
		String video = "label Watch Video  To Earn  2 Hints\n";
		assertTrue(host.show().contains(video));
		host.tap("no");
		host.waitFor(1);
		assertFalse(host.show().contains(video));
		// fetch returns the stored string, so the count is compared as text.
		assertEquals("0", CloudSynchronizer.getInstance().fetch("HINTS_COUNT"));

		// The current button actor is kept so the rebuild can be checked by identity rather than
		// by content.
		HintsButton before = hintsButton(host);
		host.tap("btn_hint");
		host.waitFor(1);
		host.tap("new_btn_yes");
		host.waitFor(1);
		assertTrue(ShadowLog.getLogsForTag("VideoADS").stream().anyMatch(log -> log.msg.equals("video shown")));
		assertEquals("2", CloudSynchronizer.getInstance().fetch("HINTS_COUNT"));
		assertFalse(host.show().contains(video));
		assertTrue(host.show().contains("image hintsLabelBG\nlabel 2\n"));
		HintsButton rebuilt = hintsButton(host);
		assertNotSame(before, rebuilt);
		// Two reflective reads, the screen's controller and then that controller's hintsButton,
		// must reach the very actor now on the stage.
		Field controller = GameScreen.class.getDeclaredField("gameScreenController");
		controller.setAccessible(true);
		Field updated = GameScreenController.class.getDeclaredField("hintsButton");
		updated.setAccessible(true);
		assertSame(rebuilt, updated.get(controller.get(host.screen())));
	}

	/**
	 * Returns the first HintsButton among the stage root's direct children, or null if there is
	 * none. Nested groups are not searched.
	 */
	private static HintsButton hintsButton(GameHost host) {
		for (Actor actor : host.stage().getActors())
			if (actor instanceof HintsButton)
				return (HintsButton) actor;
		return null;
	}
}

/*
 * From a Movies puzzle, back raises a quit pop-up. No closes it and the puzzle still takes
 * letters, while yes logs a GAME_QUIT event under SpiceLogger and returns to the category screen.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.bollyQuiz.screens.GameScreen;
import in.veltafen.screens.CategoryScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class QuitJobTest {

	@Test
	public void backInPuzzlePlaysOnOrLeavesToCategories() throws Exception {
		GameHost host = GameHost.atHome();
		host.tap("btn_play_3");
		host.waitFor(2);
		host.tap("icon_movie");
		// Waits out the puzzle's opening before pressing back.
		host.waitFor(7);
		String quit = "label Do you really  want to quit?\n";
		host.back();
		host.waitFor(2);
		assertTrue(host.show().contains(quit));
		host.tap("no");
		host.waitFor(2);
		assertFalse(host.show().contains(quit));
		// Tapping the answer's first letter must highlight it, proving the puzzle still accepts
		// input after no.
		String letter = GameScreen.answer.substring(0, 1);
		host.tap(letter);
		assertTrue(host.show().contains("image answer_text_highlight\nlabel " + letter + "\n"));

		host.back();
		host.waitFor(2);
		host.tap("new_btn_yes");
		host.waitFor(2);
		assertTrue(ShadowLog.getLogsForTag("SpiceLogger").stream().anyMatch(log -> log.msg.startsWith("GAME_QUIT")));
		assertTrue(host.screen() instanceof CategoryScreen);
	}
}

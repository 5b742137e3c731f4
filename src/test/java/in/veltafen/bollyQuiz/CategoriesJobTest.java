/*
 * Opens the category screen from home, then taps each category icon in turn and checks that the
 * game screen opens on the puzzle stored as last played for that category's CSV file and shows
 * that puzzle's hint. After each visit, back and yes return to the category screen, and a final
 * back goes home. Movies is tapped twice, so its second visit must load puzzle 2.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.bollyQuiz.screens.GameScreen;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.screens.CategoryScreen;
import in.veltafen.screens.HomeScreen;
import in.veltafen.screens.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class CategoriesJobTest {

	@Test
	public void sevenCategoriesOpenTheirNextPuzzleAndBackGoesHome() throws Exception {
		GameHost host = GameHost.atHome();
		host.tap("btn_play_3");
		host.waitFor(2);
		assertTrue(host.screen() instanceof CategoryScreen);
		// The stage the host draws and taps must be the one ScreenManager reports as current.
		assertSame(host.stage(), ScreenManager.getCurrentStage());
		List<LogItem> ads = ShadowLog.getLogsForTag("AdsHandler");
		// Looks only at the latest AdsHandler message, the one the move to categories caused.
		assertEquals("showBannerAd", ads.get(ads.size() - 1).msg);

		// Each category's first tap stores 1 under its file name and opens that puzzle.
		String[] categories = { "Movies icon_movie", "Actors icon_celebrity", "Music icon_music",
				"Characters icon_characters", "Trivia icon_trivia", "Singer icon_singer", "Director icon_director",
				"Movies icon_movie" };
		for (int i = 0; i < categories.length; i++) {
			String[] category = categories[i].split(" ");
			assertTrue(host.show().contains("image " + category[1] + "\nlabel " + category[0] + "\n"));
			host.tap(category[1]);
			host.waitFor(1);
			assertTrue(host.screen() instanceof GameScreen);
			String file = category[0] + ".csv";
			// Only the eighth entry, a second Movies visit, expects 2, since the first visit
			// already stored 1.
			int puzzle = i < 7 ? 1 : 2;
			assertEquals(puzzle, CloudSynchronizer.getInstance().fetchInt("LAST_PLAYED_PUZZLE" + file));
			assertTrue(host.show().contains("label " + ChallengeDataonNext.getChallenge(puzzle, file).getHint() + "\n"));
			host.back();
			host.waitFor(2);
			// Confirms leaving the puzzle; back alone only raises the quit pop-up.
			host.tap("new_btn_yes");
			host.waitFor(2);
		}

		host.back();
		host.waitFor(1);
		assertTrue(host.screen() instanceof HomeScreen);
	}
}

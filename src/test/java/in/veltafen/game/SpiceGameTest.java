package in.veltafen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.screens.ScreenManager;
import in.veltafen.screens.SpiceGameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class SpiceGameTest {
	private static final String MOVIES = "Movies.csv", LAST = "LAST_PLAYED_PUZZLE" + MOVIES;

	@Test
	public void scoreLevelChancesAndTheNextPuzzle() throws Exception {
		GameHost host = GameHost.atHome();
		DemoSpiceGame game = (DemoSpiceGame) host.game;
		CloudSynchronizer cloud = CloudSynchronizer.getInstance();

		// The first score is stored as it is; later only a higher one, four digits wide.
		assertNull(cloud.fetch("BEST_SCORE"));
		game.incrementCurrentScore();
		assertEquals("1", cloud.fetch("BEST_SCORE"));
		cloud.push("BEST_SCORE", "3");
		game.incrementCurrentScore();
		game.incrementCurrentScore();
		assertEquals("3", cloud.fetch("BEST_SCORE"));
		game.incrementCurrentScore();
		assertEquals("0004", cloud.fetch("BEST_SCORE"));
		cloud.push("BEST_SCORE", "best");
		game.incrementCurrentScore();
		assertEquals("best", cloud.fetch("BEST_SCORE"));
		assertEquals(5, game.getCurrentScore());

		// Ten chances, no floor; reset gives them back and zeroes the score.
		assertEquals(10, game.getChances());
		game.setChances(0);
		game.decrementChances();
		assertEquals(-1, game.getChances());
		game.reset();
		assertEquals(10, game.getChances());
		assertEquals(0, game.getCurrentScore());

		// Level 1 until one is stored; a win opens the next one below the 99 total, a loss the one
		// played; what is stored never goes down.
		assertEquals(1, game.getMaxLevelReached());
		game.setMaxLevelReached(true, 5);
		assertEquals(6, game.getMaxLevelReached());
		game.setMaxLevelReached(false, 3);
		assertEquals(6, game.getMaxLevelReached());
		game.setMaxLevelReached(false, 8);
		assertEquals(8, game.getMaxLevelReached());
		game.setAllLevelsOpen(true);
		assertEquals(99, game.getMaxLevelReached());
		game.setAllLevelsOpen(false);
		game.setMaxLevelReached(true, 99);
		assertEquals(8, game.getMaxLevelReached());
		game.setMaxLevelReached(true, 98);
		assertEquals(99, game.getMaxLevelReached());

		// Movies.csv holds eight puzzles: the next after 3 is 4, after 7 it is 0 again.
		cloud.pushInt(LAST, 3);
		game.puzzleUpdate(MOVIES);
		assertEquals(4, cloud.fetchInt(LAST));
		assertEquals(4, ((SpiceGameScreen) host.screen()).getLevel());
		assertEquals("DANGAL", game.getAnswer());
		cloud.pushInt(LAST, 7);
		game.setChances(3);
		game.incrementCurrentScore();
		game.puzzleLoose(MOVIES);
		assertEquals(0, cloud.fetchInt(LAST));
		assertEquals("SHOLAY", game.getAnswer());
		assertEquals(10, game.getChances());
		assertEquals(0, game.getCurrentScore());

		// A level past the category's puzzles opens the first one.
		ScreenManager.loadGameScreen(7, MOVIES);
		assertEquals("QUEEN", game.getAnswer());
		ScreenManager.loadGameScreen(8, MOVIES);
		assertEquals(0, ((SpiceGameScreen) host.screen()).getLevel());
		assertEquals("SHOLAY", game.getAnswer());
	}
}

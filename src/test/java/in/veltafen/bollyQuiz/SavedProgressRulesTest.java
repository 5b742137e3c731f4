/*
 * Checks the saving rules of CloudSynchronizer and LeaderBoards directly, using a DemoSpiceGame
 * that is created but never started and a GamesSDKImpl as the server inside an SdkInterfaceImpl.
 * Setup routes Gdx.app to a proxy, so any Gdx.app call made by the code under test gets
 * preferences backed by the application's shared preferences. Each test writes through sync and
 * compares the server's properties with the phone's stored values. setSdkObject(null) switches
 * sync to the phone alone, and enableScoringInAscendingOrder flips which scores count as better.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidPreferences;

import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.LeaderBoards;
import in.veltafen.games.LeaderBoardRow;
import in.veltafen.games.impl.GamesSDKImpl;
import in.veltafen.spice.game.sdk.implemation.SdkInterfaceImpl;
import in.veltafen.store.PersistenceData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** CloudSynchronizer's and LeaderBoards' rules, on a game that is not started: the phone's preferences only. */
@RunWith(GdxTestRunner.class)
public class SavedProgressRulesTest {
	private DemoSpiceGame game;
	private GamesSDKImpl server;
	private SdkInterfaceImpl sdk;
	private CloudSynchronizer sync;
	/**
	 * Phone-side store, read back after writes to confirm what reached the device.
	 */
	private PersistenceData phone;

	@Before
	public void gameWithServer() {
		// Every Application method, not just getPreferences, returns AndroidPreferences over the
		// SharedPreferences named by its first argument, in private mode 0.
		Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Application.class },
				(proxy, method, args) -> new AndroidPreferences(
						RuntimeEnvironment.getApplication().getSharedPreferences((String) args[0], 0)));
		game = new DemoSpiceGame();
		server = new GamesSDKImpl();
		// Only the games SDK argument is set, since these tests reach no other helper.
		sdk = new SdkInterfaceImpl(null, server, null, null, null);
		game.setSdkObject(sdk);
		sync = CloudSynchronizer.getInstance();
		phone = PersistenceData.getInstance();
	}

	@Test
	public void valuesGoToServerAndPhoneAndReadBackWithZeroOrNullAsAbsent() {
		sync.push("name", "a");
		sync.pushInt("count", 5);
		// push writes both sides at once, so each side holds the value right after the call.
		assertEquals("a a", server.getPropertyString("name") + " " + phone.getString("name", null));
		assertEquals(5, server.getPropertyInt("count"));
		assertEquals(5, phone.getInteger("count", 0));

		// The server's value wins and is copied to the phone; where it has none (null, 0) the phone's is read.
		server.setPropertyString("name", "b");
		server.setPropertyInt("count", 7);
		assertEquals("b", sync.fetch("name"));
		assertEquals(7, sync.fetchInt("count"));
		assertEquals("b", phone.getString("name", null));
		assertEquals(7, phone.getInteger("count", 0));
		// Zero on the server counts as no value, so the phone's 7 is read back instead.
		server.setPropertyInt("count", 0);
		phone.setString("phoneOnly", "p");
		assertEquals(7, sync.fetchInt("count"));
		assertEquals("p", sync.fetch("phoneOnly"));
		// A key found on neither side reads as null.
		assertNull(sync.fetch("nowhere"));

		// Without the SDK object only the phone is written and read.
		game.setSdkObject(null);
		sync.push("offline", "c");
		sync.pushInt("count", 9);
		// With no SDK object the server never sees the write, yet fetch still finds it on the
		// phone.
		assertNull(server.getPropertyString("offline"));
		assertEquals("c", sync.fetch("offline"));
		assertEquals(9, sync.fetchInt("count"));
	}

	@Test
	public void levelReachedOnlyRisesAndStaysWithinTheTotal() {
		// With no level stored yet, the reading is -1.
		assertEquals(-1, sync.getLevelReached());
		assertFalse(sync.setLevelReached(3));
		assertEquals("3", server.getPropertyString("MaxLevelReached"));
		assertFalse(sync.setLevelReached(2));
		assertTrue(sync.setLevelReached(5));
		// The phone keeps the level zero-padded to four digits, so 5 is stored as 0005, while the
		// server held a plain 3 after the first call.
		assertEquals("0005", phone.getString("MaxLevelReached", null));
		// A level past the game's total is refused.
		assertFalse(sync.setLevelReached(game.getTotalLevels() + 1));
		// A won level opens the next one, but none past the last.
		game.setMaxLevelReached(true, 7);
		// Winning level 7 opens level 8, one past it.
		assertEquals(8, game.getMaxLevelReached());
		game.setMaxLevelReached(true, game.getTotalLevels());
		game.setMaxLevelReached(false, 4);
		// Neither a win on the last level nor a loss on level 4 moves the stored 8.
		assertEquals(8, sync.getLevelReached());
	}

	@Test
	public void starsKeepTheHighest() {
		assertEquals(0, sync.getStar(1));
		// Each kept value is the highest given so far: 2, then 2 over 1, then 3, then 3 over 0.
		int[] given = { 2, 1, 3, 0 }, kept = { 2, 2, 3, 3 };
		for (int i = 0; i < given.length; i++) {
			sync.setStar(1, given[i]);
			assertEquals(kept[i], sync.getStar(1));
		}
		assertEquals("3", phone.getString("LevelMaxStar_1", null));
	}

	@Test
	public void highScoresKeepTheBestInEitherOrderWithOrWithoutTheServer() {
		// Levels 1, 2 with the server, 3, 4 without; odd levels count down, even ones count up.
		int[] scores = { 30, 20, 0, 25, -1 };
		for (int level = 1; level <= 4; level++) {
			// Levels 1 and 2 write through the server, levels 3 and 4 through the phone only.
			game.setSdkObject(level <= 2 ? sdk : null);
			game.enableScoringInAscendingOrder(level % 2 == 0);
			for (int score : scores)
				sync.setHighScore(level, score);
			// Descending levels keep the largest of the five, 30; ascending ones keep 20 and pass
			// over 0 and -1, which sit below it.
			assertEquals("level " + level, level % 2 == 0 ? 20 : 30, sync.getHighScore(level));
			assertEquals("level " + level, level % 2 == 0 ? 20 : 30, phone.getInteger("LevelNumber_" + level, 0));
		}
		// A server that has no score for the level leaves the phone's.
		phone.setInteger("LevelNumber_5", 9);
		game.setSdkObject(sdk);
		// Reading a level the server has no score for must not overwrite the phone's 9.
		sync.getHighScore(5);
		assertEquals(9, phone.getInteger("LevelNumber_5", 0));
	}

	@Test
	public void rankCountsTheBetterScoresWalkingFromTheBoardsEnd() {
		LeaderBoards boards = game.getLeaderBoards();
		boards.getMap().put("LevelNumber_1", rows(10, 30, 0, 50));
		game.enableScoringInAscendingOrder(false);
		// The comment's example: 50 is not beaten, 30 is, so 40 ranks 2.
		assertEquals(2, boards.getRankInLeaderBoard(40, 1));
		assertEquals(1, boards.getRankInLeaderBoard(60, 1));
		// 60 beats every row and ranks 1; 5 trails 10, 30 and 50 and ranks 4, because the 0 row is
		// not counted.
		assertEquals(4, boards.getRankInLeaderBoard(5, 1));
		// A score of 0 gets rank 0 rather than a place.
		assertEquals(0, boards.getRankInLeaderBoard(0, 1));
		// Level 2 has no board, so 5 ranks 1.
		assertEquals(1, boards.getRankInLeaderBoard(5, 2));
		game.enableScoringInAscendingOrder(true);
		boards.getMap().put("LevelNumber_1", rows(50, 30, 0, 10));
		// Ascending, lower is better: 20 trails only 10 and ranks 2; 5 ranks 1 because the 0 row
		// is again skipped; 60 trails 50, 30 and 10 and ranks 4.
		assertEquals(2, boards.getRankInLeaderBoard(20, 1));
		assertEquals(1, boards.getRankInLeaderBoard(5, 1));
		assertEquals(4, boards.getRankInLeaderBoard(60, 1));
	}

	/**
	 * Builds board rows in the given order, with only score set.
	 */
	private static List<LeaderBoardRow> rows(int... scores) {
		List<LeaderBoardRow> rows = new ArrayList<LeaderBoardRow>();
		for (int score : scores) {
			LeaderBoardRow row = new LeaderBoardRow();
			row.score = score;
			rows.add(row);
		}
		return rows;
	}
}

/*
 * Wins the first Movies puzzle through the UI, then checks each saved value on both the
 * GamesSDKImpl server and the phone's PersistenceData, including the last played puzzle number
 * kept for each CSV file. The win count goes to the phone alone. Clearing the SDK object then
 * makes CloudSynchronizer read everything from the phone, so the same values must come back
 * unchanged.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.games.impl.GamesSDKImpl;
import in.veltafen.store.PersistenceData;
import in.veltafen.utils.SpiceTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class SavedProgressTest {

	@Test
	public void aWonPuzzleIsSavedOnTheServerAndThePhoneAndReadsBackFromThePhone() throws Exception {
		GameHost host = GameHost.atHome();
		host.tap("btn_play_3");
		host.waitFor(2);
		host.tap("icon_movie");
		host.waitFor(2);
		host.tap("tutorial");
		host.waitFor(1);
		PuzzleJobTest.solve(host);
		host.waitFor(3);

		GamesSDKImpl server = GamesSDKImpl.getGamesSdk();
		PersistenceData phone = PersistenceData.getInstance();
		// Expected after one win: hints still 2 because none was spent, level 2 reached, 0 stars
		// for level 1, and the three switches on.
		String[][] saved = { { "LAST_DATE_PLAYED", new SpiceTimeUtils().getDate() },
				{ "firstTutorial", "done" }, { "HINTS_COUNT", "2" }, { "BEST_SCORE", "1" }, { "MaxLevelReached", "2" },
				{ "LevelMaxStar_1", "0" }, { "SoundEnabled", "true" }, { "MusicEnabled", "true" }, { "NotifEnabled", "true" } };
		for (String[] value : saved) {
			assertEquals(value[0], value[1], server.getPropertyString(value[0]));
			assertEquals(value[0], value[1], phone.getString(value[0], null));
		}
		assertEquals(1, server.getPropertyInt("LAST_PLAYED_PUZZLEMovies.csv"));
		assertEquals(1, phone.getInteger("LAST_PLAYED_PUZZLEMovies.csv", 0));
		// The win count is the phone's alone.
		assertEquals(0, server.getPropertyInt("WinCount"));
		// getWinCount reads the phone's 1, while the server's 0 shows the count was never sent
		// there.
		assertEquals(1, CloudSynchronizer.getInstance().getWinCount());

		// A new launch without the server reads every value back from the phone.
		host.game.setSdkObject(null);
		for (String[] value : saved)
			assertEquals(value[0], value[1], CloudSynchronizer.getInstance().fetch(value[0]));
		assertEquals(1, CloudSynchronizer.getInstance().fetchInt("LAST_PLAYED_PUZZLEMovies.csv"));
		// The level the phone stores zero-padded comes back as the number 2.
		assertEquals(2, CloudSynchronizer.getInstance().getLevelReached());
	}
}

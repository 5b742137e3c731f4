/*
 * Drives the game from home through a quit pop-up, the category screen, a puzzle's tutorial, a win
 * and a loss, and after each step checks which ad calls were logged under the AdsHandler tag. The
 * requests helper returns only the messages added since its previous call, so each assertion sees
 * just the calls caused by the taps since the last check.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class AdsTest {
	/**
	 * Message logged for an interstitial request that carries the network list; quitting the
	 * tutorial puzzle instead logs a bare showInterstitial with no list.
	 */
	private static final String INTERSTITIAL = "showInterstitial [admob, chartboost, mopub]";
	/**
	 * Number of AdsHandler messages already handed out by requests(); it only grows, because the
	 * log is read from its start on every call.
	 */
	private int seen;

	@Test
	public void interstitialsOnQuitContinueAndReplayBannerOnCategoriesOnly() throws Exception {
		// Outside the Indian and Indonesian offsets there are no app-jacket ads (read as MainActivity loads).
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
		GameHost host = GameHost.atHome();
		assertFalse(host.activity.isAvilable());
		// Discards the messages logged while the home screen started, so the next check sees only
		// the quit pop-up's calls.
		requests();
		host.back();
		host.waitFor(1);
		host.tap("no");
		host.waitFor(1);
		assertEquals(Arrays.asList(INTERSTITIAL), requests());

		host.tap("btn_play_3");
		host.waitFor(2);
		assertEquals(Arrays.asList("showBannerAd"), requests());
		host.tap("icon_movie");
		host.waitFor(2);
		host.tap("tutorial");
		host.waitFor(1);
		assertEquals(Arrays.asList("hideAdds"), requests());
		host.back();
		host.waitFor(1);
		host.tap("no");
		host.waitFor(2);
		assertEquals(Arrays.asList("showInterstitial"), requests());

		PuzzleJobTest.solve(host);
		host.waitFor(3);
		host.tap("next");
		host.waitFor(2);
		// Next after a win requests an interstitial with the list and then hides ads once the new
		// puzzle opens.
		assertEquals(Arrays.asList(INTERSTITIAL, "hideAdds"), requests());

		for (String letter : PuzzleJobTest.wrongKeys(host)) {
			host.tap(letter);
			host.waitFor(1);
		}
		host.waitFor(3);
		host.tap("continue");
		host.waitFor(2);
		assertEquals(Arrays.asList(INTERSTITIAL, "hideAdds"), requests());
	}

	/** The ad requests logged since the last call. */
	private List<String> requests() {
		List<String> requests = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsHandler"))
			requests.add(item.msg);
		// Takes the entries past seen: with 5 logged messages and seen at 3, it returns messages 3
		// and 4 and moves seen to 5.
		List<String> since = new ArrayList<String>(requests.subList(seen, requests.size()));
		seen = requests.size();
		return since;
	}
}

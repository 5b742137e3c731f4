/*
 * Checks a launch where the server's NO_ADS property is "true" in an Indian time zone: ads end up
 * off, the flag is copied into PersistenceData, and pressing back brings no interstitial, as
 * judged by the AdsHandler calls logged under that tag.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.games.impl.GamesSDKImpl;
import in.veltafen.store.PersistenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class AdsAtStartTest {

	@Test
	public void noAdsOnTheServerTurnsAdsOffAndAnIndianZoneHasAppJacketAds() throws Exception {
		// Set before the host is built so the launch runs under an Indian time zone; the default
		// stays for the rest of the JVM.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		GamesSDKImpl.getGamesSdk().setPropertyString("NO_ADS", "true");
		GameHost host = GameHost.atHome();
		assertTrue(host.activity.isAvilable());
		assertFalse(host.game.isAdsEnabled());
		assertEquals("true", PersistenceData.getInstance().getString("NO_ADS_PERSISTENCE", null));
		host.back();
		host.waitFor(1);
		// Turned off once for the server's value and once for the phone's copy of it; no interstitial since.
		List<String> requests = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsHandler"))
			requests.add(item.msg);
		assertEquals(Arrays.asList("initAds true", "hideAdds", "disableAds", "disableAds", "hideAdds"), requests);
	}
}

/*
 * Checks three paths from the home screen. Back raises a quit pop-up and an interstitial request.
 * The settings button opens the settings screen, and back returns home. Yes on the quit pop-up
 * ends the app through ScreenManager.end with status 0. The exit is caught by installing a
 * SecurityManager whose checkExit throws, and the previous manager is restored in finally.
 * Afterwards, back and play must still reach the category screen.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Permission;
import java.util.Arrays;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.screens.CategoryScreen;
import in.veltafen.screens.HomeScreen;
import in.veltafen.screens.ScreenManager;
import in.veltafen.screens.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class HomeJobTest {

	@Test
	public void playSettingsAndQuitPopUp() throws Exception {
		GameHost host = GameHost.atHome();
		String quit = "label Are you sure   want to quit!\n";
		host.back();
		host.waitFor(2);
		assertTrue(host.show().contains(quit));
		assertTrue(ShadowLog.getLogsForTag("AdsHandler").stream()
				.anyMatch(log -> log.msg.equals("showInterstitial [admob, chartboost, mopub]")));
		host.tap("no");
		host.waitFor(1);
		assertFalse(host.show().contains(quit));

		// The settings button shows between two characters drawn over it.
		host.tap(370, GameHost.HEIGHT - 160);
		host.waitFor(1);
		assertTrue(host.screen() instanceof SettingsScreen);
		host.back();
		host.waitFor(1);
		assertTrue(host.screen() instanceof HomeScreen);

		host.back();
		host.waitFor(2);
		SecurityManager before = System.getSecurityManager();
		// Allows every other permission so that only exiting is stopped; the thrown message
		// carries the status for the check below.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			host.tap("new_btn_yes");
			fail("the app did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
			// The stack trace must pass through ScreenManager.end, so an exit started elsewhere
			// fails the test.
			assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(frame -> frame.getClassName()
					.equals(ScreenManager.class.getName()) && frame.getMethodName().equals("end")));
		} finally {
			System.setSecurityManager(before);
		}

		// After the stopped exit the game is still running, so back and play must still reach the
		// categories.
		host.back();
		host.waitFor(1);
		host.tap("btn_play_3");
		host.waitFor(2);
		assertTrue(host.screen() instanceof CategoryScreen);
	}
}

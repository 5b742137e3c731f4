/*
 * Builds MainActivity through Robolectric and checks what its startup wires together. That means
 * the application class, a game layout holding the GL surface first and a +1 button second, and an
 * ad layout. It also means a game whose SDK object holds an ads handler, Android feedback and
 * share helpers, the activity itself as getFbUtils's value, and a games SDK. The ad network lists
 * arrive in the background, so the test polls for up to about ten seconds before comparing them.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.google.android.gms.plus.PlusOneButton;

import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.game.SpiceGame;
import in.veltafen.spice.game.sdk.implemation.AndroidFeedBackHelper;
import in.veltafen.spice.game.sdk.implemation.AndroidShareHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class MainActivityTest {

	@Test
	public void startsWithGameViewSdkObjectAndAdsConfiguration() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof SocialSdkAndroidApp);
		// setup() takes the activity through create, start and resume, so its views and game exist
		// afterwards.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		RelativeLayout gameView = (RelativeLayout) activity.findViewById(R.id.gameView);
		assertSame(activity.layout, gameView);
		assertTrue(gameView.getChildAt(0) instanceof GLSurfaceView20);
		assertTrue(gameView.getChildAt(1) instanceof PlusOneButton);
		assertTrue(activity.findViewById(R.id.adLayout) instanceof ViewGroup);

		// The activity's application listener is the game itself, so its SDK object can be
		// inspected directly.
		SpiceGame game = (SpiceGame) activity.getApplicationListener();
		assertNotNull(game.getSdkObject().getAdsHandler());
		assertTrue(game.getSdkObject().getFeedBackHelper() instanceof AndroidFeedBackHelper);
		assertTrue(game.getSdkObject().getShareAppHelper() instanceof AndroidShareHelper);
		assertSame(activity, game.getSdkObject().getFbUtils());
		assertNotNull(game.getSdkObject().getGamesSDK());
		assertTrue(game.isSdkInitialized());

		// The remote configuration can't be had here, so the lists come from the bundled file.
		for (int i = 0; i < 200 && game.getInterestitialAdsProperty() == null; i++)
			Thread.sleep(50);
		// Both lists are comma-joined strings; the interstitial one matches the network list
		// AdsTest sees logged.
		assertEquals("admob,mopub,millinneal", game.getBannerAdsProperty());
		assertEquals("admob,chartboost,mopub", game.getInterestitialAdsProperty());
	}
}

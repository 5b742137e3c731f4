/*
 * Hosts the libGDX game inside an Android activity and wires an ads handler, feedback helper and
 * share helper into one SDK object held by the game. onCreate runs a fixed order: the subclass
 * creates the game, the game view is embedded, the SDK object is built, and then a launch callback
 * is registered from the UI thread. When that callback reports done, the activity and the games
 * SDK are attached to the same SDK object, the game is flagged as initialized, and the A/B
 * properties are parsed and handed over. Back presses go only to the ads handler.
 */
package in.veltafen.spice.game.superClasses;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;

import in.veltafen.ads.AdsHandler;
import in.veltafen.ads.AndroidAdsHandler;
import in.veltafen.bollyQuiz.R;
import in.veltafen.feedbackHelper.FeedBackHelper;
import in.veltafen.feedbackHelper.ShareAppHelper;
import in.veltafen.game.SpiceGame;
import in.veltafen.games.GameUtilsInitCallback;
import in.veltafen.games.impl.FBUtilLibGdxActivity;
import in.veltafen.games.impl.GamesSDKImpl;
import in.veltafen.spice.game.sdk.implemation.AndroidFeedBackHelper;
import in.veltafen.spice.game.sdk.implemation.AndroidShareHelper;
import in.veltafen.spice.game.sdk.implemation.SdkInterfaceImpl;

import org.json.JSONObject;

public abstract class BaseActivity extends FBUtilLibGdxActivity {
	protected SpiceGame game;
	private RelativeLayout bgLayout;
	private RelativeLayout adLayout;
	public RelativeLayout layout;
	private AdsHandler adsHandlerGlobal;
	private JSONObject abPropObject;
	private static final String TAG = "SpiceGame";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// initializeGame must assign game here, because createGameSDKObject calls
		// game.setSdkObject and would fail on a null game.
		initializeGame();
		setAppView();

		// The SDK object has to exist before the launch callback fires, since initializeSocialSDKs
		// reaches it through game.getSdkObject().
		createGameSDKObject();

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
             waitForSocialSDKInit();
			}
		});
	}

	/**
	 * Subclass hook that must set the game field; it runs before any view or SDK wiring.
	 */
	public abstract void initializeGame();

	/**
	 * Both views are found by id, so the current content view must already contain adLayout and
	 * gameView; a null gameView would fail at addView.
	 */
	private void setAppView() {
		adLayout = findViewById(R.id.adLayout);
		layout = findViewById(R.id.gameView);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.resolutionStrategy = new FillResolutionStrategy();
		View gameView = initializeForView(game, cfg);
		layout.addView(gameView);
	}

	
	private void createGameSDKObject() {
		adsHandlerGlobal = initializeAdsHandler();
		FeedBackHelper feedBackHelper = new AndroidFeedBackHelper(this);
		ShareAppHelper shareHelper = new AndroidShareHelper(this);
		// The social parts are not known yet; initializeSocialSDKs sets them on this same object
		// through setters once the launch callback completes.
		SdkInterfaceImpl sdkObj = new SdkInterfaceImpl(null, null,
				adsHandlerGlobal, feedBackHelper,
				shareHelper);
		game.setSdkObject(sdkObj);
	}

	
	private void waitForSocialSDKInit() {

		// Inside done(), the social pieces are attached before setSdkInitialized, so the game
		// never sees the flag while they are still unset.
		GamesSDKImpl.getGamesSdk().getGamesUtil()
				.appLaunched(this, new GameUtilsInitCallback() {

					@Override
					public void done() {
						initializeSocialSDKs();
						game.setSdkInitialized();
						String abProp = GamesSDKImpl.getGamesSdk()
								.getGamesUtil().getAbTagProps();
						// If the properties string is null or is not a JSON object, the
						// constructor throws, abPropObject keeps its previous value and the game
						// is not given one.
						try {

							abPropObject = new JSONObject(abProp);
							game.setAbPropObject(abPropObject);
						} catch (Exception e) {
							// missing or malformed A/B properties are ignored
						}

					}
				}, false);
	}

	
	private void initializeSocialSDKs() {
		game.getSdkObject().setFbUtil(this);
		game.getSdkObject().setGameSDK(GamesSDKImpl.getGamesSdk());
	}

	/**
	 * The ad unit ids come from string resources. Ads are initialized and then hidden at once, so
	 * the banner starts hidden.
	 */
	private AdsHandler initializeAdsHandler() {
		String mopubBanner = getString(R.string.mopUbBannerAdId);
		String mopubInter = getString(R.string.mopUbInterstitialAdId);
		int adLayoutId = R.id.adLayout;
		String cbInterstitialCode = getString(R.string.chartBoostAdId);
		String cbInterstitialSignature = getString(R.string.chartboostSig);
		String adMobBanner = getString(R.string.addMobBannerAdId);
		String adMobInter = getString(R.string.addMobInterstitialAdId);
		AdsHandler adsHandler = new AndroidAdsHandler(this, mopubBanner, adMobBanner, mopubInter, adMobInter,
				adLayoutId, cbInterstitialCode, cbInterstitialSignature);
		adsHandler.initAds(true);
		adsHandler.hideAdds();
		return adsHandler;
	}

	/**
	 * super is not called, so default back handling does not run; with no ads handler, a back
	 * press does nothing.
	 */
	@Override
	public void onBackPressed() {
		if (adsHandlerGlobal != null)
			adsHandlerGlobal.keyBackPressed();
	}

}

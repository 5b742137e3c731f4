/*
 * Splash screen that grows a loading bar, loads assets, then waits for SDK initialisation (up to a
 * timeout) before moving to the home screen. render() starts asset loading after 0.5 s. After 1 s,
 * once assets are ready and the SDK is up, cloud sync is off or the timeout has passed, a single
 * guarded block runs. It attempts social login, sets up a notification value, and chains a second
 * bar animation whose end action initialises the stores and loads the home screen.
 */
package in.veltafen.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.AssetsLoader;
import in.veltafen.Assets.SplashAssets;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.facebook.FbHandler;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.SpiceCoinStore;
import in.veltafen.inapp.SpiceGameStore;
import in.veltafen.inapp.VirtualStore;
import in.veltafen.logger.SpiceLoggerAgent;
import in.veltafen.store.PersistenceData;
import in.veltafen.ui.SpiceUIUtils;
import in.veltafen.utils.SpiceStringUtils;
import in.veltafen.utils.SpiceUtils;

public class SpiceSplashScreen extends BasicScreen{
	boolean spiceLoad = false;
	boolean connectionAttempted = false;
	/**
	 * -1 until checked during the transition; 1 means the user is connected and a login is
	 * attempted.
	 */
	int isUserFbConnected = -1;
	/**
	 * Seconds to wait for the SDK before continuing anyway: 10 on first install, otherwise 5.
	 */
	int MaxWaitTime;
	Image greenLineImage;
	Image darkGreenLineImage;
	
	
	public SpiceSplashScreen(Game game, String screenName) {
		super(game, screenName,SplashAssets.backGround);
		setSecondsTime(0);
		MaxWaitTime = 5;
		Boolean FirstInstall = PersistenceData.getInstance().getBoolean("FirstInstall",true);
		if(FirstInstall == true){
			MaxWaitTime = 10;
		}		
		darkGreenLineImage = new Image(SplashAssets.splashDarkGreenLine);
		darkGreenLineImage.setPosition(0,SpiceUIUtils.convertFromTargetToActualDevice(130));
		darkGreenLineImage.setSize(AppSettings.SCREEN_W,
				SpiceUIUtils.convertFromTargetToActualDevice(SplashAssets.splashDarkGreenLine.getRegionHeight()));	
		getStage().addActor(darkGreenLineImage);
		
		
		
		greenLineImage = new Image(SplashAssets.loadingTexture);
		greenLineImage.setPosition(0,SpiceUIUtils.convertFromTargetToActualDevice(130));
		greenLineImage.setSize(SpiceUIUtils.convertFromTargetToActualDevice(6),SpiceUIUtils.convertFromTargetToActualDevice(7));
		getStage().addActor(greenLineImage);
		
		// The bar grows in two equal scale steps, this one and another in render(). For example,
		// with a width of 6 and SCREEN_W of 480, each step adds 40 to scaleX, so the bar reaches
		// 41 × 6 = 246 and then 81 × 6 = 486, about the full screen width.
		greenLineImage.addAction(Actions.sequence(Actions.scaleBy(AppSettings.SCREEN_W/(greenLineImage.getWidth()*2), 0, ScreenManager.splashTime/2)));
	}

	private void setAcceptPopUpShown(boolean show) {

	}

	@SuppressWarnings("unused")
	public void render(float delta) {
		super.render(delta);
		// spiceLoad guards the block so it runs only once. The asset flag is set by the block at
		// the bottom, which runs from 0.5 s, so this waits for that too.
		if (this.getSecondsTime() > 1f
				&& AssetsLoader.isAssetLoadComplete
				&& (((SpiceGame) game).isSdkInitialized() || !((SpiceGame) game)
						.isCloudSyncOn() || this.getSecondsTime() > MaxWaitTime)
				&& !spiceLoad) {
			if (((SpiceGame) game).isSocialEnabled()) {
				isUserFbConnected = FbHandler.isUserFBConnected((SpiceGame) game);
				if(isUserFbConnected == 1){
					connectionAttempted = FbHandler.loginWithfb(((SpiceGame) game), -1);
				}
			}
			
			// Runs after the second scale step finishes in the sequence below, so the home screen
			// loads when the bar is full.
			Action loadAction = new Action() {
				@Override
				public boolean act(float delta) {
					if(((SpiceGame) game).isInAppEnabled()){
					VirtualStore.getInstance().initialize((SpiceGame)(game));
					SpiceGameStore.getInstance().initialize((SpiceGame)(game));
					SpiceCoinStore.getInstance().initialize((SpiceGame)(game));
					}
					// Retries login only if the earlier attempt reported failure.
					if(((SpiceGame) game).isSocialEnabled() && !connectionAttempted && isUserFbConnected == 1){
						FbHandler.loginWithfb(((SpiceGame) game), -1);
					}
					
					
					ScreenManager.loadHomeScreen();
					
					return false;
				}
			};
			
			if(!((SpiceGame) game).isSdkInitialized()){
				if(SpiceLoggerAgent.store != null){
					SpiceLoggerAgent.logCustomEvent("Sdk_NOT_Intialized", "TimeWaited="+this.getSecondsTime());
				}
			}else{
				String notifyPercent = CloudSynchronizer.getInstance().fetch("NOTIFICATION_PERCENTAGE");
				if (notifyPercent == null){
					// Picks a random value from 1 to 1000 and pushes it to cloud sync, so later
					// launches fetch the same value instead of rerolling.
					int notificationPercentage = SpiceUtils.getRandomNumberBetweenRange(1, 1000);
					notifyPercent = SpiceStringUtils.getNStringForInt(notificationPercentage, 4);
					CloudSynchronizer.getInstance().push("NOTIFICATION_PERCENTAGE", notifyPercent);
				}
				
			}
			// Clearing the flag makes later launches use the 5-second wait.
			PersistenceData.getInstance().setBoolean("FirstInstall",false);
			greenLineImage.addAction(
             Actions.sequence(Actions.scaleBy(AppSettings.SCREEN_W/(greenLineImage.getWidth()*2), 0, ScreenManager.splashTime/2), loadAction));
			spiceLoad = true;
		}
		// Loads all assets in one call, then sets the flag, so loading runs only once and the
		// transition block above can proceed.
		if(this.getSecondsTime() > 0.5 && !AssetsLoader.isAssetLoadComplete){
			AssetsLoader.getInstance(game).loadAllAssets();
			AssetsLoader.isAssetLoadComplete = true;
		}

	}
}

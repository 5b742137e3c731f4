/*
 * Abstract libGDX game base that wires shared services and holds app-wide settings supplied by the
 * platform layer. The constructor takes game data from the subclass and sets up the screen
 * manager, cloud sync, leaderboards and SKU ids. create then queues asset groups chosen by the
 * social and in-app flags, loads the splash screen and applies any stored no-ads choice. The best
 * score, level progress and puzzle position are kept through CloudSynchronizer. The flags and the
 * SDK object must be set before create runs.
 */
package in.veltafen.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.AssetsLoader;
import in.veltafen.Assets.InAppAssets;
import in.veltafen.Assets.SocialAssets;
import in.veltafen.PolicyCaller;
import in.veltafen.VideoAdsMediation.VideoADsInterface;
import in.veltafen.ads.AdsHandler;
import in.veltafen.appjacketUtil.AppJacketHandler;
import in.veltafen.biller.AbstractSpiceBiller;
import in.veltafen.biller.PurchaseFinishedListener;
import in.veltafen.biller.QueryInventoryFinishedCallBack;
import in.veltafen.biller.SKU;
import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.facebook.FBAppRequestManager;
import in.veltafen.facebook.LivesUtils;
import in.veltafen.inapp.SpiceGameCoinPacksDefinitions;
import in.veltafen.logger.SpiceLoggerAgent;
import in.veltafen.logging.MISLogger;
import in.veltafen.screens.ScreenManager;
import in.veltafen.sdk.interfaces.GooglePlusOneInterface;
import in.veltafen.sessionmutil.SessionMInterface;
import in.veltafen.social.utils.SdkInterface;
import in.veltafen.store.PersistenceData;
import in.veltafen.utils.GAConnector;
import in.veltafen.utils.SpiceStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SpiceGame extends Game {
	public enum LevelScreenType {
		GRID, MAP, StairMap, MAP_NO_SCROLL
	}

	private boolean isEnabledBackButton = false;
	/**
	 * LeaderBoards reads this: true makes a lower score beat a higher one, and false does the
	 * reverse.
	 */
	private boolean isScoringInAscendingOrder = false;
	private boolean sdkInitialized = false;
	private LevelScreenType levelScreenType;
	private boolean isCouponActive = false;

	private GameData gameData;
	/**
	 * Counts the current session only; the best value is kept in cloud storage under BEST_SCORE.
	 */
	private int currentScore;
	private SdkInterface sdkObject;
	private boolean cloudSyncOn;
	private LeaderBoards leaderBoards;
	private boolean isFbNotificationEnabled;
	private AbstractSpiceBiller biller;
	private PurchaseFinishedListener purchaseFinishedListener;
	private boolean inAppEnabled;
	private AssetsLoader resourceManager;
	private boolean socialEnabled;
	private JSONObject abPropObject;
	private String iconPath;
	private boolean allLevelOpen;
	private int currentLevel;
	private QueryInventoryFinishedCallBack queryInventoryFinishedCallBack;
	private SpiceGameCoinPacksDefinitions spiceGameCoinPacksDefinitions;
	private List<String> skusList;
	private GooglePlusOneInterface googlePlusOneObject;
	private SessionMInterface sessionMInterface;
	private boolean isMusicOn;
	private int lives;
	/**
	 * Created once in the constructor and never replaced.
	 */
	public final LivesUtils livesUtils;
	private String answer;
	private String bannerAdsProperties;
	private String interestialAdsProperties;
    private VideoADsInterface ads;
    private PolicyCaller policyCaller;
    private AppJacketHandler appJacketHandler;
	private GAConnector gaConnector;

    public SpiceGame() {
		// GRID stays the level screen type until a caller changes it.
		setLevelScreenType(LevelScreenType.GRID);
		// This calls the subclass override during construction, before the subclass's own field
		// initializers have run, so the override must not depend on them.
		gameData = getGameUtilities();
		ScreenManager.setUp(this);
		CloudSynchronizer.initialize(this);
		// LeaderBoards casts the game it receives to SpiceGame, which always holds for this
		// argument.
		setLeaderBoards(new LeaderBoards(this));

		setSkusList();
		livesUtils = new LivesUtils();

		currentScore = 0;
	}

	/**
	 * Adds one to the session score and raises the stored best once it is passed. For example, a
	 * stored "5" with a score going from 5 to 6 pushes 6 as the new best.
	 */
	public void incrementCurrentScore() {
		currentScore++;
		String score = CloudSynchronizer.getInstance().fetch("BEST_SCORE");

		if (score != null) {
			try {
				// An unparsable stored value is swallowed below, so from then on the stored best
				// stays as it is.
				int currentBestScore = Integer.parseInt(score);
				if (currentScore > currentBestScore) {
					// Written through getNStringForInt with argument 4, while the first best below
					// is written with plain Integer.toString.
					CloudSynchronizer.getInstance().push("BEST_SCORE", SpiceStringUtils.getNStringForInt(currentScore, 4));
				}
			} catch (NumberFormatException e) {

			}
		} else {
			// No best is stored yet, so the current score becomes the best.
			CloudSynchronizer.getInstance().push("BEST_SCORE", Integer.toString(currentScore));
		}
	}

	public int getCurrentScore() {
		return currentScore;
	}

	public void resetCurrentScore() {
		currentScore = 0;
	}

	public boolean isScoringAscending() {
		return isScoringInAscendingOrder;
	}

	public void enableScoringInAscendingOrder(boolean value) {
		this.isScoringInAscendingOrder = value;
	}

	public boolean isBackButtonEnabled() {
		return isEnabledBackButton;
	}

	public void enableBackButton(boolean value) {
		this.isEnabledBackButton = value;
	}

	public LevelScreenType getLevelScreenType() {
		return levelScreenType;
	}

	public void setLevelScreenType(LevelScreenType levelScreenType) {
		this.levelScreenType = levelScreenType;
	}

	public int getTotalLevels() {
		return gameData.getMAxLevels();
	}

	public AbstractGameScreenFactory getGameScreenFactory() {
		return gameData.getGameFactory();
	}

	@Override
	public void create() {

		MISLogger.logSettings();
		AppSettings.setUp();

		// Game assets are queued first. Social and in-app groups follow only if their flags were
		// set before create, and every group must be queued before loadSplashAssets runs.
		AssetsLoader.getInstance(this).addToAssetsToLoadList(gameData.getGameAssets());

		ScreenManager.hideGooglePlusOneButton();

		if (isSocialEnabled()) {
			AssetsLoader.getInstance(this).addToAssetsToLoadList(SocialAssets.getInstance());
			// Facebook request setup runs only when social is enabled; a JSON failure is printed
			// and start-up continues.
			if (isFbNotificationEnabled)
				try {
					FBAppRequestManager.getInstance().initialize();
				} catch (JSONException e) {
					e.printStackTrace();
				}
		}
		if (isInAppEnabled()) {
			AssetsLoader.getInstance(this).addToAssetsToLoadList(InAppAssets.getInstance());
		}
		AssetsLoader.getInstance(this).loadSplashAssets();
		ScreenManager.loadSplashScreen();
		// A cloud no-ads flag is copied into local persistence, so the local check below also
		// applies it on later starts. Either path calls the ads handler, so the SDK object must
		// already be set when either value is "true".
		String no_ads_cloud = CloudSynchronizer.getInstance().fetch("NO_ADS");
		if (no_ads_cloud != null && no_ads_cloud.equals("true")) {
			getSdkObject().getAdsHandler().disableAds();
			PersistenceData.getInstance().setString("NO_ADS_PERSISTENCE", "true");
		}
		String no_ads_persistence = PersistenceData.getInstance().getString("NO_ADS_PERSISTENCE", "false");
		if (no_ads_persistence != null && no_ads_persistence.equals("true")) {
			getSdkObject().getAdsHandler().disableAds();
		}

	}

	/**
	 * The constructor calls this; its result supplies the level count, the game asset list and the
	 * screen factory.
	 */
	public abstract GameData getGameUtilities();

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public void resume() {
		super.resume();

	}

	@Override
	public void render() {
		super.render();

	}

	public void setSdkInitialized() {
		this.sdkInitialized = true;
		// Each read stores its default (on) when no value is stored yet; the results are not needed.
		CloudSynchronizer.getInstance().isNotificationEnabled();
		CloudSynchronizer.getInstance().isSoundEnabled();
	}

	public boolean isSdkInitialized() {
		return sdkInitialized;
	}

	public boolean isCloudSyncOn() {
		return cloudSyncOn;
	}

	public void setCloudSyncOn(boolean cloudSyncOn) {
		this.cloudSyncOn = cloudSyncOn;
	}

	public abstract void reset();

	/**
	 * With all levels open this returns the total. Otherwise a negative stored level is replaced
	 * by 1 and written back before being returned.
	 */
	public int getMaxLevelReached() {
		if (isAllLevelsOpen())
			return getTotalLevels();
		else {
			int level = CloudSynchronizer.getInstance().getLevelReached();
			if (level < 0) {
				CloudSynchronizer.getInstance().setLevelReached(1);
				level = 1;
			}
			return level;

		}
	}

	/**
	 * A loss overwrites the stored level with the given one, even if that is lower. A win stores
	 * the next level only while one exists; for example, with 20 levels, winning 5 stores 6 and
	 * winning 20 stores nothing.
	 */
	public void setMaxLevelReached(boolean result, int level) {
		if (result == false)
			CloudSynchronizer.getInstance().setLevelReached(level);
		else if (result && getTotalLevels() > level) {
			CloudSynchronizer.getInstance().setLevelReached(level + 1);

		}

	}

	public SdkInterface getSdkObject() {
		return sdkObject;
	};

	public void setSdkObject(SdkInterface sdkObject) {
		this.sdkObject = sdkObject;
	}

	/**
	 * Read from cloud storage on each call instead of being kept in this object.
	 */
	public boolean isSoundEnabled() {
		return CloudSynchronizer.getInstance().isSoundEnabled();
	}

	public boolean isNotificationenabled() {
		return CloudSynchronizer.getInstance().isNotificationEnabled();
	}

	public LeaderBoards getLeaderBoards() {
		return leaderBoards;
	}

	public void setLeaderBoards(LeaderBoards leaderBoards) {
		this.leaderBoards = leaderBoards;
	}

	public boolean isFbNotificationEnabled() {
		return isFbNotificationEnabled;
	}

	public void setFbNotificationEnabled(boolean isFbNotificationEnabled) {
		this.isFbNotificationEnabled = isFbNotificationEnabled;
	}

	public AbstractSpiceBiller getBiller() {
		return biller;
	}

	public void setBiller(AbstractSpiceBiller biller) {
		this.biller = biller;
	}

	/**
	 * Turns ads off now and records the choice both in the cloud and in local persistence, the two
	 * values create checks on the next start, then logs the event.
	 */
	public void disableAds() {
		getSdkObject().getAdsHandler().disableAds();
		CloudSynchronizer.getInstance().push("NO_ADS", "true");
		PersistenceData.getInstance().setString("NO_ADS_PERSISTENCE", "true");
		SpiceLoggerAgent.logCustomEvent("NO_ADS", "true");
	}

	public PurchaseFinishedListener getPurchaseFinishedListener() {
		return purchaseFinishedListener;
	}

	public boolean isInAppEnabled() {
		return inAppEnabled;
	}

	public void setInAppEnabled(boolean inAppEnabled) {
		this.inAppEnabled = inAppEnabled;
	}

	public boolean isSocialEnabled() {
		return socialEnabled;
	}

	public void setSocialEnabled(boolean socialEnabled) {
		this.socialEnabled = socialEnabled;
	}

	public JSONObject getAbPropObject() {
		return abPropObject;
	}

	public void setAbPropObject(JSONObject abPropObject) {
		this.abPropObject = abPropObject;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	/**
	 * Private; getMaxLevelReached is its only reader.
	 */
	private boolean isAllLevelsOpen() {
		return allLevelOpen;
	}

	public void setAllLevelsOpen(boolean value) {
		allLevelOpen = value;

	}

	public boolean isCouponSystemActive() {
		return isCouponActive;
	}

	public void enableCouponSystem(boolean value) {
		isCouponActive = value;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(int level) {
		currentLevel = level;
	}

	/**
	 * Returns false when the SDK object or its ads handler is missing.
	 */
	public boolean isAdsEnabled() {
		return getSdkObject() != null && getSdkObject().getAdsHandler() != null ? getSdkObject().getAdsHandler().isAdsEnabled()
				: false;
	}

	public QueryInventoryFinishedCallBack getQueryInventoryFinishedCallBack() {
		return queryInventoryFinishedCallBack;
	}

	/**
	 * Each completed inventory query builds a new coin pack definition holding the returned
	 * prices. getSpiceGameCoinPacksDefinitions returns null until the first query completes.
	 */
	public void setQueryInventoryFinishedCallBack() {
		queryInventoryFinishedCallBack = new QueryInventoryFinishedCallBack() {
			@Override
			public void done(HashMap<String, SKU> items) {
				spiceGameCoinPacksDefinitions = new SpiceGameCoinPacksDefinitions(SpiceGame.this);
				spiceGameCoinPacksDefinitions.setCoinPackPrices(items);
			}

		};
	}

	public SpiceGameCoinPacksDefinitions getSpiceGameCoinPacksDefinitions() {
		return spiceGameCoinPacksDefinitions;
	}

	public List<String> getSkusList() {
		return skusList;
	}

	/**
	 * Replaces the list with three coin pack ids and the no-ads id; the constructor calls it once.
	 */
	public void setSkusList() {
		skusList = new ArrayList<String>();
		skusList.add("coin_pack_1");
		skusList.add("coin_pack_2");
		skusList.add("coin_pack_3");
		skusList.add("no_ads");

	}

	public GooglePlusOneInterface getGooglePlusOneObject() {
		return this.googlePlusOneObject;
	}

	public void setGooglePlusOneObject(GooglePlusOneInterface googlePlusOneObject) {
		this.googlePlusOneObject = googlePlusOneObject;
	}

	public SessionMInterface getSessionMInterface() {

		return this.sessionMInterface;
	}

	public void setSessionMInterface(SessionMInterface sessionMInterface) {
		this.sessionMInterface = sessionMInterface;
	}

	/**
	 * Needs the SDK object set; unlike isAdsEnabled, it has no null check.
	 */
	public AdsHandler getAdsHandler() {

		return getSdkObject().getAdsHandler();
	}

	public boolean isMusicOn() {
		return isMusicOn;
	}

	public void setMusicOn(boolean value) {
		this.isMusicOn = value;

	}

	/**
	 * Advances the stored puzzle index for the category, wrapping to 0 at the category's challenge
	 * count, then saves it and opens that puzzle. For example, with 10 challenges, index 9 becomes
	 * 10 and wraps to 0.
	 */
	public void puzzleUpdate(String category) {

		int pos = CloudSynchronizer.getInstance().fetchInt("LAST_PLAYED_PUZZLE" + category);
		pos++;
		if (pos >= ChallengeDataonNext.getTotalNumberOfChallenges(category)) {
			pos = 0;
		}
		CloudSynchronizer.getInstance().pushInt("LAST_PLAYED_PUZZLE" + category, pos);
		ScreenManager.loadGameScreen(pos, category);
	}

	public void puzzleLoose(String category) {

		// The subclass reset runs first, then the next puzzle loads the same way as after a solve.
		reset();
		puzzleUpdate(category);
	}

	public String getAnswer() {

		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getBannerAdsProperty() {
		return bannerAdsProperties;
	}

	public void setBannerAdsProperty(String bannerAdsProperties) {
		this.bannerAdsProperties = bannerAdsProperties;
	}

	public String getInterestitialAdsProperty() {
		return interestialAdsProperties;
	}


	public void setInterestitialAdsProperty(String interestialAdsProperties) {
		this.interestialAdsProperties = interestialAdsProperties;
	}

    public VideoADsInterface getVideoAds(){
        return ads;
    }
    public void setVideoAds(VideoADsInterface ads){
        this.ads= ads;
    }


    public void setGAConnector(GAConnector gaConnector) {
		this.gaConnector = gaConnector;
	}

	/**
	 * When a connector is set, each screen change is reported to analytics by the screen's simple
	 * class name. The screen must then be non-null, since its class is read.
	 */
	@Override
	public void setScreen(Screen screen) {
		super.setScreen(screen);
		if (getGaConnector() != null)
			getGaConnector().sendScreenChange(screen.getClass().getSimpleName());
	}

	public GAConnector getGaConnector() {
		return gaConnector;
	}

    public AppJacketHandler getAppJacketHandler() {
        return appJacketHandler;
    }

    public void setAppJacketHandler(AppJacketHandler appJacketHandler){
        this.appJacketHandler = appJacketHandler;
    }

    public PolicyCaller getPolicyCaller() {
        return policyCaller;
    }

    public void setPolicyCaller(PolicyCaller policyCaller){
        this.policyCaller = policyCaller;
    }
}

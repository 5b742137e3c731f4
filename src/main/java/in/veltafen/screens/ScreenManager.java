/*
 * Static navigation hub that switches the game between the splash, home, category/levels, game and
 * settings screens. Each load method copies currentScreen into previousScreen, stores the new
 * screen name, and logs the change through MISLogger. It then hands a screen to the game and shows
 * or hides side widgets: the Google +1 button, the SessionM icon and the banner or interstitial
 * ads. setUp must run first, because every method reads the static game field. loadHomeScreen and
 * getCurrentStage also call equals on the stored name, so some other load must already have set
 * currentScreen.
 */
package in.veltafen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.moribitotech.mtx.AbstractScreen;

import in.veltafen.game.SpiceGame;
import in.veltafen.logging.MISLogger;
import in.veltafen.sdk.interfaces.GooglePlusOneInterface;

public abstract class ScreenManager {

	/**
	 * Built anew by the factory on each loadGameScreen call; getCurrentStage reads it while the
	 * game screen is current.
	 */
	private static SpiceGameScreen currentGameScreen;
	/**
	 * setUp resets this to -1; this class only stores the value and hands it back through the
	 * accessors.
	 */
	private static long lastKeyBackTime;

	public static float splashTime = 5.0f;

	public static SpiceGameScreen getCurrentGameScreen() {
		return currentGameScreen;
	}

	public static void setCurrentGameScreen(SpiceGameScreen gameScreen) {
		currentGameScreen = gameScreen;
	}

	public static long getLastKeyBackTime() {
		return lastKeyBackTime;
	}

	public static void setLastKeyBackTime(long lastKeyBackTime) {
		ScreenManager.lastKeyBackTime = lastKeyBackTime;
	}

	protected static SpiceGame game;

	/**
	 * Holds the last stage that getCurrentStage returned. If the current name matches none of its
	 * four branches (splash or map levels), the previous value is returned again, which is null
	 * before any match.
	 */
	static Stage stage;

	public static String splashScreenName = "Splash_screen";

	public static String homeScreenName = "Home_screen";

	public static String gameScreenName = "Game_screen";

	public static String levelScreenName = "Levels_screen";

	public static String MaplevelScreenName = "MapLevels_screen";

	public static String settingsScreenName = "Settings_screen";

	/**
	 * Replaced by a fresh CategoryScreen on every loadLevelsScreen call, so its stage is the one
	 * from the latest visit.
	 */
	private static AbstractScreen levelScreen;
	private static String currentScreen;
	private static String previousScreen;

	public ScreenManager() {

	}

	/**
	 * Must be called before any load or show/hide method, since they all dereference game.
	 */
	public static void setUp(SpiceGame g) {
		game = g;
		lastKeyBackTime = -1;
	}

	/**
	 * Maps the current screen name to the matching stage. Home and settings come from their
	 * singletons, the game stage from currentGameScreen, and the levels stage from levelScreen.
	 */
	public static Stage getCurrentStage() {
		if (currentScreen.equals(homeScreenName))
			stage = HomeScreen.getInstance(game, homeScreenName).getStage();
		else if (currentScreen.equals("Game_screen"))
			stage = getCurrentGameScreen().getStage();
		else if (currentScreen.equals("Settings_screen"))
			stage = SettingsScreen.getInstance(game, settingsScreenName)
					.getStage();

		else if (currentScreen.equals("Levels_screen"))
			stage = levelScreen.getStage();
		return stage;
	}

	public static void loadHomeScreen() {

		previousScreen = currentScreen;
		currentScreen = homeScreenName;

		// An interstitial is requested only when leaving the levels or map-levels screen for home.
		// The network names are passed in the order listed.
		if (previousScreen.equals(ScreenManager.levelScreenName)
				|| previousScreen.equals(ScreenManager.MaplevelScreenName)) {
			String[] ads = { "admob", "chartboost", "mopub" };
			if (game.getSdkObject() != null)
				if (game.getSdkObject().getAdsHandler() != null)
					game.getSdkObject().getAdsHandler().showInterstitial(ads);
		}

		MISLogger.logScreenChange(previousScreen, currentScreen);

		// Both calls get the same HomeScreen singleton, so the input processor is the stage of the
		// screen just shown.
		game.setScreen(HomeScreen.getInstance(game, homeScreenName));
		Gdx.input.setInputProcessor(HomeScreen.getInstance(game,
				homeScreenName).getStage());

		showGooglePlusOneButton();
		showSessionMButton();

		hideBannerAd();

	}

	private static void showSessionMButton() {
		if (game.getSessionMInterface() != null)
			game.getSessionMInterface().showIcon(true);
	}

	public static void loadSplashScreen() {

		previousScreen = currentScreen;
		currentScreen = splashScreenName;
		MISLogger.logScreenChange(previousScreen, currentScreen);

		hideGooglePlusOneButton();
		hideSessionMButton();

		game.setScreen(new SpiceSplashScreen(game, splashScreenName));
	}

	private static void hideSessionMButton() {
		if (game.getSessionMInterface() != null)
			game.getSessionMInterface().showIcon(false);
	}

	public static void hideGooglePlusOneButton() {
		GooglePlusOneInterface googlePlusOneObject = game
				.getGooglePlusOneObject();
		if (googlePlusOneObject != null)
			googlePlusOneObject.hideGooglePlusOneButton();
	}

	public static void showGooglePlusOneButton() {
		GooglePlusOneInterface googlePlusOneObject = game
				.getGooglePlusOneObject();
		if (googlePlusOneObject != null)
			googlePlusOneObject.showGooglePlusOneButton();
	}

	/**
	 * Hides the +1 button, the SessionM icon and the banner before switching. It then builds a new
	 * game screen for the given level and category through the game's factory.
	 */
	public static void loadGameScreen(int level, String category) {
		hideGooglePlusOneButton();
		hideSessionMButton();
		hideBannerAd();
		previousScreen = currentScreen;
		currentScreen = gameScreenName;
		MISLogger.logScreenChange(previousScreen, currentScreen);
		currentGameScreen = game.getGameScreenFactory().createGameScreen(game,
				currentScreen, level, category);
		game.setScreen(currentGameScreen);

	}

	/**
	 * Reads the comma list of banner networks and falls back to a default list when none is set.
	 * Only the first entry is checked: "admob" or "mopub" each request the same banner call, and
	 * any other first entry shows nothing. For example, "mopub,admob" splits to ["mopub","admob"]
	 * and takes the mopub branch.
	 */
	private static void showBannerAd() {
		if (game.getSdkObject() != null)
			if (game.getSdkObject().getAdsHandler() != null) {

				if (game.getBannerAdsProperty() == null)
					game.setBannerAdsProperty("admob,mopub,millinneal");
				String[] bannerAds = game.getBannerAdsProperty().split(",");
				if (bannerAds[0].equals("admob"))

					game.getSdkObject()
							.getAdsHandler()
							.showBannerAd(
									10,
									14,
									1);
				else if (bannerAds[0].equals("mopub"))
					game.getSdkObject()
							.getAdsHandler()
							.showBannerAd(10, 14,
									1);

			}
	}

	private static void hideBannerAd() {
		if (game.getSdkObject() != null)
			if (game.getSdkObject().getAdsHandler() != null) {

				game.getSdkObject().getAdsHandler().hideAdds();

			}
	}

	/**
	 * The banner is shown only here, after the category screen is set. The other load methods hide
	 * it or leave it as it is.
	 */
	public static void loadLevelsScreen() {

		hideSessionMButton();
		previousScreen = currentScreen;
		currentScreen = levelScreenName;
		MISLogger.logScreenChange(previousScreen, currentScreen);
		game.setScreen(levelScreen = new CategoryScreen(game, levelScreenName));
		hideGooglePlusOneButton();

		showBannerAd();
	}

	/**
	 * Unlike the levels screen, settings reuses its singleton, so toggle state drawn at its
	 * construction persists across visits.
	 */
	public static void loadSettingsScreen() {
		previousScreen = currentScreen;
		currentScreen = settingsScreenName;
		MISLogger.logScreenChange(previousScreen, currentScreen);
		game.setScreen(SettingsScreen.getInstance(game, settingsScreenName));
		Gdx.input.setInputProcessor(SettingsScreen.getInstance(game,
				settingsScreenName).getStage());
		hideGooglePlusOneButton();
		hideSessionMButton();

	}

	public static void end() {
		System.exit(0);
	}

	public static void updateCoinsLabel() {
		if (levelScreen != null) {

		}
	}

}

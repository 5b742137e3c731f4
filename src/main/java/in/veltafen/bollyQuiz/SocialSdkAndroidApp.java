package in.veltafen.bollyQuiz;

import android.content.Context;
import android.content.SharedPreferences;

import in.veltafen.games.impl.GamesUtilApp;
import in.veltafen.logger.SpiceLoggerAgent;
import in.veltafen.logger.StoreInterface;
import in.veltafen.spice.game.mis.AndroidPlatformDependency;

/**
 * The application named in the manifest. It keeps the SDK's store in the app's shared preferences
 * and starts the games SDK and the logger through GamesUtilApp.
 */
public class SocialSdkAndroidApp extends GamesUtilApp {
	private static Context context;
	private StoreInterface store;

	public static Context getContext() {
		return context;
	}

	@Override
	public void onCreate() {
		context = this;
		final SharedPreferences preferences = getSharedPreferences("SocialSdkStore", Context.MODE_PRIVATE);
		store = new StoreInterface() {

			@Override
			public void setString(String key, String value) {
				preferences.edit().putString(key, value).commit();
			}

			@Override
			public String getString(String key) {
				return preferences.getString(key, null);
			}

			@Override
			public void setInteger(String key, int value) {
				preferences.edit().putInt(key, value).commit();
			}

			@Override
			public int getInteger(String key, int defaultValue) {
				return preferences.getInt(key, defaultValue);
			}

			@Override
			public String getABTag() {
				// GamesUtilApp.setAbTag keeps the tag under the app version's key.
				return getString(AndroidPlatformDependency.getVersionName(SocialSdkAndroidApp.this) + "_AB_TAG");
			}
		};
		onCreate(store);
	}

	@Override
	public String getFbAppId() {
		return "";
	}

	@Override
	public String getParseAppId() {
		return "bollyQuiz";
	}

	@Override
	public String getParseClientKey() {
		return "";
	}

	@Override
	public void initializeLogger() {
		SpiceLoggerAgent.initialize(new AndroidPlatformDependency(), store);
	}
}

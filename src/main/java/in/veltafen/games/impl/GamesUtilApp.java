/*
 * Abstract Android Application base that a game subclass extends to supply its Facebook and Parse
 * keys and a logger. onCreate(StoreInterface) runs once at startup: it reads the app version,
 * keeps the preference store, publishes the instance through getApp, records whether a network was
 * connected, initializes Parse and its Facebook utilities, then picks a user id before calling
 * initializeLogger. The property and A/B test methods all go through the stored StoreInterface, so
 * they need onCreate(StoreInterface) to have run first.
 */
package in.veltafen.games.impl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;

import com.parse.Parse;
import com.parse.ParseFacebookUtils;

import in.veltafen.logger.StoreInterface;

import java.util.ArrayList;
import java.util.regex.Pattern;

// Application class for assets
// Needs to be specified in the Android manifest
public abstract class GamesUtilApp extends Application {

	public abstract String getFbAppId();
	public abstract String getParseAppId();
	public abstract String getParseClientKey();
	public abstract void initializeLogger();

	/**
	 * Shared monitor for runInBgWithLock; every task started there holds it, so such tasks run one
	 * at a time.
	 */
	protected static Object SocialSDKActivityLock = new Object();

	/* Just a single instance of the application */
	private static GamesUtilApp inst = null;

	protected static GamesUtilApp getApp() {
		return inst;
	}

	/**
	 * Starts a new thread per call; tasks are serialized by the lock, but they run in whatever
	 * order their threads acquire it.
	 */
	protected static void runInBgWithLock(final Runnable task) {
		new Thread() {
			public void run() {
				synchronized (SocialSDKActivityLock) {
					task.run();
				}
			}
		}.start();
	}

	// Fetching stuff from the preference store
	private StoreInterface store;

	// determines the network state
	private boolean networkConnectedWhileLaunch = false;

	// Device and User id
	String deviceId;
	private String userId;
	private String appVersion;

	/* Android AppCreate overrides */

	@Override
	public void onCreate() {
		// A subclass overriding onCreate() must call onCreate(StoreInterface) and not
		// super.onCreate(), which would land here.
		throw new RuntimeException("Method not allowed: Please use onCreate(StoreInterface, abtest) insetad.");
	}

	public void onCreate(StoreInterface store) {
		super.onCreate();
		// Read first because the A/B test keys are prefixed with it.
		appVersion = getAppVersion(this);

		this.store = store;

		// From here getApp() returns this instance; before onCreate(StoreInterface) it returns
		// null.
		inst = this;

		// Network checks
		setNetworkState();

		// initialize parse
		getFbAppId();
		String parseAppId = getParseAppId();
		String parseClientKey = getParseClientKey();
		// Parse is set up with the subclass's id and key and a local datastore before
		// ParseFacebookUtils is initialized on top of it.
		Parse.initialize(new Parse.Configuration.Builder(this)
												.applicationId(parseAppId)
												.clientKey(parseClientKey)
												.enableLocalDataStore()
												.server("https://parseserver.example:1337/new_bollyquiz_android/")
												.build());
		ParseFacebookUtils.initialize(this);

		// Device and user identification
		deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		ArrayList<String> emailIds = new ArrayList<String>();
		try {
			Pattern emailPattern = Patterns.EMAIL_ADDRESS;

			Account[] accounts = AccountManager
					.get(getApplicationContext()).getAccountsByType("com.google");
			for (Account account : accounts) {
			  if (emailPattern.matcher(account.name).matches()) {
			    emailIds.add(account.name);
			  }
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		// The first Google account whose name is an email becomes the user id; with none, or if
		// the account lookup throws, the ANDROID_ID is used.
		if(emailIds.size()>0) userId = emailIds.get(0);
		else userId = deviceId;

		Log.d("SocialSdk",userId+"   "+deviceId);

		initializeLogger();
	}

	/* Include additional properties */
	protected String getDeviceId_2() {
		return deviceId;
	}

	protected String getUserId_2() {
		return userId;
	}

	public boolean isNetworkAvailable() {
		return networkConnectedWhileLaunch;
	}

	protected void setStringProperty(String key, String val) {
		store.setString(key, val);
	}

	protected String getStringProperty(String key) {
		return store.getString(key);
	}

	protected void setIntProperty(String key, int val) {
		store.setInteger(key, val);
	}

	protected int getIntProperty(String key, int defVal) {
		return store.getInteger(key, defVal);
	}

	private void setNetworkState() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		// Snapshot taken once at launch; isNetworkAvailable returns this value and never rechecks.
		networkConnectedWhileLaunch = activeNetInfo != null && activeNetInfo.isConnected();
	}

	private String getAppVersion(Context appContext) {
		String version;
		try {
			PackageManager pkjMngr = appContext.getPackageManager();
			String name = appContext.getPackageName();
			PackageInfo pInfo = pkjMngr.getPackageInfo(name, 0);
			version = pInfo.versionName;

		} catch (Exception e) {
			e.printStackTrace();
			// Fallback version when the package lookup throws.
			version = "1.0";
		}

		return version;
	}

	/* AB Test Stuff */
	public String getAbTag() {
		return store.getABTag();
	}

	public void setAbTag(String val) {
		// Keys carry the version, so version 2.3 writes "2.3_AB_TAG" and a new version starts
		// without the old value.
		setStringProperty(appVersion+"_AB_TAG", val);
	}

	public String getAbProps() {
		String props = getStringProperty(appVersion+"_AB_PROPS");
		// A missing value reads as an empty JSON object.
		if(props == null)
			props = "{}";

		return props;
	}

	public void setAbProps(String props) {
		setStringProperty(appVersion+"_AB_PROPS", props);
	}
}

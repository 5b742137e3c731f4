// Stand-in for the analytics server's logger (an outside service, not rebuilt here): each event is
// written, with the device facts of PlatformDependencies, to the log under the tag "SpiceLogger".
package in.veltafen.logger;

import android.util.Log;

public class SpiceLoggerAgent {
	private static final String TAG = "SpiceLogger";
	public static StoreInterface store;
	private static PlatformDependencies platform;

	public static void initialize(PlatformDependencies platformDependencies, StoreInterface storeInterface) {
		platform = platformDependencies;
		store = storeInterface;
	}

	public static void appLaunched() {
		logCustomEvent("APP_LAUNCHED", "");
	}

	public static void logCustomEvent(String key, String value) {
		log(key + "=" + value);
	}

	/**
	 * Writes the event with the app and device facts, as the server would receive it.
	 */
	public static void log(String event) {
		String device = platform == null ? "" : " app=" + platform.appName() + " version=" + platform.appVersion()
				+ " device=" + platform.getDeviceId() + " model=" + platform.getDeviceModel() + " os="
				+ platform.getDeviceOS() + " size=" + platform.getDeviceSize() + " language="
				+ platform.getLanguage() + " server=" + platform.getServerUrl();
		Log.i(TAG, event + device);
	}
}

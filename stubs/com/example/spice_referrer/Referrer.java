// Stand-in for the outside analytics library (install referrer and screen tracking), which can't be
// had here: it writes each call to the log and sends nothing.
package com.example.spice_referrer;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class Referrer {
	private static final String TAG = "Referrer";
	private static Referrer instance;

	public static Referrer getInstance() {
		if (instance == null)
			instance = new Referrer();
		return instance;
	}

	public void onCreate(Application application, String trackingId, String screenName) {
		Log.i(TAG, "screen " + screenName + " tracker " + trackingId);
	}

	public void onStart(Application application, Activity activity) {
		Log.i(TAG, "start " + activity.getClass().getSimpleName());
	}

	public void onStop(Application application, Activity activity) {
		Log.i(TAG, "stop " + activity.getClass().getSimpleName());
	}

	public void logCustomEvent(Application application, Activity activity, String key, String value) {
		Log.i(TAG, "event " + key + "=" + value);
	}
}

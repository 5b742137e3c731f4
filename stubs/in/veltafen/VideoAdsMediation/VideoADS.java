// Stand-in for the rewarded-video ad network (ad services are not rebuilt here): once initialized a
// video is always available, and showing it logs it and completes at once, so the game's reward path
// runs.
package in.veltafen.VideoAdsMediation;

import android.app.Activity;
import android.util.Log;

public class VideoADS implements VideoADsInterface {
	private static final String TAG = "VideoADS";
	private Activity activity;

	public void initializeVideoAds(Activity activity, String appKey, String packageName) {
		this.activity = activity;
		Log.i(TAG, "initialized for " + packageName);
	}

	@Override
	public boolean isVideoAvailable() {
		return activity != null;
	}

	@Override
	public void showVideoAd(final VideoAdListener listener) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "video shown");
				listener.onAdStart();
				listener.onAdEnd(true);
			}
		});
	}
}

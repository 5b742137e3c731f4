// Stand-in for the banner and interstitial ad networks (ad services are not rebuilt here): it shows
// no ad and writes each request to the log under the tag "AdsHandler", so what the game asks for can
// be seen.
package in.veltafen.ads;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class AndroidAdsHandler implements AdsHandler {
	private static final String TAG = "AdsHandler";
	private boolean adsEnabled = true;

	public AndroidAdsHandler(Activity activity, String mopubBanner, String adMobBanner, String mopubInter,
			String adMobInter, int adLayoutId, String cbInterstitialCode, String cbInterstitialSignature) {
	}

	@Override
	public void initAds(boolean hideAtStart) {
		Log.i(TAG, "initAds " + hideAtStart);
	}

	@Override
	public void showBannerAd(int x, int y, int size) {
		if (adsEnabled)
			Log.i(TAG, "showBannerAd");
	}

	@Override
	public void hideAdds() {
		Log.i(TAG, "hideAdds");
	}

	@Override
	public void showInterstitial() {
		if (adsEnabled)
			Log.i(TAG, "showInterstitial");
	}

	@Override
	public void showInterstitial(String[] networks) {
		if (adsEnabled)
			Log.i(TAG, "showInterstitial " + Arrays.toString(networks));
	}

	@Override
	public void disableAds() {
		adsEnabled = false;
		Log.i(TAG, "disableAds");
	}

	@Override
	public boolean isAdsEnabled() {
		return adsEnabled;
	}

	@Override
	public void keyBackPressed() {
		Log.i(TAG, "keyBackPressed");
	}
}

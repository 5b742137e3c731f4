package in.veltafen.ads;

/**
 * Banner and interstitial ads as the game asks for them.
 */
public interface AdsHandler {

	public void initAds(boolean hideAtStart);

	public void showBannerAd(int x, int y, int size);

	public void hideAdds();

	public void showInterstitial();

	/**
	 * Networks are tried in the order given.
	 */
	public void showInterstitial(String[] networks);

	public void disableAds();

	public boolean isAdsEnabled();

	public void keyBackPressed();
}

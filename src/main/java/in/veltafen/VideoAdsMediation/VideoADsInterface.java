/*
 * The listener passed to showVideoAd reports the video's start, clicks and end.
 */
package in.veltafen.VideoAdsMediation;

/**
 * Rewarded video ads.
 */
public interface VideoADsInterface {

	public boolean isVideoAvailable();

	public void showVideoAd(VideoAdListener listener);
}

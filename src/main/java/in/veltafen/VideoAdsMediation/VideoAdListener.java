package in.veltafen.VideoAdsMediation;

public interface VideoAdListener {

	public void onAdStart();

	/**
	 * isVideoCompleted is false for a skipped or unfinished video.
	 */
	public void onAdEnd(boolean isVideoCompleted);

	public void onAdClicked();
}

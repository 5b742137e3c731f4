/*
 * Each helper is stored with a setter and read back with a getter; ReviewPopUp and SharePopUp
 * treat a null feedback or share helper as absent, showing empty text and skipping its action.
 */
package in.veltafen.social.utils;

import in.veltafen.ads.AdsHandler;
import in.veltafen.feedbackHelper.FeedBackHelper;
import in.veltafen.feedbackHelper.ShareAppHelper;
import in.veltafen.games.FBUtil;
import in.veltafen.games.GamesSDK;

/**
 * The platform helpers the game reaches through one object.
 */
public interface SdkInterface {

	public void setFbUtil(FBUtil fbUtil);

	public void setGameSDK(GamesSDK gameSDK);

	public FBUtil getFbUtils();

	public GamesSDK getGamesSDK();

	public AdsHandler getAdsHandler();

	public void setAdsHandler(AdsHandler adsHandler);

	public FeedBackHelper getFeedBackHelper();

	public void setFeedBackHelper(FeedBackHelper feedBackHelper);

	public ShareAppHelper getShareAppHelper();

	public void setShareAppHelper(ShareAppHelper shareAppHelper);
}

/*
 * Holds five SDK collaborators (social, games, ads, feedback and share) behind the SdkInterface
 * getters and setters. Each setter replaces the current object, and each getter returns whatever
 * was last set, without checks. Any of them can therefore be null if null was passed to the
 * constructor or a setter.
 */
package in.veltafen.spice.game.sdk.implemation;

import in.veltafen.ads.AdsHandler;
import in.veltafen.feedbackHelper.FeedBackHelper;
import in.veltafen.feedbackHelper.ShareAppHelper;
import in.veltafen.games.FBUtil;
import in.veltafen.games.GamesSDK;
import in.veltafen.social.utils.SdkInterface;

public class SdkInterfaceImpl implements SdkInterface {

	FBUtil fbUtil = null;
	GamesSDK gameSDK = null;
	AdsHandler adsHandler= null;
	FeedBackHelper feedBackHelper = null;
	ShareAppHelper shareHelper = null;
	
	public SdkInterfaceImpl(FBUtil fbUtil , GamesSDK gameSDK, AdsHandler adsHandler, FeedBackHelper feedBackHelper, ShareAppHelper shareHelper){
		this.fbUtil = fbUtil;
		this.gameSDK = gameSDK;
		this.adsHandler = adsHandler;
		this.feedBackHelper = feedBackHelper;
		this.shareHelper = shareHelper;
	}
	
	@Override
	public void setFbUtil(FBUtil fbUtil) {
		this.fbUtil = fbUtil;
	}
	
	@Override
	public void setGameSDK(GamesSDK gameSDK) {
		this.gameSDK = gameSDK;		
	}
	
	@Override
	public FBUtil getFbUtils(){
		return fbUtil;
	}

	@Override
	public GamesSDK getGamesSDK(){
		return gameSDK;
	}

	@Override
	public AdsHandler getAdsHandler() {
		return adsHandler;
	}

	@Override
	public void setAdsHandler(AdsHandler adsHandler) {
		this.adsHandler = adsHandler;
	}
	
	@Override
	public FeedBackHelper getFeedBackHelper() {
		return feedBackHelper;
	}

	@Override
	public void setFeedBackHelper(FeedBackHelper feedBackHelper) {
		this.feedBackHelper = feedBackHelper;
	}
	
	@Override
	public ShareAppHelper getShareAppHelper() {
		return shareHelper;
	}
	

	/**
	 * The interface method's name differs from the field's, but both refer to shareHelper, the
	 * same object that getShareAppHelper returns.
	 */
	@Override
	public void setShareAppHelper(ShareAppHelper shareAppHelper) {
		this.shareHelper = shareAppHelper;
	}

}

package in.veltafen.appjacketUtil;

/**
 * Application jacket advertisement interface.
 */
public interface AppJacketHandler {

	public void showAds();

	public void hideAds();

	public boolean isAvilable();

}

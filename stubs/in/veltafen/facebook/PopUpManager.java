// Stand-in for the Facebook pop-up manager (Facebook is not rebuilt here): it never has a request,
// start or progress pop-up to show.
package in.veltafen.facebook;

import in.veltafen.popUps.GameStartPopUp;
import in.veltafen.popUps.PopUp;

public class PopUpManager {
	private static PopUpManager instance;

	public static PopUpManager getInstance() {
		if (instance == null)
			instance = new PopUpManager();
		return instance;
	}

	public boolean isAcceptRequestPopUpShown() {
		return false;
	}

	public void closeAcceptRequestPopUp() {
	}

	public GameStartPopUp getStartPopup() {
		return null;
	}

	public void setSecondaryPopUp(PopUp popUp) {
	}

	public void showProgressPopUp() {
	}
}

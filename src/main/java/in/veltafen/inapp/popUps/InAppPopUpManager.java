/*
 * Static entry point that builds the in-app pop-ups on the current screen's stage. It keeps the
 * last pop-up of each kind in a static field so a later call can remove it. Each show method
 * creates a new pop-up object, replacing the stored one. Each close or hide method removes
 * whatever the matching show call stored last.
 */
package in.veltafen.inapp.popUps;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.Assets.InAppAssets;
import in.veltafen.Assets.SocialAssets;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.AppItem;
import in.veltafen.inapp.BuyCoinsCallBack;
import in.veltafen.inapp.SpiceCoinStore;
import in.veltafen.inapp.VirtualStore;
import in.veltafen.popUps.MessagePopUp;
import in.veltafen.popUps.PopUp;
import in.veltafen.screens.ScreenManager;
import in.veltafen.ui.SpiceUIUtils;

public class InAppPopUpManager {

	private static BuyItemPopUp buyItemPopUp;
	static GetCoinsPopUp getCoinsPopUp;
	static InsufficientCoinsPopUp inSufficientCoinsPopUp;
	static MessagePopUp purchaseFailedPopUp;
	static MessagePopUp purchaseCancelledPopUp;

	/**
	 * Does nothing for an unknown item name; the coin balance shown is read at the moment of
	 * showing.
	 */
	public static void showBuyAppItemPopUp(String name, SpiceGame game) {

		AppItem appItem = VirtualStore.getInstance().getItemForName(name);
		if (appItem != null) {
			buyItemPopUp = new BuyItemPopUp(ScreenManager.getCurrentGameScreen().getStage(),
					InAppAssets.popUpBoardTexture, appItem, SpiceCoinStore.getInstance().getCoinBalance(),
					PopUp.EntryAnimationType.SWING_FROM_TOP, PopUp.ExitAnimationType.NONE, game);
		}

	}

	public static void showInSufficientCoinsPopUp(SpiceGame game, String appItemId) {

		inSufficientCoinsPopUp = new InsufficientCoinsPopUp(ScreenManager.getCurrentGameScreen().getStage(),
				CommonAssets.popUpBoardTexture, PopUp.EntryAnimationType.SWING_FROM_TOP,
				PopUp.ExitAnimationType.SWING_TOWARDS_TOP, game, appItemId);
	}

	/**
	 * Needs showBuyAppItemPopUp to have created a pop-up first; otherwise the field is null and
	 * remove throws NullPointerException.
	 */
	public static void closeBuyPopUp() {
		buyItemPopUp.remove();
	}

	/**
	 * Uses ScreenManager.getCurrentStage and the accept board texture, and passes the caller's
	 * callback through unchanged.
	 */
	public static void showGetCoinsPopUp(SpiceGame game, BuyCoinsCallBack callBack) {

		getCoinsPopUp = new GetCoinsPopUp(ScreenManager.getCurrentStage(),
				SocialAssets.acceptBoardTexture, PopUp.EntryAnimationType.SWING_FROM_TOP,
				PopUp.ExitAnimationType.SWING_TOWARDS_TOP, SpiceCoinStore.getInstance().getCoinBalance(), game,callBack);
	}
	/**
	 * Needs showInSufficientCoinsPopUp to have run first, for the same reason as closeBuyPopUp.
	 */
	public static void closeInsufficientCoinsPopUp() {
		inSufficientCoinsPopUp.remove();
	}

	public static void showPurchaseFailedPopUp() {
		
	}

	/**
	 * The null check lets purchase listeners call this even if no coins pop-up was ever shown.
	 */
	public static void hideGetCoinsPopUp() {
		if (getCoinsPopUp != null) {
			getCoinsPopUp.remove();
		}
	}

	public static void showCancelledPurchasePopUp() {
		float posX = SpiceUIUtils.calculatePosXForPopUpBoard(CommonAssets.popUpBoardTexture);
		float posY = SpiceUIUtils.calculatePosYForPopUpBoard(CommonAssets.popUpBoardTexture);

	}

}

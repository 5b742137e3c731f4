/*
 * Shows a "Not Enough Coins!" pop-up with a button that opens the coin-buying pop-up and a close
 * button. The get-coins action first removes this pop-up through InAppPopUpManager. It then starts
 * SpiceCoinStore's get-coins flow with a callback that adds purchased coins to the balance. A
 * successful pack purchase therefore ends in SpiceCoinStore.addCoins, which pushes the new balance
 * to the cloud store.
 */
package in.veltafen.inapp.popUps;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.Assets.InAppAssets;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.BuyCoinsCallBack;
import in.veltafen.inapp.SpiceCoinStore;
import in.veltafen.popUps.PopUp;
import in.veltafen.popUps.PopUpButtonListenersFactory;
import in.veltafen.ui.SpiceButton;

public class InsufficientCoinsPopUp extends PopUp {

	private static final int CLOSE_BUTTON_X = 480;
	private static final int CLOSE_BUTTON_Y = 440;
	private static final int GET_COINS_BUTTON_X = 180;
	private static final int GET_COINS_BUTTON_Y = 80;
	private static final int MESSAGE_LABEL_X = 0;
	private static final int MESSAGE_LABEL_Y = 290;

	SpiceGame game;

	SpiceButton getCoinsButton;

	String appItemId;

	SpiceButton closeButton;

	public InsufficientCoinsPopUp(Stage stage, TextureRegion popUpBoardTexture, EntryAnimationType entryAnimationType,
			ExitAnimationType exitAnimationType, SpiceGame game, String appItemId) {
		super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);

		this.game = game;
		this.appItemId = appItemId;

		addIconToPopUpGroup(popUpBoardTexture, 0, 0);

		// The message label spans the full board width from x 0, so it stretches across the whole
		// board.
		float textWidth = popUpBoardTexture.getRegionWidth();
		String message = "Not Enough Coins!";
		addLabelToPopUpGroup(message, MESSAGE_LABEL_X, MESSAGE_LABEL_Y, textWidth, CommonAssets.popUp48);

		Action getCoinsAction = createGetCoinsAction();
		getCoinsButton = addButtonToPopUpGroup(InAppAssets.getCoinsTexture, GET_COINS_BUTTON_X, GET_COINS_BUTTON_Y,
				getCoinsAction);

		Action closeAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this);
		closeButton = addButtonToPopUpGroup(InAppAssets.closeButtonTexture, CLOSE_BUTTON_X, CLOSE_BUTTON_Y,
				closeAction);

	}

	private Action createGetCoinsAction() {
		Action getCoinsAction = new Action() {

			@Override
			public boolean act(float delta) {
				// Removal goes through the manager's stored reference, which is the most recently
				// shown insufficient-coins pop-up.
				InAppPopUpManager.closeInsufficientCoinsPopUp();
				BuyCoinsCallBack callback = new BuyCoinsCallBack() {
					@Override
					public void success(int coins) {
						SpiceCoinStore.getInstance().addCoins(coins);
					}
					
					@Override
					public void fail() {
					}};
				SpiceCoinStore.getInstance().launchGetCoinsFlow(callback);
				// Returning true ends the action after this single run.
				return true;
			}
		};
		return getCoinsAction;
	}
}

package in.veltafen.inapp.popUps;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.Assets.InAppAssets;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.AppItem;
import in.veltafen.inapp.SpiceGameStore;
import in.veltafen.popUps.PopUp;
import in.veltafen.popUps.PopUpButtonListenersFactory;
import in.veltafen.ui.SpiceButton;

/**
 * Offers an item the player has run out of, for coins. The buy button closes the pop-up and pays
 * with coins through SpiceGameStore, which shows the insufficient coins pop-up when the balance is
 * too low; the close button only closes.
 */
public class BuyItemPopUp extends PopUp {

	private static final int BUTTON_Y = 80;
	private static final int LABEL_MARGIN = 20;

	SpiceGame game;

	AppItem appItem;

	SpiceButton buyButton;

	SpiceButton closeButton;

	public BuyItemPopUp(Stage stage, TextureRegion popUpBoardTexture, AppItem appItem, int coinBalance,
			EntryAnimationType entryAnimationType, ExitAnimationType exitAnimationType, SpiceGame game) {
		super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);

		this.game = game;
		this.appItem = appItem;

		addIconToPopUpGroup(popUpBoardTexture, 0, 0);

		// Positions are in the board's target units: the buy button is centred at the bottom, the
		// close button sits in the top-right corner, and the two lines of text fill the space
		// between, the offer above the balance.
		float boardWidth = popUpBoardTexture.getRegionWidth();
		float boardHeight = popUpBoardTexture.getRegionHeight();
		TextureRegion buyTexture = InAppAssets.buyButtonTexture;
		TextureRegion closeTexture = InAppAssets.closeButtonTexture;

		float textWidth = boardWidth - 2 * LABEL_MARGIN;
		float textBottom = BUTTON_Y + buyTexture.getRegionHeight();
		float textHeight = (boardHeight - closeTexture.getRegionHeight() - textBottom) / 2;
		int totalCost = appItem.getCost() * appItem.getBuyCount();
		String offer = "Buy " + appItem.getBuyCount() + " " + appItem.getItemId() + " for " + totalCost + " coins?";
		addLabelToPopUpGroup(offer, LABEL_MARGIN, textBottom + textHeight, textWidth, textHeight, CommonAssets.popUp48);
		addLabelToPopUpGroup("You have " + coinBalance + " coins", LABEL_MARGIN, textBottom, textWidth, textHeight,
				CommonAssets.popUp40);

		Action buyAction = createBuyAction();
		buyButton = addButtonToPopUpGroup(buyTexture, (boardWidth - buyTexture.getRegionWidth()) / 2, BUTTON_Y,
				buyAction);

		Action closeAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this);
		closeButton = addButtonToPopUpGroup(closeTexture, boardWidth - closeTexture.getRegionWidth(),
				boardHeight - closeTexture.getRegionHeight(), closeAction);
	}

	private Action createBuyAction() {
		Action buyAction = new Action() {

			@Override
			public boolean act(float delta) {
				InAppPopUpManager.closeBuyPopUp();
				SpiceGameStore.getInstance().launchBuyFlow(appItem.getItemId());
				return true;
			}
		};
		return buyAction;
	}
}

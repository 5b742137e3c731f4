package in.veltafen.popUps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.feedbackHelper.ShareAppHelper;
import in.veltafen.game.SpiceGame;
import in.veltafen.store.PersistenceData;
import in.veltafen.ui.SpiceButton;

/**
 * Asks the player to share the game. The share button opens the platform's share chooser,
 * stores the "SharedApp" flag that SpiceGameScreen checks so the pop-up is not offered again, and
 * closes; the close button only closes, so the pop-up can come back at a later win count.
 */
public class SharePopUp extends PopUp {
	private static final int SHARE_BUTTON_Y = 80;
	private static final int LABEL_MARGIN = 20;
	private static final String SHARED_KEY = "SharedApp";

	SpiceGame game;
	SpiceButton shareButton;
	SpiceButton closeButton;

	public SharePopUp(Stage stage, TextureRegion popUpBoardTexture, EntryAnimationType entryAnimationType,
			ExitAnimationType exitAnimationType, final SpiceGame game) {
		super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);
		this.game = game;

		addIconToPopUpGroup(popUpBoardTexture, 0, 0);

		// Positions are in the board's target units: the share button is centred at the bottom,
		// the close button sits in the top-right corner, and the text fills the space between.
		float boardWidth = popUpBoardTexture.getRegionWidth();
		float boardHeight = popUpBoardTexture.getRegionHeight();
		TextureRegion shareTexture = CommonAssets.shareButtonTexture;
		TextureRegion closeTexture = CommonAssets.closeButtonTexture;

		final ShareAppHelper shareAppHelper = getShareAppHelper();
		String text = shareAppHelper != null ? shareAppHelper.getShareTextOnPopup() : "";
		float labelY = SHARE_BUTTON_Y + shareTexture.getRegionHeight();
		Label.LabelStyle style = new Label.LabelStyle(CommonAssets.popUp72.font, Color.BLACK);
		addLabelToPopUpGroup(text, LABEL_MARGIN, labelY, boardWidth - 2 * LABEL_MARGIN,
				boardHeight - labelY - closeTexture.getRegionHeight(), style);

		Action shareAction = new Action() {
			@Override
			public boolean act(float delta) {
				if (shareAppHelper != null) {
					shareAppHelper.ShareAppThroughAllMeduim();
				}
				PersistenceData.getInstance().setBoolean(SHARED_KEY, true);
				close(null);
				return true;
			}
		};
		shareButton = addButtonToPopUpGroup(shareTexture, (boardWidth - shareTexture.getRegionWidth()) / 2,
				SHARE_BUTTON_Y, shareAction);

		Action closeAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this);
		closeButton = addButtonToPopUpGroup(closeTexture, boardWidth - closeTexture.getRegionWidth(),
				boardHeight - closeTexture.getRegionHeight(), closeAction);
	}

	/**
	 * Null while the game has no SDK object or the SDK has no share helper.
	 */
	private ShareAppHelper getShareAppHelper() {
		if (game.getSdkObject() == null) {
			return null;
		}
		return game.getSdkObject().getShareAppHelper();
	}
}

package in.veltafen.popUps;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.feedbackHelper.FeedBackHelper;
import in.veltafen.game.SpiceGame;
import in.veltafen.store.PersistenceData;
import in.veltafen.ui.SpiceButton;

/**
 * Asks the player to rate the game. The rate button opens the app's store page, stores the
 * "ReviewApp" flag that SpiceGameScreen checks so the pop-up is not offered again, and closes;
 * the later button only closes, so the pop-up can come back at a later win count.
 */
public class ReviewPopUp extends PopUp {
	private static final int BUTTON_Y = 80;
	private static final int LABEL_MARGIN = 20;
	private static final String REVIEWED_KEY = "ReviewApp";

	SpiceGame game;
	SpiceButton rateButton;
	SpiceButton laterButton;

	public ReviewPopUp(Stage stage, TextureRegion popUpBoardTexture, EntryAnimationType entryAnimationType,
			ExitAnimationType exitAnimationType, final SpiceGame game) {
		super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);
		this.game = game;

		addIconToPopUpGroup(popUpBoardTexture, 0, 0);

		// Positions are in the board's target units: the two buttons share the bottom row, each
		// centred on its own half of the board, and the text fills the space above them.
		float boardWidth = popUpBoardTexture.getRegionWidth();
		float boardHeight = popUpBoardTexture.getRegionHeight();
		TextureRegion rateTexture = CommonAssets.feedbackButtonTexture;
		TextureRegion laterTexture = CommonAssets.laterButtonTexture;

		final FeedBackHelper feedBackHelper = getFeedBackHelper();
		String text = feedBackHelper != null ? feedBackHelper.getPopupText() : "";
		float labelY = BUTTON_Y + Math.max(rateTexture.getRegionHeight(), laterTexture.getRegionHeight());
		Label.LabelStyle style = new Label.LabelStyle(CommonAssets.popUp72.font, Color.BLACK);
		addLabelToPopUpGroup(text, LABEL_MARGIN, labelY, boardWidth - 2 * LABEL_MARGIN,
				boardHeight - labelY - LABEL_MARGIN, style);

		Action rateAction = new Action() {
			@Override
			public boolean act(float delta) {
				if (feedBackHelper != null) {
					feedBackHelper.redirectToAppStore();
				}
				PersistenceData.getInstance().setBoolean(REVIEWED_KEY, true);
				close(null);
				return true;
			}
		};
		rateButton = addButtonToPopUpGroup(rateTexture, boardWidth / 4 - rateTexture.getRegionWidth() / 2,
				BUTTON_Y, rateAction);

		Action laterAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this);
		laterButton = addButtonToPopUpGroup(laterTexture, boardWidth * 3 / 4 - laterTexture.getRegionWidth() / 2,
				BUTTON_Y, laterAction);
	}

	/**
	 * Null while the game has no SDK object or the SDK has no feedback helper.
	 */
	private FeedBackHelper getFeedBackHelper() {
		if (game.getSdkObject() == null) {
			return null;
		}
		return game.getSdkObject().getFeedBackHelper();
	}
}

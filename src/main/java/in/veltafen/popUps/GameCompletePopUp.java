/*
 * Builds the level-won pop-up inside the PopUp group. It places the board texture as a background
 * at the group origin, then two heading labels. A replay button and a levels button get actions
 * from PopUpButtonListenersFactory, and three black star slots are added last. The replay action
 * receives the level and category passed in.
 */
package in.veltafen.popUps;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.ui.SpiceButton;

public class GameCompletePopUp extends PopUp {
    SpiceButton replayButton;
    SpiceButton levelsButton;
    SpiceButton disableStar1;
    SpiceButton disableStar2;
    SpiceButton disableStar3;
    private static final int CONGRATS_LABEL_Y = 280;
    private static final int CONGRATS_LABEL_X = 0;
    private static final int WIN_LABEL_Y = 540;
    private static final int WIN_LABEL_X = 0;
    private static final int REPLAY_BUTTON_X = 87;
    private static final int REPLAY_BUTTON_Y = 85;
    private static final int LEVELS_BUTTON_X = 355;
    private static final int LEVELS_BUTTON_Y = 85;
    private static final int star_1_X = 125;
    private static final int star_1_Y = 450;
    private static final int star_2_X = 270;
    private static final int star_2_Y = 490;
    private static final int star_3_X = 425;
    private static final int star_3_Y = 450;

    public GameCompletePopUp(Stage stage, TextureRegion popUpBoardTexture, int level, EntryAnimationType entryAnimationType,
                             ExitAnimationType exitAnimationType , String category) {
        super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);
        addIconToPopUpGroup(popUpBoardTexture, 0, 0);
        // The label width comes from CommonAssets.popUpBoardTexture, not from the
        // popUpBoardTexture parameter, so the labels keep that width whatever board is passed.
        float textWidth = CommonAssets.popUpBoardTexture.getRegionWidth();

        addLabelToPopUpGroup("Congrats!!", CONGRATS_LABEL_X, CONGRATS_LABEL_Y, textWidth, CommonAssets.popUp72);
        // "You Win" at y 540 sits above "Congrats!!" at y 280, since larger y is higher in
        // scene2d.
        addLabelToPopUpGroup("You Win", WIN_LABEL_X, WIN_LABEL_Y, textWidth, CommonAssets.popUp72);

        final Action replayAction = PopUpButtonListenersFactory.createReplayButtonAction(this, level , category);
        replayButton = addButtonToPopUpGroup(CommonAssets.replayButtonTexture, REPLAY_BUTTON_X, REPLAY_BUTTON_Y, replayAction);

        final Action levelsButtonAction = PopUpButtonListenersFactory.createLevelsButtonAction(this);
        levelsButton = addButtonToPopUpGroup(CommonAssets.levelButtonTexture, LEVELS_BUTTON_X, LEVELS_BUTTON_Y, levelsButtonAction);

        // The star slots form an arc, with the outer two at y 450 and the middle one 40 higher at
        // 490; these buttons are added without an action.
        disableStar1 = addButtonToPopUpGroup(CommonAssets.blackStar, star_1_X, star_1_Y);
        disableStar2 = addButtonToPopUpGroup(CommonAssets.blackStar, star_2_X, star_2_Y);
        disableStar3 = addButtonToPopUpGroup(CommonAssets.blackStar, star_3_X, star_3_Y);

        addButtonListeners(level);
    }

    private void addButtonListeners(int level) {
    }
}

/*
 * Builds the pop-up shown before a level. It holds a big board background, level, score and
 * objective labels, two rows of star icons at the same spots, and a play button. Pressing play
 * closes this pop-up with a start action, closes any secondary pop-up it was given and clears
 * PopUpManager's secondary slot. After construction, callers can replace the three texts with
 * setStartText1–3 and light stars with setStar.
 */
package in.veltafen.popUps;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.facebook.PopUpManager;
import in.veltafen.screens.ScreenManager;
import in.veltafen.ui.SpiceButton;

public class GameStartPopUp extends PopUp {
    SpiceButton playButton;
    PopUp primaryPopUp;
    PopUp secondaryPopUp;
    Label levelLabel;
    Label scoreLabel;
    Label objectiveLabel;
    EmptyAbstractActorLight disableStar1;
    EmptyAbstractActorLight disableStar2;
    EmptyAbstractActorLight disableStar3;
    EmptyAbstractActorLight star1;
    EmptyAbstractActorLight star2;
    EmptyAbstractActorLight star3;
    int level;
    int score;
    private static final int star_1_X = 120;
    private static final int star_1_Y = 450;
    private static final int star_2_X = 273;
    private static final int star_2_Y = 490;
    private static final int star_3_X = 424;
    private static final int star_3_Y = 450;
    private static final int LEVEL_LABEL_X = 15;
    private static final int LEVEL_LABEL_Y = 670;
    private static final int SCORE_LABEL_X = 0;
    private static final int SCORE_LABEL_Y = 380;
    private static final int OBJECTIVE_LABEL_X = 15;
    private static final int OBJECTIVE_LABEL_Y = 250;
    private static final int PLAY_BUTTON_X = 225;
    private static final int PLAY_BUTTON_Y = 90;


    public GameStartPopUp(Stage stage, float popUpGroupPosX, float popUpGroupPosY, int level, int score,
                          EntryAnimationType entryAnimationType, ExitAnimationType exitAnimationType, String objective,
                          PopUp secondaryPopUp) {

        // The boolean passed up is true only when no secondary pop-up is given.
        super(stage, popUpGroupPosX, popUpGroupPosY, secondaryPopUp == null, entryAnimationType, exitAnimationType);
        this.level = level;
        this.score = score;
        addIconToPopUpGroup(CommonAssets.popUpBoardBigTexture, 0, 0);

        String levelText = "Level " + level;
        String scoreText = "Score " + score;
        // Labels use the big board's region width less 30.
        float textWidth = CommonAssets.popUpBoardBigTexture.getRegionWidth() - 30;

        levelLabel = addLabelToPopUpGroup(levelText, LEVEL_LABEL_X, LEVEL_LABEL_Y, textWidth, CommonAssets.popUpHeading);
        scoreLabel = addLabelToPopUpGroup(scoreText, SCORE_LABEL_X, SCORE_LABEL_Y, textWidth, CommonAssets.popUp48);
        // A negative score hides the score line by blanking the label, which would otherwise read,
        // for example, "Score -1".
        if (score < 0) {
            scoreLabel.setText("");
        }
        objectiveLabel = addLabelToPopUpGroup(objective, OBJECTIVE_LABEL_X, OBJECTIVE_LABEL_Y, textWidth, CommonAssets.popUp48);
        this.secondaryPopUp = secondaryPopUp;

        disableStar1 = addIconToPopUpGroup(CommonAssets.blackStar, star_1_X, star_1_Y);
        disableStar2 = addIconToPopUpGroup(CommonAssets.blackStar, star_2_X, star_2_Y);
        disableStar3 = addIconToPopUpGroup(CommonAssets.blackStar, star_3_X, star_3_Y);

        // This row is created after the disableStar row at the same positions and with the same
        // black texture; setStar recolors only these icons.
        star1 = addIconToPopUpGroup(CommonAssets.blackStar, star_1_X, star_1_Y);
        star2 = addIconToPopUpGroup(CommonAssets.blackStar, star_2_X, star_2_Y);
        star3 = addIconToPopUpGroup(CommonAssets.blackStar, star_3_X, star_3_Y);

        final Action playAction = createPlayButtonAction();
        playButton = addButtonToPopUpGroup(CommonAssets.playOnButtonTexture, PLAY_BUTTON_X, PLAY_BUTTON_Y, playAction);
    }

    /**
     * Builds the play button's action. It closes this pop-up and hands it startAction, which calls
     * onStart on the current game screen only if one exists. It then closes the secondary pop-up
     * with no follow-up and clears PopUpManager's secondary slot. Returning true ends the action
     * after one run.
     */
    private Action createPlayButtonAction() {
        final Action playAction = new Action() {
            @Override
            public boolean act(float delta) {
                Action startAction = new Action() {
                    @Override
                    public boolean act(float delta) {
                        if (ScreenManager.getCurrentGameScreen() != null) {
                            ScreenManager.getCurrentGameScreen().onStart();
                        }
                        return true;
                    }
                };

                GameStartPopUp.this.close(startAction);
                if (secondaryPopUp != null) {
                    secondaryPopUp.close(null);
                }
                PopUpManager.getInstance().setSecondaryPopUp(null);
                return true;
            }
        };
        return playAction;
    }
    /**
     * A null argument keeps the current text, while an empty string blanks it; the two setters
     * below follow the same rule.
     */
    public void setStartText1(String Text ){
        if(Text != null )
            levelLabel.setText(Text);
    }
    public void setStartText2(String Text ){
        if(Text != null)
            scoreLabel.setText(Text);
    }
    public void setStartText3(String Text ){
        if(Text != null )
            objectiveLabel.setText(Text);
    }
    /**
     * Lights stars in order: 2 turns star1 and star2 yellow and leaves star3 black. A value of 0
     * or less changes nothing, anything above 3 acts like 3, and stars already yellow are never
     * turned back.
     */
    public void setStar(int stars){
        if(stars>=1)
            star1.setTextureRegion(CommonAssets.YellowStar,true);
        if(stars >= 2)
            star2.setTextureRegion(CommonAssets.YellowStar,true);
        if(stars >= 3)
            star3.setTextureRegion(CommonAssets.YellowStar,true);
    }
}

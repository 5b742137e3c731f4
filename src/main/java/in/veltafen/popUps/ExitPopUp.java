/*
 * Builds the quit-confirmation pop-up as a timed reveal: the board background pops in after 0.5 s,
 * then at 0.7 s the title, the centered question text and two buttons appear. Once shown, each
 * button loops a pulse animation forever. Tapping a button plays a press bounce and, 0.6 s later,
 * runs an Action that PopUpButtonListenersFactory created once: the leave action for the left
 * button and the exit play-on action for the right one. Every piece is added as a child of this
 * pop-up after the PopUp constructor has run.
 */
package in.veltafen.popUps;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.game.SpiceGame;
import in.veltafen.ui.SpiceButton;

/**
 * clas to show popUp when exit is performed
 */

public class ExitPopUp extends PopUp {
    SpiceButton leaveButton;
    SpiceButton playOnButton;
    Label quitLabel;
    Label text1;
    String exitText="Do you really \nwant to quit?";
    private static final int TITLE_LABEL_Y = 625;
    private static final int TITLE_LABEL_X = -57;
    private static final float LEAVE_LABEL_Y = 550;
    private static final float LEAVE_LABEL_X = 40;
    private static final float PLAYON_BUTTON_Y = 180;
    private static final float PLAYON_BUTTON_X = 400;
    private static final float LEAVE_BUTTON_X =40;

    public ExitPopUp(Stage stage, TextureRegion popUpBoardTexture, EntryAnimationType entryAnimationType,
                     ExitAnimationType exitAnimationType, final SpiceGame game) {

        super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);
        Image bg = new Image(popUpBoardTexture);
        // The background covers 86.6% of the screen width and 61% of its height, centered
        // horizontally with its bottom at H / 5.5; a 720-wide screen gives a board 623.5 wide at x
        // ≈ 48.2.
        bg.setSize(AppSettings.SCREEN_W * 0.866f, AppSettings.SCREEN_H * 0.6101f);
        bg.setPosition((AppSettings.SCREEN_W - bg.getWidth()) / 2, AppSettings.SCREEN_H / 5.5f);
        bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
        bg.setVisible(false);
        addActor(bg);
        // Starts hidden at 18% scale about its center; after 0.5 s it is shown and springs to full
        // size in 0.2 s with swingOut, which overshoots before settling.
        bg.setScale(0.18f);
        bg.addAction(sequence(delay(0.5f), visible(true), scaleTo(1, 1, 0.2f, Interpolation.swingOut)));

        final Image  yesButton,noButton;
        Image quitImage = new Image(CommonAssets.quitTitleTexture);
        quitImage.setBounds(AppSettings.SCREEN_W * 0.33F,AppSettings.SCREEN_H * 0.70F,AppSettings.SCREEN_W * 0.3402F,AppSettings.SCREEN_H * 0.0625F);
        quitImage.setOrigin(quitImage.getWidth()/2, quitImage.getHeight()/2);
        quitImage.setVisible(false);
        quitImage.setScale(0.18f);
        quitImage.addAction(sequence(delay(0.7f), visible(true), scaleTo(1,1, 0.1f,Interpolation.swingOut)));
        addActor(quitImage);
        Image quitImage1 = new Image(CommonAssets.quitTitleTexture);
        // This second title copy has its bottom at the top screen edge, so it stays out of view;
        // its x uses the image's width before setBounds resizes it, which is the texture's own
        // width.
        quitImage1.setBounds((AppSettings.SCREEN_W-quitImage1.getWidth())/2, AppSettings.SCREEN_H,AppSettings.SCREEN_W * 0.3402F,AppSettings.SCREEN_H * 0.0625F);
        final Group boardGroup = new Group();
        boardGroup.setSize(AppSettings.SCREEN_W * 0.7139F,AppSettings.SCREEN_H * 0.29609F);
        // The text area is centered on the screen at 71% × 30% of its size; the label fills it and
        // centers the two-line question.
        boardGroup.setPosition((AppSettings.SCREEN_W - boardGroup.getWidth()) / 2, (AppSettings.SCREEN_H - boardGroup.getHeight()) / 2);
        Label.LabelStyle style;
        style = new Label.LabelStyle(CommonAssets.popUp72.font, Color.BLACK);
        Label quitMsg=new Label(exitText,style);
        quitMsg.setSize(boardGroup.getWidth(), boardGroup.getHeight());
        quitMsg.setAlignment(Align.center);
        boardGroup.addActor(quitMsg);
        addActor(boardGroup);
        boardGroup.setOrigin(boardGroup.getWidth()/2, boardGroup.getHeight()/2);
        boardGroup.setVisible(false);
        addActor(boardGroup);
        // Stays hidden until 0.7 s so the text appears with the title and buttons; the inline
        // action shows it and returns true so that it runs once.
        boardGroup.addAction(sequence(delay(0.7f),new Action() {
            @Override
            public boolean act(float delta) {
                boardGroup.setVisible(true);
                return true;
            }
        }, scaleTo(1,1, 0.1f,Interpolation.swingOut)));
        yesButton = new Image(CommonAssets.leaveButtonTexture);
        yesButton.setSize(AppSettings.SCREEN_W * 0.3195f, AppSettings.SCREEN_H * 0.09375f);
        // The free width is divided by 5.8 for this button and by 1.2 for the other, which puts
        // one on the left and one on the right. On a 720-wide screen each button is 230 wide,
        // leaving 490, so x ≈ 84 and x ≈ 408. Both sit 10% of the board height above the board's
        // bottom.
        yesButton.setPosition((AppSettings.SCREEN_W - yesButton.getWidth()) / 5.8f, bg.getY() + bg.getHeight() * 0.1f);
        yesButton.setVisible(false);
        yesButton.setOrigin(yesButton.getWidth() / 2, yesButton.getHeight() / 2);
        // After 0.7 s the button is shrunk at once to 18% and shown. The forever loop then springs
        // it to full size, holds, and pulses 1 → 0.85 → 1 → 0.95 → 0.85 → 1 before a 0.4 s pause,
        // so one cycle lasts 1.72 s.
        yesButton.addAction(sequence(delay(0.7f), scaleTo(0.18f, 0.18f),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        yesButton.setVisible(true);
                        return true;
                    }
                },
                forever(sequence(
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                yesButton.setVisible(true);
                                return true;
                            }
                        },
                        scaleTo(1f, 1f, 0.1f,Interpolation.swingOut),
                        scaleTo(1f, 1f, 0.51f),
                        scaleTo(0.85f, 0.85f, 0.21f),
                        scaleTo(1f, 1f, 0.21f),
                        scaleTo(0.95f, 0.95f, 0.11f),
                        scaleTo(0.85f, 0.85f, 0.11f),
                        scaleTo(1f, 1f, 0.07f),
                        delay(0.4f)
                ))));
        addActor(yesButton);
        noButton = new Image(CommonAssets.playOnButtonTexture);
        noButton.setSize(AppSettings.SCREEN_W * 0.3195f, AppSettings.SCREEN_H * 0.09375f);
        noButton.setPosition((AppSettings.SCREEN_W - noButton.getWidth()) / 1.2f, bg.getY() + bg.getHeight() * 0.1f);
        noButton.setOrigin(noButton.getWidth() / 2, noButton.getHeight() / 2);
        noButton.setVisible(false);
        // Uses the same timings as the leave button, so the two buttons reveal and pulse in step.
        noButton.addAction(sequence(delay(0.7f), scaleTo(0.18f, 0.18f),
                new Action() {
                    @Override
                    public boolean act(float delta) {
                        noButton.setVisible(true);
                        return true;
                    }
                },
                forever(sequence(
                        new Action() {
                            @Override
                            public boolean act(float delta) {
                                noButton.setVisible(true);
                                return true;
                            }
                        },
                        scaleTo(1f, 1f, 0.1f,Interpolation.swingOut),
                        scaleTo(1f, 1f, 0.51f),
                        scaleTo(0.85f, 0.85f, 0.21f),
                        scaleTo(1f, 1f, 0.21f),
                        scaleTo(0.95f, 0.95f, 0.11f),
                        scaleTo(0.85f, 0.85f, 0.11f),
                        scaleTo(1f, 1f, 0.07f),
                        delay(0.4f)
                ))));
        addActor(noButton);
        addActor(quitImage1);

        
        // Both actions are built once here and queued onto a button at each tap; the factory is
        // not called per tap.
        final Action  leaveButtonAction=PopUpButtonListenersFactory.createLeaveButtonAction(this, game);
        final Action playOnAction = PopUpButtonListenersFactory.createExitPlayOnButtonAction(this);
        noButton.addListener(new ActorGestureListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Press feedback grows to 1.05, sinks to 0.9 over 0.4 s, waits 0.1 s and snaps
                // back, 0.7 s in all; it runs beside the still-active pulse loop.
                noButton.addAction( sequence(scaleTo(1.0f,1.0f,0.1f), scaleTo(1.05f,1.05f,0.1f), scaleTo(0.9f,0.9f,0.4f),
                        delay(0.1f),scaleTo(1.0f,1.0f)));
                // The follow-up starts after 0.6 s, just before the press bounce ends, so the tap
                // is visible before the pop-up reacts.
                noButton.addAction(sequence( delay(0.6f), playOnAction));
            }
        });
        yesButton.addListener(new ActorGestureListener() {


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                yesButton.addAction( sequence(scaleTo(1.0f,1.0f,0.1f), scaleTo(1.05f,1.05f,0.1f), scaleTo(0.9f,0.9f,0.4f),
                        delay(0.1f),scaleTo(1.0f,1.0f)));
                yesButton.addAction(sequence( delay(0.6f),leaveButtonAction));
            }
        });

    }
    private void addIcon(TextureRegion gameTitleTexture,float x,float y){
    }
    private void setAcceptPopUpShown(boolean b ){
    }

}

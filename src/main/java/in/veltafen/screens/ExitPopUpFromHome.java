/*
 * Quit confirmation pop-up made of a board image, a title image, a centred message and two image
 * buttons. Each part stays hidden until a timed delay, and the images then grow from 0.18 scale
 * with a swing-out ease. The board appears at 0.5 s; the title, the message and the buttons appear
 * at 0.7 s, after which the two buttons pulse in an endless loop. Releasing a touch on the play-on
 * image runs an action that PopUpButtonListenersFactory builds for this pop-up, while releasing on
 * the leave image calls ScreenManager.end().
 */
package in.veltafen.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.game.SpiceGame;
import in.veltafen.popUps.PopUp;
import in.veltafen.popUps.PopUpButtonListenersFactory;
import in.veltafen.ui.SpiceButton;

public class ExitPopUpFromHome extends PopUp {


	private static final float PLAYON_BUTTON_X = 400;

	private static final float PLAYON_BUTTON_Y = 180;

	private static final float LEAVE_BUTTON_X = 55;

	private static final float LEAVE_LABEL_Y = 500;

	private static final float LEAVE_LABEL_X = 0;

	SpiceButton leaveButton,noButton;

	/**
	 * The line break splits the message into two centred lines.
	 */
	String exitText="Are you sure \n want to quit!";

	public ExitPopUpFromHome(Stage stage, TextureRegion popUpBoardTexture, EntryAnimationType entryAnimationType,
            ExitAnimationType exitAnimationType,SpiceGame game) {
		super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);
		
		Image bg=new Image(popUpBoardTexture);
		// The board is 86.6% of the screen width by 61% of its height, centred horizontally with
		// its bottom at SCREEN_H/5.5. For example, a 720x1280 screen gives a 623.5x780.9 board at
		// x 48.2, y 232.7.
		bg.setSize(AppSettings.SCREEN_W *0.866f, AppSettings.SCREEN_H *0.6101f);
		bg.setPosition((AppSettings.SCREEN_W-bg.getWidth())/2, AppSettings.SCREEN_H/5.5f);
		bg.setOrigin(bg.getWidth()/2f, bg.getHeight()/2);
		bg.setVisible(false);
		addActor(bg);
		
		// Hidden and shrunk first, so nothing shows during the 0.5 s delay. The Action then makes
		// it visible just before the 0.2 s scale-up, and returning true lets the sequence go on.
		bg.setScale(.18f);
		bg.addAction(sequence(delay(.5f),
				new Action(){

					@Override
					public boolean act(float delta) {
						bg.setVisible(true);
						return true;
					}

				},scaleTo(1,1,.2f,Interpolation.swingOut)));
		
		
		final Image quitImage=new Image(CommonAssets.quitTitleTexture);
		quitImage.setBounds(AppSettings.SCREEN_W*0.33f, AppSettings.SCREEN_H *0.7f, AppSettings.SCREEN_W *0.3402f, AppSettings.SCREEN_H *0.0625f);
		quitImage.setOrigin(quitImage.getWidth()/2f, quitImage.getHeight()/2);
		quitImage.setVisible(false);
		
		quitImage.setScale(.18f);
		quitImage.addAction(sequence(delay(.7f),
				new Action(){

					@Override
					public boolean act(float delta) {
						quitImage.setVisible(true);
						return true;
					}

				},scaleTo(1,1,.1f,Interpolation.swingOut)));


		addActor(quitImage);
		
		final Group boardGroup = new Group();
		// Centred box of about 71% by 30% of the screen. The message label fills it, and
		// Align.center centres the text inside.
		boardGroup.setSize(AppSettings.SCREEN_W*0.7139f, AppSettings.SCREEN_H*0.29609f);
		boardGroup.setPosition((AppSettings.SCREEN_W-boardGroup.getWidth())/2, (AppSettings.SCREEN_H-boardGroup.getHeight())/2);
		
		LabelStyle style=new LabelStyle(CommonAssets.popUp72.font, Color.BLACK);
		Label quitMsg=new Label(exitText, style);
		
		quitMsg.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		quitMsg.setAlignment(Align.center);
		boardGroup.addActor(quitMsg);
		
		addActor(boardGroup);
		

		boardGroup.setOrigin(boardGroup.getWidth()/2, boardGroup.getHeight()/2);
		// Hidden until its 0.7 s delay ends; its scale is still 1, so it appears at full size.
		boardGroup.setVisible(false);
		
		addActor(boardGroup);
		boardGroup.addAction(sequence(delay(.7f),
				new Action(){

					@Override
					public boolean act(float delta) {
						boardGroup.setVisible(true);
						return true;
					}

				},scaleTo(1,1,.1f,Interpolation.swingOut)));
		
		Image noButton=new Image(CommonAssets.playOnButtonTexture);
		noButton.setSize(AppSettings.SCREEN_W*0.3195f, AppSettings.SCREEN_H*0.09375f);
		// Play-on sits right of centre and leave sits left of centre, both 10% of the board height
		// above the board's bottom. With a 720-wide screen, the 230-wide buttons land at x 408.3
		// and x 84.5.
		noButton.setPosition((AppSettings.SCREEN_W-noButton.getWidth())/1.2f, bg.getY()+(bg.getHeight()*0.1f));
		noButton.setOrigin(noButton.getWidth()/2, noButton.getHeight()/2);
		noButton.setVisible(false);
		
		// After the 0.7 s delay, the scale drops to 0.18 at once and the image is shown. The
		// forever loop then grows it to full size and repeats a hold and a pulse every 1.72 s.
		// From the second pass on, the first scaleTo already starts at 1 and changes nothing.
		noButton.addAction(sequence(delay(.7f),
				scaleTo(.18f, .18f),
				new Action(){

					@Override
					public boolean act(float delta) {
						noButton.setVisible(true);
						return true;
					}

				},forever(
						sequence(
								new Action(){
                                    
									@Override
									public boolean act(float delta) {
										noButton.setVisible(true);
										return true;
									}

								},
								scaleTo(1, 1, .1f, Interpolation.swingOut),
								scaleTo(1, 1, .51f),
				                scaleTo(.85f, .85f, .21f),
				                scaleTo(1f, 1f, .21f),
				                scaleTo(.95f, .95f, .11f),
				                scaleTo(.85f, .85f, .11f),
				                scaleTo(1f, 1f, .07f),
				                delay(.4f))
				)));
		
		
		addActor(noButton);
		
		Image yesButton=new Image(CommonAssets.leaveButtonTexture);
		yesButton.setSize(AppSettings.SCREEN_W*0.3195f, AppSettings.SCREEN_H*0.09375f);
		yesButton.setPosition((AppSettings.SCREEN_W-yesButton.getWidth())/5.8f, bg.getY()+(bg.getHeight()*0.1f));
		yesButton.setVisible(false);
		
		yesButton.setOrigin(yesButton.getWidth()/2, yesButton.getHeight()/2);
		// This uses the same timeline as the play-on image, so both buttons pulse in step.
		yesButton.addAction(sequence(delay(.7f),
				scaleTo(.18f, .18f),
				new Action(){

					@Override
					public boolean act(float delta) {
						yesButton.setVisible(true);
						return true;
					}

				},forever(
						sequence(
								new Action(){
                                    
									@Override
									public boolean act(float delta) {
										yesButton.setVisible(true);
										return true;
									}

								},
								scaleTo(1, 1, .1f, Interpolation.swingOut),
								scaleTo(1, 1, .51f),
				                scaleTo(.85f, .85f, .21f),
				                scaleTo(1f, 1f, .21f),
				                scaleTo(.95f, .95f, .11f),
				                scaleTo(.85f, .85f, .11f),
				                scaleTo(1f, 1f, .07f),
				                delay(.4f))
				)));
		addActor(yesButton);

		
		
		
		// Created once here and added to the play-on image on each touch release.
		final Action playOnAction=PopUpButtonListenersFactory.createExitPlayOnButtonAction(this);
		PopUpButtonListenersFactory.createLeaveButtonAction(this);

		noButton.addListener(new ActorGestureListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				noButton.addAction(playOnAction);


			}
		});
		yesButton.addListener(new ActorGestureListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Leaving calls ScreenManager.end() straight away on release, with no animation
				// first.
				ScreenManager.end();

			}
		});

	}

	private void addIconToPopUpGroup(Group boardGroup) {
	}

	
}

/*
 * Builds a modal pop-up that offers a rewarded video in exchange for two hints. The constructor
 * lays out a board image, a centred message and two pulsing buttons, each revealed on a timer
 * through scene2d actions. Touching the button built as noButton attaches an exit action from
 * PopUpButtonListenersFactory. Touching yesButton removes the pop-up and, if the game exposes a
 * video-ad service with a video ready, plays it. When the video completes, the hint count in
 * CloudSynchronizer is raised by two and the optional callback is told.
 */
package in.veltafen.popUps;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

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
import in.veltafen.VideoAdsMediation.VideoAdListener;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;

public class VideoPopUp extends PopUp {

	/**
	 * Called only after a fully watched video has been rewarded; it may be null, which the ad
	 * listener checks before calling it.
	 */
	private ClosePopUpCallBack videoCompleteWatchCallBack;
	
	/**
	 * The embedded line breaks split the message into three lines, which the label then centres.
	 */
	private String videoText = "Watch Video \nTo Earn\n 2 Hints";
	
	public VideoPopUp(Stage stage, TextureRegion popUpBoardTexture,PopUp.EntryAnimationType entryAnimationType,
			PopUp.ExitAnimationType exitAnimationType,final SpiceGame  game,
			ClosePopUpCallBack videoCompleteWatchCallBack) {
		super(stage, popUpBoardTexture, true, entryAnimationType,
				exitAnimationType);
		
		this.videoCompleteWatchCallBack = videoCompleteWatchCallBack;
		
		// board
		Image bg = new Image(popUpBoardTexture);
		// The board takes 86.6% of the screen width, so centring leaves (1 - 0.866) / 2 = 6.7% of
		// the width on each side; its bottom sits at one 5.5th of the screen height.
		bg.setSize(AppSettings.SCREEN_W * 0.866f,
				AppSettings.SCREEN_H * 0.6101f);
		bg.setPosition((AppSettings.SCREEN_W - bg.getWidth()) / 2,
				(AppSettings.SCREEN_H / 5.5f));
		// A centred origin makes the later scale grow outward from the middle instead of from the
		// bottom-left corner.
		bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
		bg.setVisible(false);
		addActor(bg);

		// The board starts hidden at 18% size, appears after 0.5 s, then swings up to full size
		// over 0.2 s.
		bg.setScale(0.18f);
		bg.addAction(sequence(delay(0.5f), visible(true),
				scaleTo(1f, 1f, 0.2f, Interpolation.swingOut)));

		//message
		final Group boardGroup = new Group();
			boardGroup.setSize(AppSettings.SCREEN_W * 0.7139f,
					AppSettings.SCREEN_H * 0.29609f);
			// The message group is centred on the screen in both axes, independent of where the
			// board sits.
			boardGroup.setPosition((AppSettings.SCREEN_W - boardGroup.getWidth()) / 2,
					(AppSettings.SCREEN_H - boardGroup.getHeight()) / 2);
			
			Label.LabelStyle style2 = new Label.LabelStyle(
					CommonAssets.popUp72.font, Color.BLACK);
			Label videoMsg = new Label(videoText, style2);
			// Sizing the label to the whole group lets Align.center place the three lines in the
			// middle of the group.
			videoMsg.setSize(boardGroup.getWidth(), boardGroup.getHeight());
			videoMsg.setAlignment(Align.center);
			boardGroup.addActor(videoMsg);
			addActor(boardGroup);
		

			boardGroup.setOrigin(boardGroup.getWidth() / 2,boardGroup.getHeight() / 2);
			boardGroup.setVisible(false);
			addActor(boardGroup);

			// The message appears at 0.7 s, once the board's 0.2 s grow has ended.
			boardGroup.addAction(sequence(delay(0.7f),new Action(){
				@Override
				public boolean act(float delta) {
					boardGroup.setVisible(true);
					return true;
				}
			}, scaleTo(1f, 1f, 0.1f, Interpolation.swingOut)));

			final Image noButton= new Image(CommonAssets.playOnButtonTexture);
			noButton.setSize(AppSettings.SCREEN_W * 0.3195f,AppSettings.SCREEN_H * 0.09375f);
			// Dividing the free width by 1.2 puts this button's left edge at about (1 - 0.3195) /
			// 1.2 = 56.7% of the screen width, on the right half; both buttons share a y at 10% of
			// the board's height above its bottom.
			noButton.setPosition((AppSettings.SCREEN_W - noButton.getWidth()) / 1.2f,
					bg.getY() + bg.getHeight() * 0.10f);
			noButton.setOrigin(noButton.getWidth()/2,noButton.getHeight()/2);
			noButton.setVisible(false);
			// After 0.7 s the button snaps to 18% size and is shown. It then loops forever: a 0.1
			// s swing to full size, a 0.51 s hold, and a bounce through 0.85, 1, 0.95, 0.85 and 1,
			// then a 0.4 s pause, for a cycle of 1.72 s.
			noButton.addAction(sequence(delay(0.7f),scaleTo(0.18f, 0.18f),
					new Action() {
						
						@Override
						public boolean act(float delta) {
							noButton.setVisible(true);
							return true;
						}
					},forever(sequence(new Action(){
						@Override
						public boolean act(float delta) {
							noButton.setVisible(true);
							return true;
						}
					},scaleTo(1f, 1f, 0.1f,Interpolation.swingOut),scaleTo(1f, 1f, 0.51f),
						scaleTo(0.85f, 0.85f, 0.21f),scaleTo(1f, 1f, 0.21f),scaleTo(0.95f, 0.95f, 0.11f),
						scaleTo(0.85f, 0.85f, 0.11f),scaleTo(1f, 1f, 0.07f),delay(0.4f)))));
			addActor(noButton);

			final Image yesButton= new Image(CommonAssets.leaveButtonTexture);
			yesButton.setSize(AppSettings.SCREEN_W * 0.3195f,AppSettings.SCREEN_H * 0.09375f);
			// Dividing by 5.8 instead puts this button at about (1 - 0.3195) / 5.8 = 11.7% of the
			// width, on the left half.
			yesButton.setPosition((AppSettings.SCREEN_W - yesButton.getWidth()) / 5.8f,
					bg.getY() + bg.getHeight() * 0.10f);
			yesButton.setVisible(false);
			yesButton.setOrigin(yesButton.getWidth()/2,yesButton.getHeight()/2);
			yesButton.addAction(sequence(delay(0.7f),scaleTo(0.18f, 0.18f),
					new Action() {
						
						@Override
						public boolean act(float delta) {
							yesButton.setVisible(true);
							return true;
						}
					},forever(sequence(new Action(){
						@Override
						public boolean act(float delta) {
							yesButton.setVisible(true);
							return true;
						}
					},scaleTo(1f, 1f, 0.1f,Interpolation.swingOut),scaleTo(1f, 1f, 0.51f),
						scaleTo(0.85f, 0.85f, 0.21f),scaleTo(1f, 1f, 0.21f),scaleTo(0.95f, 0.95f, 0.11f),
						scaleTo(0.85f, 0.85f, 0.11f),scaleTo(1f, 1f, 0.07f),delay(0.4f)))));
			addActor(yesButton);

			// The same Action instance built here is handed to noButton on each touch release.
			Action playOnAction = PopUpButtonListenersFactory.createExitPlayOnButtonAction(this);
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
					// The pop-up is detached first, so it closes whether or not a video can be
					// played.
					remove();
					// With no ad service, or no video ready, nothing more happens and no hints are
					// granted.
					if(game.getVideoAds() != null)
					{
						if(game.getVideoAds().isVideoAvailable())
						{
							game.getVideoAds().showVideoAd(new VideoAdListener() {
								
								@Override
								public void onAdStart() {
									
								}
								
								@Override
								public void onAdEnd(boolean isVideoCompleted) {
									// Only a video watched to the end grants the reward; an ad
									// that ends early changes nothing.
									if(isVideoCompleted)
									{
										//grant reward  2 hints
										String hintsString = CloudSynchronizer.getInstance().fetch("HINTS_COUNT");
										// A missing stored value counts as zero hints; a stored
										// value that is not a whole number makes parseInt throw
										// NumberFormatException.
										int numberOfHintsInt = 0;
										if(hintsString != null)
										{
											numberOfHintsInt = Integer.parseInt(hintsString);												
										}
									
										// A stored "3" becomes 5 and is pushed back as "5"; a
										// missing value becomes "2".
										numberOfHintsInt += 2 ;
										CloudSynchronizer.getInstance().push("HINTS_COUNT", Integer.toString(numberOfHintsInt));
										if(VideoPopUp.this.videoCompleteWatchCallBack != null){
											VideoPopUp.this.videoCompleteWatchCallBack.closed();
										}
									}
								}
								
								@Override
								public void onAdClicked() {
									
								}
							});
						}
					}
					
				}
				
			});
	}

	private void addIconToPopUpGroup(Group boardGroup){
		
	}
	
	
	
}

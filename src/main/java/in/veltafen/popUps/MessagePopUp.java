/*
 * Two message pop-ups built on PopUp. One shows a text label with a close button; the other shows
 * a pulsing label over a transparent backdrop and closes itself after two seconds or on the first
 * event it receives. Both get their close action from PopUpButtonListenersFactory.
 */
package in.veltafen.popUps;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;
import in.veltafen.ui.SpiceButton;

public class MessagePopUp extends PopUp {
	private static final int CLOSE_BUTTON_Y = 760;
	private static final int CLOSE_BUTTON_X = 600;
	private static final int LABEL_Y = 270;
	private static final int LABEL_X = 20;
	String message;
	SpiceButton closeButton;
	protected static final Action TouchEvent = null;

	public MessagePopUp(Stage stage, TextureRegion popUpTexture, EntryAnimationType enterAnimType, ExitAnimationType exitAnimType,
			String message, boolean createBackground) {

		super(stage, popUpTexture, createBackground, enterAnimType, exitAnimType);
		// The label spans the texture width minus a 20-unit margin on each side; a 600-wide
		// texture gives 560.
		float labelWidth = popUpTexture.getRegionWidth() - LABEL_X - LABEL_X;
		float labelHeight = popUpTexture.getRegionHeight() * 1.20f;
		addLabelToPopUpGroup(message, LABEL_X, 0, labelWidth, labelHeight, CommonAssets.popUp41);
		Action closeAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this);
		closeButton = addButtonToPopUpGroup(CommonAssets.closeButtonTexture, CLOSE_BUTTON_X, CLOSE_BUTTON_Y, closeAction);
	}

	/**
	 * Auto-closing variant; the callback is handed to the close action.
	 */
	public MessagePopUp(final SpiceGame game, Stage stage, TextureRegion popUpTexture, EntryAnimationType enterAnimType,
			ExitAnimationType exitAnimType, String message, boolean createBackground, final ClosePopUpCallBack callBack) {

		super(stage, popUpTexture, createBackground, enterAnimType, exitAnimType);
		Gdx.input.vibrate(100);
		AudioManager.getInstance().playSound(AudioManager.hintPopup);
		CloudSynchronizer.getInstance().fetchInt("LAST_PLAYED_PUZZLE");
		// The backdrop is kept but made fully transparent, so it is invisible.
		if (getBlackBackground() != null) {
			getBlackBackground().getColor().a = 0;
		}
		float labelWidth = popUpTexture.getRegionWidth() - LABEL_X - LABEL_X;
		float labelHeight = popUpTexture.getRegionHeight();
		Actor messageLabel = addLabelToPopUpGroup(message, LABEL_X, 0, labelWidth, labelHeight, CommonAssets.popUp41);

		// Fades to half opacity over 1 s and back over 1 s, repeating every 2 s until the pop-up
		// is removed.
		messageLabel.addAction(forever(sequence(alpha(0.5f, 1), alpha(1f, 1))));

		
		
		
		Action closeAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this, callBack);

		autoClose(closeAction, 2f);
		

		// any event on the pop-up closes it
		addListener(new EventListener() {

			@Override
			public boolean handle(Event event) {
			
				// The listener removes itself first so close runs only once; returning false
				// leaves the event unhandled for other listeners.
				removeListener(this);
				close(closeAction);
				return false;
			}

		});
	}

}

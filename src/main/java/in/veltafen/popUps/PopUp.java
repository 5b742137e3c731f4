/*
 * Shows a modal overlay on a scene2d stage: an optional full-screen black backdrop plus an inner
 * group holding the board's icons, buttons and labels. The constructors that take a stage fix the
 * inner group's resting position, build the backdrop and inner group, then call show, which adds
 * the overlay to the stage and starts the entry slide. The add methods place content in the inner
 * group, so it moves with that group's slides. close and autoClose slide the inner group out and
 * schedule, on the outer group, an optional end action followed by removal of the whole overlay.
 */
package in.veltafen.popUps;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.models.base.SmartModel;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.ui.SpiceButton;
import in.veltafen.ui.SpiceUIUtils;

public class PopUp extends Group
{
	/**
	 * With NONE, close only waits out its fixed delay before removing the overlay, with no slide.
	 */
	public static enum ExitAnimationType { NONE, SWING_TOWARDS_TOP, SWING_TOWARDS_BOTTOM, SWING_TOWARDS_LEFT, SWING_TOWARDS_RIGHT };
	/**
	 * With NONE, the inner group is placed directly at its resting position.
	 */
	public static enum EntryAnimationType { NONE, SWING_FROM_TOP, SWING_FROM_BOTTOM, SWING_FROM_LEFT, SWING_FROM_RIGHT };
	protected ExitAnimationType exitAnimation;
	protected EntryAnimationType entryAnimation;
	/**
	 * Closed with a null end action whenever close is called; initializePopUp clears it, so
	 * setSecondaryPopUp only counts after construction.
	 */
	private PopUp secondaryPopUp;
	public void setSecondaryPopUp(PopUp secondaryPopUp) {
		this.secondaryPopUp = secondaryPopUp;
	}
	
	protected Group popUpGroup;
	/**
	 * Set to true by show and false by close; autoClose leaves it unchanged.
	 */
	boolean displayed;
	/**
	 * Resting position of the inner group; entry slides end here, and left and bottom exits move
	 * to its negated value.
	 */
	float popUpGroupPosX;
	float popUpGroupPosY;
	private EmptyAbstractActorLight blackBackground;
	
	public PopUp() {}
	
	public PopUp(Stage stage, TextureRegion popUpBoardTexture, boolean blackBackGroundNeeded, EntryAnimationType entryAnimation, ExitAnimationType exitAnimation)
	{
		// Both coordinates are derived from the board texture by SpiceUIUtils.
		popUpGroupPosX = SpiceUIUtils.calculatePosXForPopUpBoard(popUpBoardTexture);
		popUpGroupPosY = SpiceUIUtils.calculatePosYForPopUpBoard(popUpBoardTexture);
		initializePopUp(stage, blackBackGroundNeeded, entryAnimation, exitAnimation);
	}
	
	private void initializePopUp(Stage stage, boolean blackBackGroundNeeded, EntryAnimationType entryAnimation, ExitAnimationType exitAnimation)
	{
		this.entryAnimation = entryAnimation;
		this.exitAnimation = exitAnimation;
		this.secondaryPopUp = null;
		TextureRegion popUpBgTexture = null;
		// The shared backdrop texture is read only when a backdrop is requested.
		if(blackBackGroundNeeded) popUpBgTexture = CommonAssets.popUpBlackBgTexture;
		if(blackBackGroundNeeded) {
			// add black background group
			blackBackground = new EmptyAbstractActorLight(popUpBgTexture.getRegionWidth(), popUpBgTexture.getRegionHeight(), true);
			blackBackground.setTextureRegion(popUpBgTexture, true);
			// Stretched to the full screen whatever the texture size, so the backdrop covers the
			// stage behind the board.
			blackBackground.setSize(AppSettings.SCREEN_W, AppSettings.SCREEN_H);
			blackBackground.setPosition(0, 0);
			// Added before the inner group so the backdrop is drawn underneath it, since scene2d
			// draws children in the order they were added.
			addActor(blackBackground);
		}
		// The outer group stays at the origin; only the inner group is ever moved.
		setPosition(0, 0);
		
		// add actual pop up group
		popUpGroup = new Group();
		addActor(popUpGroup);	
		
		// Runs at the end of construction, so content added afterwards joins a group that is
		// already sliding, and moves with it.
		show(stage);
	}	
	
	public PopUp(Stage stage, float popUpGroupPosX, float popUpGroupPosY, boolean blackBackGroundNeeded, EntryAnimationType entryAnimation, ExitAnimationType exitAnimation)
	{
		this.popUpGroupPosX = popUpGroupPosX;
		this.popUpGroupPosY = popUpGroupPosY;
		initializePopUp(stage, blackBackGroundNeeded, entryAnimation, exitAnimation);
	}
	
	/**
	 * x and y are in target-device units and are converted before use; the icon keeps the
	 * texture's own pixel size.
	 */
	public EmptyAbstractActorLight addIconToPopUpGroup(TextureRegion texture, float x, float y)
	{
		float posX = SpiceUIUtils.convertFromTargetToActualDevice(x);
		float posY = SpiceUIUtils.convertFromTargetToActualDevice(y);
		EmptyAbstractActorLight icon = new EmptyAbstractActorLight(texture.getRegionWidth(), texture.getRegionHeight(), true);
		icon.setTextureRegion(texture, true);
		icon.setPosition(posX, posY);
		popUpGroup.addActor(icon);
		return icon;
	}
	/**
	 * Adds a screen-sized background image to the pop up group.
	 */
	public EmptyAbstractActorLight addBgGroup(TextureRegion texture, float x, float y)
	{
		// Sized to the whole screen and left at the inner group's origin.
		EmptyAbstractActorLight icon = new EmptyAbstractActorLight(AppSettings.SCREEN_W, AppSettings.SCREEN_H, true);
		icon.setTextureRegion(texture, true);
		popUpGroup.addActor(icon);
		return icon;
	}
	/**
	 * Adds an existing image to the pop up group at the given position.
	 */
	public EmptyAbstractActorLight addImageToPopUpGroup(EmptyAbstractActorLight image, float x, float y)
	{
		// Unlike the texture-based add methods, x and y are used as given, with no device
		// conversion.
		popUpGroup.addActor(image);
		image.setPosition(x, y);
		return image;
	}
	/**
	 * Adds an existing image to the pop up group without changing its position.
	 */
	public EmptyAbstractActorLight addCurtainToPopUpGroup(EmptyAbstractActorLight curtain)
	{
		popUpGroup.addActor(curtain);
		return curtain;
	}
	
	/** Adds a screen-high image, slightly wider than the screen and shifted to the left
	 */
	public EmptyAbstractActorLight addIconToPopUpGroup(TextureRegion texture)
	{
		// Made 10% wider than the screen and shifted left by that extra width, so it spans from
		// -0.1·W to W; with SCREEN_W 800 the width is 880 and x is -80.
		EmptyAbstractActorLight icon = new EmptyAbstractActorLight(AppSettings.SCREEN_W*1.1f, AppSettings.SCREEN_H, true);
		icon.setTextureRegion(texture, true);
		icon.setSize(AppSettings.SCREEN_W*1.1f, AppSettings.SCREEN_H);
		icon.setPosition(-AppSettings.SCREEN_W * .1f, 0);
		popUpGroup.addActor(icon);
		return icon;
	}
	
	public SpiceButton addButtonToPopUpGroup(TextureRegion texture, float posX, float posY)
	{		
		// Target-device coordinates are converted the same way as for icons.
		float convertFromTargetToActualDeviceX = SpiceUIUtils.convertFromTargetToActualDevice(posX);
		float convertFromTargetToActualDeviceY = SpiceUIUtils.convertFromTargetToActualDevice(posY);
		SpiceButton button = new SpiceButton(texture, convertFromTargetToActualDeviceX, convertFromTargetToActualDeviceY);
		popUpGroup.addActor(button);
		return button;
	}
	
	public SpiceButton addButtonToPopUpGroup(TextureRegion texture, String text, Label.LabelStyle style, float posX, float posY, Action action)
	{		
		float convertFromTargetToActualDeviceX = SpiceUIUtils.convertFromTargetToActualDevice(posX);
		float convertFromTargetToActualDeviceY = SpiceUIUtils.convertFromTargetToActualDevice(posY);
		
		SpiceButton button = new SpiceButton(texture, text, style, convertFromTargetToActualDeviceX, convertFromTargetToActualDeviceY, action);
		popUpGroup.addActor(button);
		return button;
	}
	
	public SpiceButton addButtonToPopUpGroup(TextureRegion texture, float posX, float posY, Action action)
	{		
		float convertFromTargetToActualDeviceX = SpiceUIUtils.convertFromTargetToActualDevice(posX);
		float convertFromTargetToActualDeviceY = SpiceUIUtils.convertFromTargetToActualDevice(posY);
		
		SpiceButton button = new SpiceButton(texture, convertFromTargetToActualDeviceX, convertFromTargetToActualDeviceY, action);
		popUpGroup.addActor(button);
		return button;
	}
	/**
	 * Adding Groups and configurable positions on the Screen. 
	 */
	public void addGroupToPopUpGroup(Group group, float posX, float posY, Action action)
	{		
		
		// posX and posY are applied as given, without device conversion.
		popUpGroup.addActor(group);
		group.setPosition(posX, posY);
	}
	
	public SmartModel addSmartModelToPopUpGroup(TextureRegion texture, float posX, float posY)
	{		
		return null;
	}
	
	public Label addLabelToPopUpGroup(String text,float posX, float posY, float width, Label.LabelStyle style)
	{
		// Position and width go to SpiceUIUtils.createLabel unconverted.
		Label label = SpiceUIUtils.createLabel(text, posX, posY, width, style);
		popUpGroup.addActor(label);
		return label;
	}
	
	public Label addLabelToPopUpGroup(String text,float posX, float posY, float width, float height, Label.LabelStyle style)
	{
		Label label = SpiceUIUtils.createLabel(text, posX, posY, width, height, style);
		popUpGroup.addActor(label);
		return label;
	}
		
	public void close(Action endAction) 
	{
		// Cleared before the exit slide starts, so isDisplayed is already false while the overlay
		// is still visible.
		displayed = false;
		animatePopUpOnExit(endAction);
		// The secondary overlay gets no end action, so it only slides out and removes itself.
		if(secondaryPopUp != null) secondaryPopUp.close(null);
	}
	
	/**
	 * Each call re-adds the overlay to the stage and restarts the entry slide from its start
	 * position.
	 */
	public void show(Stage stage) 
	{
		stage.addActor(this);
		animatePopUpOnEntry();
		setDisplayed(true);
	}	

	private void animatePopUpOnEntry()
	{
		if(entryAnimation == EntryAnimationType.SWING_FROM_TOP)
		{
			// Starts at the top edge with the resting x. This slide lasts 2 seconds; the other
			// slides take 0.4.
			popUpGroup.setPosition(popUpGroupPosX, AppSettings.SCREEN_H);
			popUpGroup.addAction(Actions.moveTo(popUpGroup.getX(), popUpGroupPosY, 2f, Interpolation.swingOut));
		}
		else if(entryAnimation == EntryAnimationType.SWING_FROM_BOTTOM)
		{
			popUpGroup.setPosition(popUpGroupPosX, 0);
			popUpGroup.addAction(Actions.moveTo(popUpGroup.getX(),popUpGroupPosY, 0.4f, Interpolation.swingOut));
		}
		else if(entryAnimation == EntryAnimationType.SWING_FROM_LEFT)
		{
			// Starts at the resting x mirrored across the left edge; a resting x of 100 starts at
			// -100.
			popUpGroup.setPosition(-popUpGroupPosX, popUpGroupPosY);
			popUpGroup.addAction(Actions.moveTo(popUpGroupPosX, popUpGroup.getY(), 0.4f, Interpolation.swingOut));
		}
		else if(entryAnimation == EntryAnimationType.SWING_FROM_RIGHT)
		{
			// Starts one screen width to the right of the resting x; with SCREEN_W 800 and x 100
			// it starts at 900.
			popUpGroup.setPosition(AppSettings.SCREEN_W + popUpGroupPosX, popUpGroupPosY);
			popUpGroup.addAction(Actions.moveTo(popUpGroupPosX, popUpGroup.getY(), 0.4f, Interpolation.swingOut));
		}
		else // EntryAnimationType.NONE
		{
			popUpGroup.setPosition(popUpGroupPosX, popUpGroupPosY);
		}
	}
	
	private void animatePopUpOnExit(Action endAction)
	{
		// Removes the whole overlay, backdrop included, from its parent; returning true ends the
		// action after one call.
		Action removeAction = new Action(){
			@Override
			public boolean act(float delta) {
				PopUp.this.remove();
				return true;
			}
		};
		if(exitAnimation == ExitAnimationType.SWING_TOWARDS_TOP)
		{
			// The slide runs on the inner group, while removal is scheduled separately on the
			// outer group below; both last 0.4 seconds, so removal lands as the slide ends.
			popUpGroup.addAction(Actions.moveTo(popUpGroup.getX(), AppSettings.SCREEN_H, 0.4f, Interpolation.swingIn));
		}
		else if(exitAnimation == ExitAnimationType.SWING_TOWARDS_BOTTOM)
		{
			popUpGroup.addAction(Actions.moveTo(popUpGroup.getX(), -popUpGroupPosY, 0.4f, Interpolation.swingIn));
		}
		else if(exitAnimation == ExitAnimationType.SWING_TOWARDS_LEFT)
		{
			popUpGroup.addAction(Actions.moveTo(-popUpGroupPosX, popUpGroup.getY(), 0.4f, Interpolation.swingIn));
		}
		else if(exitAnimation == ExitAnimationType.SWING_TOWARDS_RIGHT)
		{
			popUpGroup.addAction(Actions.moveTo(AppSettings.SCREEN_W, popUpGroup.getY(), 0.4f, Interpolation.swingIn));
		}
		// The end action runs before removal, so follow-ups such as screen loads fire while the
		// overlay is still attached.
		if(endAction!=null) addAction(Actions.sequence(Actions.delay(0.4f), endAction, removeAction));
		else addAction(Actions.sequence(Actions.delay(0.4f), removeAction));
	}

	public boolean isDisplayed() {
		return displayed;
	}

	public void setDisplayed(boolean displayed) {
		this.displayed = displayed;
	}
	
	/**
	 * Takes effect only on a later show call, because the constructors have already run the entry
	 * slide.
	 */
	public void setEntryAnimation(EntryAnimationType entryAnimation)
	{
		this.entryAnimation = entryAnimation;
	}
	
	public void autoClose(Action closeAction, float delay)
	{
		Action removeAction = new Action(){
			@Override
			public boolean act(float delta) {
				PopUp.this.remove();
				return true;
			}
		};
		// A slower exit than close; with delay 2 the slide runs from second 2 to 5, and the close
		// action and removal run at second 5.
		float animTime = 3f;
		
		// Unlike close, this does not touch displayed or the secondary overlay.
		if(exitAnimation == ExitAnimationType.SWING_TOWARDS_TOP)
		{
			popUpGroup.addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(popUpGroup.getX(), AppSettings.SCREEN_H, animTime, Interpolation.swingIn)));
		}
		else if(exitAnimation == ExitAnimationType.SWING_TOWARDS_BOTTOM)
		{
			popUpGroup.addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(popUpGroup.getX(), -popUpGroupPosY, animTime, Interpolation.swingIn)));
		}
		else if(exitAnimation == ExitAnimationType.SWING_TOWARDS_LEFT)
		{
			popUpGroup.addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(-popUpGroupPosX, popUpGroup.getY(), animTime, Interpolation.swingIn)));
		}
		else if(exitAnimation == ExitAnimationType.SWING_TOWARDS_RIGHT)
		{
			popUpGroup.addAction(Actions.sequence(Actions.delay(delay), Actions.moveTo(AppSettings.SCREEN_W, popUpGroup.getY(), animTime, Interpolation.swingIn)));
		}
		if(closeAction!=null) addAction(Actions.sequence(Actions.delay(delay + animTime), closeAction, removeAction));
		else addAction(Actions.sequence(Actions.delay(delay + animTime), removeAction));
	}

	/**
	 * Null unless the overlay was built with a backdrop.
	 */
	public EmptyAbstractActorLight getBlackBackground() {
		return blackBackground;
	}
}

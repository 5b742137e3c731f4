/*
 * Base screen whose constructors all reset the seconds timer to zero and turn on back-button
 * handling. It offers helpers that build an actor, place it and add it to the stage in one call.
 * Each add method returns the new actor, so the caller can attach listeners or actions once it is
 * already on the stage. The image helpers differ in how size is chosen: either the given width and
 * height, or the texture region's own pixel size.
 */
package in.veltafen.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.AbstractScreen;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.models.base.SmartModel;

import in.veltafen.game.SpiceGame;
import in.veltafen.ui.SpiceButton;
import in.veltafen.ui.SpiceGraphicsUtils;

/**
 * Base screen with helpers for adding icons, buttons, smart models and
 * labels to the stage.
 *
 */
public class BasicScreen extends AbstractScreen {

	/**
	 * Constructor for creating a new screen instance.
	 * 
	 */
	public BasicScreen(SpiceGame game, String screenName) {
		super(game, screenName);
		initScreen();
	}

	public BasicScreen(Game game, String screenName, TextureRegion textureBackGround) {
		super(game, screenName);
		initScreen();
		// The background is set after the shared setup, and only this constructor gives the screen
		// a texture when it is created.
		setBackgroundTexture(textureBackGround);
	}

	public BasicScreen(Game game, String screenName, float r, float g, float b, float a) {
		super(game, screenName);
		initScreen();
	}

	/**
	 * Called by every constructor right after super, so every screen built from this class starts
	 * with the timer at zero and back-button handling on.
	 */
	void initScreen() {
		setSecondsTime(0);
		setBackButtonActive(true);
	}

	public EmptyAbstractActorLight addIcon(TextureRegion texture, float w, float h, float x, float y) {
		EmptyAbstractActorLight icon = new EmptyAbstractActorLight(x, y, w, h);
		icon.setTextureRegion(texture, true);
		icon.setSize(w, h);
		icon.setPosition(x, y);
		getStage().addActor(icon);
		return icon;
	}

	/**
	 * Builds the actor at the region's pixel size, then resizes it to w by h and sets the pivot
	 * for scaling and rotation; e.g. a 64x64 region with w = h = 128 and origin 64,64 scales about
	 * its centre.
	 */
	public EmptyAbstractActorLight addIcon(TextureRegion texture, float w, float h, float x, float y, float originX, float originY) {
		EmptyAbstractActorLight icon = new EmptyAbstractActorLight(texture.getRegionWidth(), texture.getRegionHeight(), true);
		icon.setTextureRegion(texture, true);
		icon.setSize(w, h);
		icon.setPosition(x, y);
		icon.setOrigin(originX, originY);
		getStage().addActor(icon);
		return icon;
	}

	/**
	 * Keeps the region's own pixel size; only the position is set.
	 */
	public EmptyAbstractActorLight addIcon(TextureRegion texture, float x, float y) {
		EmptyAbstractActorLight icon = new EmptyAbstractActorLight(texture.getRegionWidth(), texture.getRegionHeight(), true);
		icon.setTextureRegion(texture, true);
		icon.setPosition(x, y);
		getStage().addActor(icon);
		return icon;
	}

	public SpiceButton addButton(TextureRegion texture, float w, float h, float posX, float posY) {
		SpiceButton button = new SpiceButton(texture, w, h, posX, posY);
		getStage().addActor(button);
		return button;
	}

	/**
	 * Building the model is left to SpiceGraphicsUtils; this method only adds the result to the
	 * stage and returns it.
	 */
	public SmartModel addSmartModel(TextureRegion texture, float w, float h, float posX, float posY) {
		SmartModel button = SpiceGraphicsUtils.getSmartImage(texture, w, h, posX, posY);
		getStage().addActor(button);
		return button;
	}

	public SmartModel addSmartModel(TextureRegion texture, float posX, float posY) {
		SmartModel button = SpiceGraphicsUtils.getSmartImageWithPostion(texture, posX, posY);
		getStage().addActor(button);
		return button;
	}

	public SpiceButton addButton(TextureRegion texture, float posX, float posY) {
		SpiceButton button = new SpiceButton(texture, posX, posY);
		getStage().addActor(button);
		return button;
	}

	/**
	 * The label's size comes from the style's font and the text; posX and posY place its
	 * bottom-left corner.
	 */
	public Label addLabel(String text, float posX, float posY, Label.LabelStyle labelStyle) {
		Label label = new Label(text, labelStyle);
		label.setPosition(posX, posY);
		getStage().addActor(label);
		return label;
	}

	@Override
	public void render(float delta) {
		super.render(delta);
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	public void addAction(DelayAction delay) {
	}

}

/*
 * Stand-in for the outside com.moribitotech.mtx screen framework, which is not available from
 * any registry. Written only from how this project's own code calls it.
 */
package com.moribitotech.mtx.models.base;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Light-weight scene2d actor that draws one texture region over its bounds, using the actor's
 * colour, position, origin, size, scale and rotation.
 * <p>
 * The size passed to the constructor is kept as given (the callers pass region pixel sizes and
 * state that no conversion to device units takes place), and setting a texture region never
 * changes the size: the boolean of {@link #setTextureRegion(TextureRegion, boolean)} only says
 * whether the region is drawn.
 */
public class EmptyAbstractActorLight extends Actor {

	private TextureRegion textureRegion;
	private boolean textureRegionActive;

	/**
	 * Actor of the given size at (0, 0). The size is used unchanged.
	 */
	public EmptyAbstractActorLight(float width, float height, boolean dipToPx) {
		setSize(width, height);
	}

	/** Actor with the given position and size. */
	public EmptyAbstractActorLight(float posX, float posY, float width, float height) {
		setBounds(posX, posY, width, height);
	}

	/**
	 * Sets the region to draw. isTextureRegionActive turns drawing of it on or off; the actor's
	 * size is left as it is.
	 */
	public void setTextureRegion(TextureRegion textureRegion, boolean isTextureRegionActive) {
		this.textureRegion = textureRegion;
		this.textureRegionActive = isTextureRegionActive;
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}

	public boolean isTextureRegionActive() {
		return textureRegionActive;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!textureRegionActive || textureRegion == null) {
			return;
		}
		float previous = batch.getPackedColor();
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		batch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
		batch.setPackedColor(previous);
	}
}

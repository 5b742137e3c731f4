/*
 * Stand-in for the outside com.moribitotech.mtx screen framework, which is not available from
 * any registry. Written only from how this project's own code calls it.
 */
package com.moribitotech.mtx.models.base;

/**
 * Textured actor handed out by the game's graphics helpers and added straight to a stage. It
 * draws its texture region like {@link EmptyAbstractActor}.
 */
public class SmartModel extends EmptyAbstractActor {

	/** Model of the given size at (0, 0); the size is used unchanged. */
	public SmartModel(float width, float height, boolean dipToPx) {
		super(width, height, dipToPx);
	}

	/** Model with the given position and size. */
	public SmartModel(float posX, float posY, float width, float height) {
		super(posX, posY, width, height);
	}
}

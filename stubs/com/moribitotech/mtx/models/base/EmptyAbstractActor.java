/*
 * Stand-in for the outside com.moribitotech.mtx screen framework, which is not available from
 * any registry. Written only from how this project's own code calls it.
 */
package com.moribitotech.mtx.models.base;

/**
 * Scene2d actor that draws one texture region with the actor's colour, position, origin, size,
 * scale and rotation. The callers in this project use it exactly like
 * {@link EmptyAbstractActorLight}, so it shares that class's behaviour.
 */
public class EmptyAbstractActor extends EmptyAbstractActorLight {

	/** Actor of the given size at (0, 0); the size is used unchanged. */
	public EmptyAbstractActor(float width, float height, boolean dipToPx) {
		super(width, height, dipToPx);
	}

	/** Actor with the given position and size. */
	public EmptyAbstractActor(float posX, float posY, float width, float height) {
		super(posX, posY, width, height);
	}
}

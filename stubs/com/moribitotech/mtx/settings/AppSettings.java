/*
 * Stand-in for the outside com.moribitotech.mtx screen framework, which is not available from
 * any registry. Written only from how this project's own code calls it.
 */
package com.moribitotech.mtx.settings;

import com.badlogic.gdx.Gdx;

/**
 * Screen size shared by the whole game. The layout code works in a 720-wide target layout and
 * multiplies by {@link #getWorldSizeRatio()} to get device pixels.
 */
public class AppSettings {

	/** Width of the target layout that positions and region sizes are designed for. */
	public static final float WORLD_TARGET_WIDTH = 720f;

	/** Screen width in pixels; 0 until {@link #setUp()} runs. */
	public static float SCREEN_W;
	/** Screen height in pixels; 0 until {@link #setUp()} runs. */
	public static float SCREEN_H;

	private AppSettings() {
	}

	/** Reads the current backbuffer size from Gdx.graphics into SCREEN_W and SCREEN_H. */
	public static void setUp() {
		SCREEN_W = Gdx.graphics.getWidth();
		SCREEN_H = Gdx.graphics.getHeight();
	}

	/** SCREEN_W / 720: 1 on a 720-wide screen, 1.5 on a 1080-wide one. */
	public static float getWorldSizeRatio() {
		return SCREEN_W / WORLD_TARGET_WIDTH;
	}
}

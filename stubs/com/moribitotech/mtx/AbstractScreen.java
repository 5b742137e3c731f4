/*
 * Stand-in for the outside com.moribitotech.mtx screen framework, which is not available from
 * any registry. Written only from how this project's own code calls it.
 */
package com.moribitotech.mtx;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.moribitotech.mtx.settings.AppSettings;

/**
 * A libGDX screen owning one scene2d stage. The stage's world is AppSettings.SCREEN_W by
 * SCREEN_H (a StretchViewport of the screen size), so stage coordinates are screen pixels. Each
 * frame the screen is cleared, a seconds timer advances, the stage acts, then the background
 * region is drawn over the whole world and the stage is drawn on top.
 * <p>
 * While the back button is active, the Android BACK key is caught and each key-down of BACK
 * that reaches this screen's stage calls {@link #keyBackPressed()} once; key-up is consumed
 * without a second call.
 */
public class AbstractScreen implements Screen {

	/** The game that owns this screen; subclasses read it. */
	protected Game game;
	private final Stage stage;
	private TextureRegion backgroundTexture;
	private float secondsTime;
	private boolean backButtonActive;

	public AbstractScreen(Game game, String screenName) {
		this.game = game;
		float worldW = AppSettings.SCREEN_W > 0 ? AppSettings.SCREEN_W : Gdx.graphics.getWidth();
		float worldH = AppSettings.SCREEN_H > 0 ? AppSettings.SCREEN_H : Gdx.graphics.getHeight();
		stage = new Stage(new StretchViewport(worldW, worldH));
		stage.addListener(new InputListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK && backButtonActive) {
					keyBackPressed();
					return true;
				}
				return false;
			}

			@Override
			public boolean keyUp(InputEvent event, int keycode) {
				return keycode == Input.Keys.BACK && backButtonActive;
			}
		});
	}

	/** Called once for each press of the BACK key while the back button is active. Does nothing here. */
	public void keyBackPressed() {
	}

	/** Turns handling of the BACK key on or off; while on, the key is caught from the system. */
	public void setBackButtonActive(boolean backButtonActive) {
		this.backButtonActive = backButtonActive;
		if (backButtonActive && Gdx.input != null) {
			Gdx.input.setCatchKey(Input.Keys.BACK, true);
		}
	}

	public Stage getStage() {
		return stage;
	}

	/** Region drawn over the whole stage world behind all actors; null draws no background. */
	public void setBackgroundTexture(TextureRegion backgroundTexture) {
		this.backgroundTexture = backgroundTexture;
	}

	/** Seconds counted by render from the last setSecondsTime. */
	public float getSecondsTime() {
		return secondsTime;
	}

	public void setSecondsTime(float secondsTime) {
		this.secondsTime = secondsTime;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		secondsTime += delta;
		stage.act(delta);
		drawBackground();
		stage.draw();
	}

	private void drawBackground() {
		if (backgroundTexture == null) {
			return;
		}
		Viewport viewport = stage.getViewport();
		viewport.apply();
		Batch batch = stage.getBatch();
		batch.setProjectionMatrix(stage.getCamera().combined);
		batch.begin();
		batch.setColor(1f, 1f, 1f, 1f);
		batch.draw(backgroundTexture, 0, 0, viewport.getWorldWidth(), viewport.getWorldHeight());
		batch.end();
	}

	/** Makes this screen's stage the input processor. */
	@Override
	public void show() {
		if (Gdx.input != null) {
			Gdx.input.setInputProcessor(stage);
		}
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}

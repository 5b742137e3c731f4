package in.veltafen.bollyQuiz.host;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.moribitotech.mtx.AbstractScreen;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import in.veltafen.bollyQuiz.MainActivity;
import in.veltafen.game.SpiceGame;
import in.veltafen.screens.HomeScreen;

/**
 * Test side, stands in for the phone's GL thread and GPU: Robolectric runs MainActivity as the phone
 * does, and this host calls the libGDX view's surface callbacks (surface created, a 720x1280 surface
 * changed, then one frame per step), steps game time without waiting for it, delivers taps in screen
 * pixels and the BACK key, and writes out what the current screen shows.
 */
public class GameHost {
	public static final int WIDTH = 720, HEIGHT = 1280;
	/** Game time of one frame. */
	public static final float FRAME = 1 / 30f;

	public final MainActivity activity;
	public final SpiceGame game;
	private final AndroidGraphics graphics;
	private final View view;
	private final GL10 gl10 = RoboGL20.gl10();
	private final Field lastFrameTime;
	private final List<String> started = new ArrayList<String>();

	public GameHost() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		game = (SpiceGame) activity.getApplicationListener();
		graphics = (AndroidGraphics) activity.getGraphics();
		view = graphics.getView();
		lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		lastFrameTime.setAccessible(true);
		graphics.setGL20(new RoboGL20());
		graphics.onSurfaceCreated(gl10, null);
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
		frame();
	}

	/** Starts the game and waits until the home screen is up and its characters have popped in. */
	public static GameHost atHome() throws Exception {
		GameHost host = new GameHost();
		for (int i = 0; i < 20 && !(host.screen() instanceof HomeScreen); i++)
			host.waitFor(1);
		host.waitFor(3);
		return host;
	}

	/** One frame, FRAME seconds after the last one. */
	public void frame() throws Exception {
		lastFrameTime.setLong(graphics, System.nanoTime() - (long) (FRAME * 1e9));
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the given seconds of game time pass, a frame at a time. */
	public void waitFor(float seconds) throws Exception {
		for (float t = 0; t < seconds; t += FRAME)
			frame();
	}

	/** A finger down and up at screen pixels (y from the top), then a few frames. */
	public void tap(float x, float y) throws Exception {
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		frame();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		frame();
	}

	/** Taps the topmost shown label or image whose text or region name is the given one. */
	public void tap(String shown) throws Exception {
		Actor target = find(shown);
		Vector2 point = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
		stage().stageToScreenCoordinates(point);
		tap(point.x, point.y);
	}

	/** The topmost shown label or image whose text or region name is the given one. */
	public Actor find(String shown) {
		Actor target = null;
		for (Actor actor : shownActors())
			if (shown.equals(describe(actor)))
				target = actor;
		if (target == null)
			throw new IllegalArgumentException("nothing shown as " + shown + "\n" + show());
		return target;
	}

	public void back() throws Exception {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	public Screen screen() {
		return game.getScreen();
	}

	public Stage stage() {
		return ((AbstractScreen) screen()).getStage();
	}

	/**
	 * What the current screen shows: its name, then one line for each visible label ("label TEXT") and
	 * image ("image REGION"), in drawing order, pop-ups included, then each activity or intent the app
	 * started.
	 */
	public String show() {
		StringBuilder text = new StringBuilder("screen " + screen().getClass().getSimpleName() + "\n");
		for (Actor actor : shownActors())
			text.append(actor instanceof Label ? "label " : "image ").append(describe(actor)).append('\n');
		for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null;)
			started.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.toString());
		for (String intent : started)
			text.append("started ").append(intent).append('\n');
		return text.toString();
	}

	/** The started activities and intents seen so far. */
	public List<String> started() {
		show();
		return started;
	}

	private List<Actor> shownActors() {
		List<Actor> shown = new ArrayList<Actor>();
		collect(stage().getRoot(), shown);
		return shown;
	}

	private static void collect(Actor actor, List<Actor> shown) {
		if (!actor.isVisible() || actor.getColor().a == 0)
			return;
		if (describe(actor) != null)
			shown.add(actor);
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren())
				collect(child, shown);
	}

	private static String describe(Actor actor) {
		if (actor instanceof Label)
			return ((Label) actor).getText().toString().replace('\n', ' ').trim();
		TextureRegion region = null;
		if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable)
			region = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
		if (actor instanceof EmptyAbstractActorLight && ((EmptyAbstractActorLight) actor).isTextureRegionActive())
			region = ((EmptyAbstractActorLight) actor).getTextureRegion();
		return region instanceof AtlasRegion ? ((AtlasRegion) region).name : null;
	}
}

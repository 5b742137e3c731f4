/*
 * Checks the launch path. A fresh GameHost starts on SpiceSplashScreen, and one second of stepped
 * time completes asset loading. Between the two waits it walks every AssetsInterface in the
 * loader's list and collects each static reference field that is still null, comparing what
 * remains against a fixed list of names. Eight further seconds must bring up HomeScreen with its
 * logo, characters and buttons shown and the background music playing.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.badlogic.gdx.audio.Music;

import in.veltafen.Assets.AssetsInterface;
import in.veltafen.Assets.AssetsLoader;
import in.veltafen.audio.AudioManager;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.screens.HomeScreen;
import in.veltafen.screens.SpiceSplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class SplashToHomeTest {

	@Test
	public void splashLoadsEveryAssetThenHomeShowsWithMusic() throws Exception {
		GameHost host = new GameHost();
		assertTrue(host.screen() instanceof SpiceSplashScreen);
		assertTrue(host.show().contains("image green_line"));
		SpiceSplashScreen splash = (SpiceSplashScreen) host.screen();
		// Wall-clock time is taken here to prove that waitFor steps frames rather than sleeping.
		long start = System.nanoTime();
		host.waitFor(1);
		// Game time is stepped, not waited for: the screen's timer advances, and the actions below bring up home.
		assertTrue(System.nanoTime() - start < 1_000_000_000L);
		// The GameHost constructor already ran one frame, so the splash timer should read 1 +
		// 1/30, about 1.033 seconds, within 0.05.
		assertEquals(1f + GameHost.FRAME, splash.getSecondsTime(), 0.05f);
		assertTrue(AssetsLoader.isAssetLoadComplete);
		List<String> missing = new ArrayList<String>();
		// Only static fields whose type is neither primitive nor String are checked, because these
		// are the object references a loader assigns, and null means nothing was put there.
		for (AssetsInterface assets : AssetsLoader.getInstance(host.game).assetsToLoadList)
			for (Field field : assets.getClass().getDeclaredFields())
				if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()
						&& field.getType() != String.class) {
					field.setAccessible(true);
					// get(null) reads the static value, and setAccessible above lets private
					// fields be read as well.
					if (field.get(null) == null)
						missing.add(assets.getClass().getSimpleName() + "." + field.getName());
				}
		// What no loader assigns (SocialAssets loads nothing; the rest are unused or fetched on demand).
		missing.removeIf(name -> name.startsWith("SocialAssets.") || name.endsWith("Atlas")
				|| name.equals("GameScreenAssets.instance"));
		// The list is compared in the order that getDeclaredFields returns fields, one class after
		// another in the loader's list order. The JVM does not promise that field order.
		assertEquals(Arrays.asList("CommonAssets.popUpHeading", "CommonAssets.img_level_dot_selected",
				"CommonAssets.img_new_level_unlocked_image", "CommonAssets.img_new_level_locked_image",
				"CommonAssets.img_new_level_bg", "CommonAssets.img_obj_text_Levels", "CommonAssets.img_level_dot_next",
				"CommonAssets.shadowTexture", "CommonAssets.sessionMIconTexture", "CommonAssets.helpButtonTexture",
				"CommonAssets.fbButtonTexture", "CommonAssets.playButtonTexture", "CommonAssets.gameTitleTexture",
				"CommonAssets.sessionMStarTexture", "CommonAssets.hintsTitleTexture", "CommonAssets.sessionMFont",
				"HomeAssets.helpButtonTexture", "GameScreenAssets.effectParticle1", "GameScreenAssets.effectParticle2",
				"GameScreenAssets.font", "GameScreenAssets.heading_font", "GameScreenAssets.result_font",
				"GameScreenAssets.dialougeTexture"), missing);

		// Eight more seconds of stepped time take the game from the splash to HomeScreen.
		host.waitFor(8);
		assertTrue(host.screen() instanceof HomeScreen);
		String shown = host.show();
		for (String region : new String[] { "home_logo", "character1", "character2", "character3", "character4",
				"btn_play_3", "btn_settings" })
			assertTrue(region + " in\n" + shown, shown.contains("image " + region + "\n"));
		Field music = AudioManager.class.getDeclaredField("bg_Music");
		music.setAccessible(true);
		assertTrue(((Music) music.get(null)).isPlaying());
	}
}

/*
 * Drives the settings screen end to end through GameHost. It opens the screen from home with a
 * pixel tap, then toggles the three switches by tapping their shown region names. After each step
 * it checks the rendered text and whether the background music is playing, read by reflection from
 * AudioManager's static bg_Music field. It then reads the stored flags through CloudSynchronizer
 * with the SDK object removed, restores the SDK, and checks that leaving and reopening the screen
 * shows the same states.
 */
package in.veltafen.bollyQuiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import com.badlogic.gdx.audio.Music;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.screens.HomeScreen;
import in.veltafen.screens.SettingsScreen;
import in.veltafen.social.utils.SdkInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class SettingsTest {

	@Test
	public void switchesFlipStoredFlagsAndMusicThenBackGoesHome() throws Exception {
		GameHost host = GameHost.atHome();
		// The part of the settings button that the home characters leave uncovered.
		host.tap(370, 1120);
		// One second of stepped game time, about 30 frames of FRAME each, runs before the screen
		// text is read.
		host.waitFor(1);
		assertTrue(host.show().contains("label Sound\nimage on\nlabel Notification\nimage on\nlabel Music\nimage on\n"));
		// The title actor's height is compared with zero tolerance against the height of its
		// texture region.
		assertEquals(CommonAssets.settingsTitleTexture.getRegionHeight(), host.find("settings").getHeight(), 0);
		// The field is static, so get(null) below reads it with no instance, and setAccessible
		// lets reflection reach it whatever its access.
		Field field = AudioManager.class.getDeclaredField("bg_Music");
		field.setAccessible(true);
		Music music = (Music) field.get(null);

		// The topmost "on" is music's, then notification's, then sound's; the topmost "off" is music's again.
		host.tap("on");
		assertTrue(host.show().contains("label Music\nimage off\n"));
		assertTrue(!music.isPlaying());
		host.tap("on");
		host.tap("on");
		assertTrue(host.show().contains("label Sound\nimage off\nlabel Notification\nimage off\nlabel Music\nimage off\n"));
		host.tap("off");
		assertTrue(host.show().contains("label Music\nimage on\n"));
		assertTrue(music.isPlaying());

		// A new launch reads them back from the phone: the game server starts empty there.
		SdkInterface sdk = host.game.getSdkObject();
		host.game.setSdkObject(null);
		CloudSynchronizer saved = CloudSynchronizer.getInstance();
		// Expected after the taps above: sound and notification were left off, and music was
		// turned back on.
		assertEquals("false false true", saved.isSoundEnabled() + " " + saved.isNotificationEnabled() + " " + saved.isMusicEnabled());
		// The SDK object is put back before navigating, so the rest of the run uses the same setup
		// as before the read.
		host.game.setSdkObject(sdk);

		host.tap("back");
		host.waitFor(1);
		assertTrue(host.screen() instanceof HomeScreen);
		host.tap(370, 1120);
		host.waitFor(1);
		assertTrue(host.screen() instanceof SettingsScreen);
		assertTrue(host.show().contains("label Sound\nimage off\nlabel Notification\nimage off\nlabel Music\nimage on\n"));
		// The BACK key must leave settings for home just as the on-screen back button did.
		host.back();
		assertTrue(host.screen() instanceof HomeScreen);
	}
}

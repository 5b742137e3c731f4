/*
 * Keeps the game's background music and sound effects in static fields, loaded once when
 * getInstance first creates the shared instance. Playback goes through the instance and checks the
 * sound and music settings from CloudSynchronizer on each call.
 */
package in.veltafen.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import in.veltafen.cloudsync.CloudSynchronizer;

// contains all music and sounds of the game.
// singleton class only one instance per game.
public class AudioManager implements SoundName {

	public static AudioManager instance; // singleton
	private static Music bg_Music;

	public static Sound wrong_guessSound;
	public static Sound button_click ;
	public static Sound  winPopup ;
	public static Sound  loosePopup;
	public static Sound  hintPopup;
	public static Sound correct_guessSound ;

	/**
	 * Creates the instance and loads every asset on the first call only; later calls return the
	 * same object without reloading.
	 */
	public static AudioManager getInstance() {
		if (instance == null) {
			instance = new AudioManager();
			loadSoundsAssets();
		}
		return instance;
	}

	public AudioManager() {

	}

	public static void loadSoundsAssets() {
		bg_Music = Gdx.audio.newMusic(Gdx.files.internal("sounds/NewSound/bg.mp3"));
		// Cuts the music to a tenth of its current volume, so a starting volume of 1.0 becomes
		// 0.1.
		bg_Music.setVolume(bg_Music.getVolume()/10);
		wrong_guessSound = Gdx.audio.newSound(Gdx.files.internal("sounds/NewSound/wrong.mp3"));
		correct_guessSound = Gdx.audio.newSound(Gdx.files.internal("sounds/NewSound/right.mp3"));
		button_click = Gdx.audio.newSound(Gdx.files.internal("sounds/NewSound/TapOn.mp3"));
		winPopup =Gdx.audio.newSound(Gdx.files.internal("sounds/NewSound/newWinSound.mp3"));
		loosePopup=Gdx.audio.newSound(Gdx.files.internal("sounds/NewSound/LoosePopup.mp3"));
		hintPopup=Gdx.audio.newSound(Gdx.files.internal("sounds/NewSound/hint_sound.mp3"));

	}

	/**
	 * Returns -1 when sound is switched off, and otherwise the id that libGDX's play() returns.
	 */
	public long playSound(Sound soundfile) {
		if(!CloudSynchronizer.getInstance().isSoundEnabled())
			return -1;
		else return soundfile.play();
	}

	/**
	 * Only code 0 is handled; any other code does nothing.
	 */
	public void play(int code) {
		switch (code) {
		case 0: // background music
			// The isPlaying check keeps a repeated call from restarting the track. The music
			// setting is read each time, so turning it on later takes effect on the next call.
			if(bg_Music!=null && !bg_Music.isPlaying()) { 
				if(CloudSynchronizer.getInstance().isMusicEnabled())
				{
					bg_Music.setLooping(true);
					bg_Music.play();
				}
			}
			break;

		}
	}
	public void stopMusic(){
		if( bg_Music != null){
			bg_Music.setLooping(true);
			if(bg_Music.isPlaying()){
				bg_Music.stop();
			}
		}
	}

	public void playMusic(){
		play(0);
	}

	public void playSelectedSound(){
	}
}

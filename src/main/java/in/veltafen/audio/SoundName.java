package in.veltafen.audio;

/**
 * The game's sound player; AudioManager is the one implementation.
 */
public interface SoundName {
}

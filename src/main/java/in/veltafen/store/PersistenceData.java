/*
 * Wraps one libGDX Preferences store, named after this class's full name, with typed getters and
 * setters that take defaults, plus three fixed boolean settings. Every call first retries opening
 * the store, because Gdx.app may still be null; while it is null, setters do nothing and getters
 * return the default. Each setter flushes straight away, so each value is written as soon as it is
 * set.
 */
package in.veltafen.store;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PersistenceData {

	// CONSTANTS
	private static final String NOTIFICATION_SETTINGS = "NOTIFICATION_SETTINGS";
	/**
	 * All three fixed settings read as false when unset or when the store cannot be opened.
	 */
	private static final boolean SOUNDS_SETTINGS_DEFAULT_VALUE = false;
	private static final boolean NOTIFICATION_SETTINGS_DEFAULT_VALUE = false;
	private static final String SOUND_SETTINGS = "SOUND_SETTINGS";
	private static final String PUSH_SETTINGS = "PUSH_SETTINGS";
	private static final boolean PUSH_SETTINGS_DEFAULT_VALUE = false;
	private Preferences gameStore = null;
	private static PersistenceData instance;

	/**
	 * The constructor is public, so instances can exist beside the one from getInstance; they all
	 * open the same named store.
	 */
	public PersistenceData() {
		initGameStore();
	}

	/**
	 * The shared instance is created lazily on the first call.
	 */
	public static PersistenceData getInstance() {
		if (instance == null)
			instance = new PersistenceData();

		return instance;
	}

	// SAVE AND RETRIVE LOCAL DATA

	private void initGameStore() {

		// Once the store is opened it is kept; while Gdx.app is null the field stays null and the
		// next call tries again.
		if (gameStore == null) {
			if (Gdx.app != null)
				gameStore = Gdx.app.getPreferences(PersistenceData.class
						.getName());
		}
	}

	public void setString(String key, String value) {
		initGameStore();
		if (gameStore != null) {
			gameStore.putString(key, value);
			gameStore.flush();
		}
	}

	public String getString(String key, String defaultValue) {

		initGameStore();
		if (gameStore != null) {
			return gameStore.getString(key, defaultValue);
		} else
			return defaultValue;
	}

	public void setInteger(String key, int value) {

		initGameStore();
		if (gameStore != null) {
			gameStore.putInteger(key, value);
			gameStore.flush();
		}
	}

	public int getInteger(String key, int defaultValue) {
		initGameStore();
		if (gameStore != null) {
			return gameStore.getInteger(key, defaultValue);
		} else
			return defaultValue;
	}

	public void setBoolean(String key, boolean value) {
		initGameStore();
		if (gameStore != null) {
			gameStore.putBoolean(key, value);
			gameStore.flush();
		}
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		initGameStore();
		if (gameStore != null) {
			return gameStore.getBoolean(key, defaultValue);
		} else
			return defaultValue;
	}

	/**
	 * This class reads these three keys but never writes them. Until a boolean is stored under the
	 * same key string elsewhere, false is returned.
	 */
	public boolean isNotificationOn() {
		initGameStore();
		if (gameStore != null) {
			return gameStore.getBoolean(NOTIFICATION_SETTINGS,
					NOTIFICATION_SETTINGS_DEFAULT_VALUE);
		} else
			return NOTIFICATION_SETTINGS_DEFAULT_VALUE;
	}

	public boolean isSoundOn() {
		initGameStore();
		if (gameStore != null) {
			return gameStore.getBoolean(SOUND_SETTINGS,
					SOUNDS_SETTINGS_DEFAULT_VALUE);
		} else
			return SOUNDS_SETTINGS_DEFAULT_VALUE;
	}

	public boolean isPushServiceEnabled() {
		initGameStore();
		if (gameStore != null) {
			return gameStore.getBoolean(PUSH_SETTINGS,
					PUSH_SETTINGS_DEFAULT_VALUE);
		} else
			return PUSH_SETTINGS_DEFAULT_VALUE;
	}

}

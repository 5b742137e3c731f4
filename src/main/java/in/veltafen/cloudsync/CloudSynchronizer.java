/*
 * Stores settings and progress as key/value pairs. Each value is written to the games SDK's
 * property store when the SDK object and its GamesSDK exist, and it is always written to the local
 * PersistenceData too. A read takes the SDK value first and copies it into PersistenceData, then
 * falls back to the local copy when the SDK is missing or returns null (for strings) or 0 (for
 * ints). initialize must be called before any push or fetch, because they all read the static
 * game. The level, high-score, star and on/off helpers are built on these calls, and the on/off
 * helpers default to true on their first read.
 */
package in.veltafen.cloudsync;

import in.veltafen.game.SpiceGame;
import in.veltafen.games.GamesSDK;
import in.veltafen.logger.SpiceLoggerAgent;
import in.veltafen.store.PersistenceData;
import in.veltafen.utils.SpiceStringUtils;

/**
 * This class is used for data persistence. The data will be cloud synchronized
 * if SDK is available. Always access the data through this class only.
 */
public class CloudSynchronizer {
	/**
	 * Created on the first getInstance call and shared afterwards.
	 */
	private static CloudSynchronizer instance;
	/**
	 * Gives access to the SDK object, the total level count and the scoring direction.
	 */
	private static SpiceGame game;

	private CloudSynchronizer(){
		
	}

	public static void initialize(SpiceGame game) {
		CloudSynchronizer.game = game;
	}

	public static CloudSynchronizer getInstance() {
		if (instance == null) {
			instance = new CloudSynchronizer();
		}
		return instance;
	}
	
	private String reArrangeKey(String key){
		String arrKey = key;
		try{
			if(key == null){
			return arrKey;
			}
			if(key == null){
				return arrKey;
			}		
			if(!key.isEmpty()){
				return arrKey;
			}
			arrKey = arrKey.replaceAll("\\.", "_").replaceAll("@", "_") ;
			return arrKey;
		}catch(Exception ex){
			ex.printStackTrace();
			return key;
		}
	}

	public void pushInt(String key, int value) {
		key = reArrangeKey(key);
		if (game.getSdkObject() != null) {
			if (game.getSdkObject().getGamesSDK() != null) {
				game.getSdkObject().getGamesSDK().getGamesUtil()
						.setPropertyInt(key, value);
			}else{
				// When there is no GamesSDK, the write is logged as a custom event if
				// SpiceLoggerAgent.store is set, and it is still kept locally below.
				if (SpiceLoggerAgent.store != null) {
					SpiceLoggerAgent.logCustomEvent("SetPropertyWithoutSdk", "Key="+ key + "Vaue=" + value);
				}
			}
		}
		PersistenceData.getInstance().setInteger(key, value);
	}

	public void push(String key, String value) {
		key = reArrangeKey(key);
		if (game.getSdkObject() != null) {
			if (game.getSdkObject().getGamesSDK() != null) {
				game.getSdkObject().getGamesSDK().getGamesUtil()
						.setPropertyString(key, value);
			}else{
				if (SpiceLoggerAgent.store != null) {
					SpiceLoggerAgent.logCustomEvent("SetPropertyWithoutSdk", "Key="+ key + "Vaue=" + value);
				}
			}
		}
		PersistenceData.getInstance().setString(key, value);
	}

	public int fetchInt(String key) {
		key = reArrangeKey(key);
		int value = 0;
		if (game.getSdkObject() != null) {
			GamesSDK gamesSDK = game.getSdkObject().getGamesSDK();
			if (gamesSDK != null) {
				value = game.getSdkObject().getGamesSDK().getGamesUtil()
						.getPropertyInt(key);
			}
			// A value of 0 counts as no value, so an SDK 0 is not cached and the local value is
			// read instead.
			if (value != 0) {
				PersistenceData.getInstance().setInteger(key, value);
			}
		}
		if (value == 0 && PersistenceData.getInstance() != null) {
			value = PersistenceData.getInstance().getInteger(key, 0);
		}
		return value;

	}

	public String fetch(String key) {
		key = reArrangeKey(key);
		String value = null;
		if (game.getSdkObject() != null) {
			GamesSDK gamesSDK = game.getSdkObject().getGamesSDK();
			if (gamesSDK != null) {
				value = game.getSdkObject().getGamesSDK().getGamesUtil()
						.getPropertyString(key);
			}
			// A null from the SDK falls through to the locally stored string.
			if (value != null) {
				PersistenceData.getInstance().setString(key, value);
			}
		}
		if (value == null && PersistenceData.getInstance() != null) {
			value = PersistenceData.getInstance().getString(key, null);
		}
		return value;
	}

	public boolean setLevelReached(int level) {
		boolean changed = false;
		// Levels above getTotalLevels are ignored, and the stored maximum only goes up. With 5
		// stored, level 7 is pushed and true is returned, while level 3 changes nothing. When
		// nothing is stored yet, the level is pushed but false is returned. A stored value that is
		// not a number is left as it is.
		if (level <= game.getTotalLevels()) {
			String levelStr = fetch("MaxLevelReached");
			if (levelStr != null) {
				int levelReached;
				try {
					levelReached = Integer.parseInt(levelStr);
					if (level > levelReached) {
						String serverLevelStr = SpiceStringUtils
								.getNStringForInt(level, 4);
						push("MaxLevelReached", serverLevelStr);
						changed = true;
					}
				} catch (NumberFormatException e) {
				}
			} else {
				changed = false;
				push("MaxLevelReached",
						Integer.toString(level));
			}
		}
		return changed;
	}

	public int getLevelReached() {
		String levelStr = fetch("MaxLevelReached");
		// Returns -1 when no level is stored or the stored text is not a number.
		int levelReached = -1;
		if (levelStr != null) {
			try {
				levelReached = Integer.parseInt(levelStr);

			} catch (NumberFormatException e) {
			}
		}
		return levelReached;
	}

	public void setHighScore(int level, int score) {
		// Scores of 0 or less are ignored. With the SDK, the score goes to the score handler, and
		// the high score the handler then reports replaces the local copy.
		if (score > 0) {
			int localCached = PersistenceData.getInstance().getInteger(
					"LevelNumber_" + level, 0);
			if (game.getSdkObject() != null
					&& game.getSdkObject().getGamesSDK() != null) {
				if (!game.isScoringAscending()) {
					game.getSdkObject().getGamesSDK().getScoreHandler()
							.postHighScore("LevelNumber_" + level, score);
				} else {
					game.getSdkObject().getGamesSDK().getScoreHandler()
							.postHighScoreAscending("LevelNumber_" + level, score);
				}
				localCached = game
						.getSdkObject()
						.getGamesSDK()
						.getScoreHandler()
						.getHighScore("LevelNumber_" + level);
				PersistenceData.getInstance().setInteger(
						"LevelNumber_" + level, localCached);
			} 
			else {
				// Without the SDK, descending scoring keeps the larger score and ascending scoring
				// keeps the smaller one, with 0 meaning nothing is stored. For example, with
				// ascending scoring and nothing stored, a score of 42 is saved, and a later 50 is
				// dropped.
				if(score > localCached && !game.isScoringAscending()){
					PersistenceData.getInstance().setInteger(
							"LevelNumber_" + level, score);
				}else if ((score < localCached || localCached == 0) && score > 0
				 && game.isScoringAscending()) {
					PersistenceData.getInstance().setInteger(
							"LevelNumber_" + level, score);
				}
			}
		}
	}

	public int getHighScore(int level) {
		int highScore = 0;
		if (game.getSdkObject() != null
				&& game.getSdkObject().getGamesSDK() != null) {
			highScore = game.getSdkObject().getGamesSDK().getScoreHandler()
					.getHighScore("LevelNumber_" + level);
			// Only a positive SDK score updates the local copy, but the SDK value is returned
			// either way.
			if(highScore > 0){
			PersistenceData.getInstance().setInteger(
					"LevelNumber_" + level, highScore);
			}
		} else {
			highScore = PersistenceData.getInstance().getInteger(
					"LevelNumber_" + level, highScore);
		}
		return highScore;
	}

	public void setStar(int level, int star) {
		String levelStarStr = fetch("LevelMaxStar_" + level);
		// The star count only goes up. A stored value that is not a number stops any update.
		if (levelStarStr != null) {
			int levelStarReached;
			try {
				levelStarReached = Integer.parseInt(levelStarStr);
				if (star > levelStarReached) {
					push("LevelMaxStar_" + level,
							Integer.toString(star));
				}
			} catch (NumberFormatException e) {
			}
		} else {
			push("LevelMaxStar_" + level,
					Integer.toString(star));
		}
	}

	/**
	 * Returns 0 when no star count is stored or the stored text is not a number.
	 */
	public int getStar(int level) {
		String levelStarStr = fetch("LevelMaxStar_" + level);
		if (levelStarStr != null) {
			int levelStarReached;
			try {
				levelStarReached = Integer.parseInt(levelStarStr);
				return levelStarReached;
			} catch (NumberFormatException e) {
			}
		}
		return 0;
	}

	public boolean isNotificationEnabled() {
		boolean notificationEnabled;
		String notificationEnabledString = fetch("NotifEnabled");
		// Any stored text other than "true" (case ignored) reads as false. A missing entry is
		// written as "true", so the default is saved.
		if (notificationEnabledString != null) {
			notificationEnabled = Boolean.parseBoolean(notificationEnabledString);
		} else {
			notificationEnabled = true;
			push("NotifEnabled", "true");
		}

		return notificationEnabled;
	}

	public void setNotificationEnabled(boolean enabled) {
		push("NotifEnabled", Boolean.toString(enabled));
	}
	
	public boolean isSoundEnabled() {
		boolean soundEnabled;
		// Follows the same default-to-true rule as isNotificationEnabled.
		String soundEnabledString = fetch("SoundEnabled");
		if (soundEnabledString != null) {
			soundEnabled = Boolean.parseBoolean(soundEnabledString);
		} else {
			soundEnabled = true;
			push("SoundEnabled", "true");
		}

		return soundEnabled;
	}

	public void setSoundEnabled(boolean enabled) {
		push("SoundEnabled", Boolean.toString(enabled));
	}

	public String NotificationEnabled(String key) {
		return fetch(key);
		
	}

	public void incrementWinCount() {
		// The win count is kept only in PersistenceData and is never sent to the SDK.
		int winCount = getWinCount();
		winCount++;
		PersistenceData.getInstance().setInteger("WinCount", winCount);
		
	}
	
	public int getWinCount(){
		return PersistenceData.getInstance().getInteger("WinCount", 0);
	}

	public void SetLastDatePlayed(String date) {
		push("LAST_DATE_PLAYED", date);
		
	}
	
	public boolean isMusicEnabled() {
		boolean musicEnabled;
		String musicEnabledString = fetch("MusicEnabled");
		if (musicEnabledString != null) {
			musicEnabled = Boolean.parseBoolean(musicEnabledString);
		} else {
			musicEnabled = true;
			push("MusicEnabled", "true");
		}

		return musicEnabled;
	}

	public void setMusicEnabled(boolean enabled) {
		push("MusicEnabled", Boolean.toString(enabled));
	}

}

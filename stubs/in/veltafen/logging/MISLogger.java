// Stand-in for the game-events analytics server (an outside service, not rebuilt here): each event
// is written to the log through SpiceLoggerAgent, with the device facts.
package in.veltafen.logging;

import in.veltafen.logger.SpiceLoggerAgent;

public class MISLogger {

	public static void logSettings() {
		SpiceLoggerAgent.log("SETTINGS");
	}

	public static void logScreenChange(String previousScreen, String currentScreen) {
		SpiceLoggerAgent.log("SCREEN_CHANGE from=" + previousScreen + " to=" + currentScreen);
	}

	public static void logGameStart(String mode, String modeData, String category, String level, String levelData,
			boolean isReplay, String data1, String data2, String data3, String puzzleIdentifier) {
		SpiceLoggerAgent.log("GAME_START level=" + level + " puzzle=" + puzzleIdentifier);
	}

	public static void logGameEnd(boolean result, String reason, String mode, String modeData, String category,
			String level, String levelData, int duration, int score, String data1, String data2, String data3,
			String puzzleIdentifier, int moves) {
		SpiceLoggerAgent.log("GAME_END result=" + result + " category=" + category + " level=" + level
				+ " duration=" + duration + " puzzle=" + puzzleIdentifier + " moves=" + moves);
	}

	public static void logGameQuit(String mode, String modeData, String category, String reason, String level,
			String levelData, int duration, int score, String data1, String data2, String data3,
			String puzzleIdentifier, int moves) {
		SpiceLoggerAgent.log("GAME_QUIT level=" + level + " duration=" + duration + " puzzle=" + puzzleIdentifier
				+ " moves=" + moves);
	}
}

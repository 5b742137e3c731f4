/*
 * Static tuning numbers for hints and video rewards; they are not final, so any code may change
 * them at run time.
 */
package in.veltafen.bollyQuiz.screens;

public class GameConstants {

	public static int INITIAL_HINTS = 2;
	public static int CONSECUTIVE_PUZZLES_TO_WIN_HINT = 1;
	public static int NUMBER_OF_HINTS_GAINED = 0;
	public static int WATCH_VIDEO = 2;
}

package in.veltafen.games;

public interface ScoreHandler {

	/**
	 * Keeps the highest score posted under the board name.
	 */
	public void postHighScore(String board, int score);

	/**
	 * Keeps the lowest positive score posted under the board name.
	 */
	public void postHighScoreAscending(String board, int score);

	/**
	 * Returns 0 when nothing is posted.
	 */
	public int getHighScore(String board);
}

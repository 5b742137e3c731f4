package in.veltafen.games;

/**
 * One player's score on a level's leader board.
 */
public class LeaderBoardRow {
	public int score;
}

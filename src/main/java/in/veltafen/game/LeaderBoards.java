/*
 * Holds leaderboard rows per level under keys "LevelNumber_" plus the level number, and ranks a
 * score against them. Callers fill the map through getMap. Both lookups scan a level's list from
 * its last entry to its first, and use the game's scoring direction to decide which rows a score
 * beats.
 */
package in.veltafen.game;

import com.badlogic.gdx.Game;

import in.veltafen.games.LeaderBoardRow;

import java.util.Hashtable;
import java.util.List;

public class LeaderBoards {
	private Hashtable<String, List<LeaderBoardRow>> leaderBoards = new Hashtable<String, List<LeaderBoardRow>>();

	SpiceGame game;

	LeaderBoards(Game game) {
		this.game = (SpiceGame) game;
	}
	public Hashtable<String, List<LeaderBoardRow>>  getMap(){
		return leaderBoards;
		
	}

	/**
	 * Returns 0 for a zero score. Otherwise it returns one plus the number of positive rows
	 * scanned before the first beaten row. For example, rows [100, 200, 300] with score 250 in
	 * higher-is-better mode: 300 counts, then 200 is beaten, so the rank is 2. With no beaten row
	 * it returns the positive row count plus one, and with no list it returns 1.
	 */
	public int getRankInLeaderBoard(int score, int level) {

		int rank = 0;
		if (score == 0) {
			rank = 0;
			return rank;
		}
		boolean selfDone = false;

		List<LeaderBoardRow> scores = leaderBoards.get("LevelNumber_" + level);
		if (scores != null) {

			for (int i = scores.size() - 1; i >= 0; i--) {
				LeaderBoardRow row = scores.get(i);
				if (!game.isScoringAscending()) {
					if (row.score > 0 && score > 0 && row.score < score && !selfDone) {
						rank++;
						return rank;
					} else if (row.score > 0) {
						rank++;
					}
				} else {
					if (row.score > 0 && score > 0 && row.score > score && !selfDone) {
						rank++;
						return rank;
					} else if (row.score > 0) {
						rank++;
					}
				}

			}
		}

		if (!selfDone)
			rank++;

		return rank;
	}

	/**
	 * Returns the first row the score beats in the same scan order, such as the 200 row above.
	 * Returns null for a zero score or an unknown level.
	 */
	public LeaderBoardRow getFBUserBeatenId(int score, int level) {
		LeaderBoardRow row = null;
		if (score == 0) {
			return null;
		}

		List<LeaderBoardRow> scores = leaderBoards.get("LevelNumber_" + level);
		if (scores != null) {

			for (int i = scores.size() - 1; i >= 0; i--) {
				row = scores.get(i);
				if (!game.isScoringAscending()) {
					if (row.score < score && row.score > 0)
						return row;
				} else {
					if (row.score > score && row.score > 0 && score > 0)
						return row;
				}
			}
		}

		return null;
	}

	@SuppressWarnings("unused")
	private boolean checkIfTheScoreIsHighest(int score, int level) {
		int rank = getRankInLeaderBoard(score, level);
		if (rank == 1) {
			return true;
		} else
			return false;
	}
}

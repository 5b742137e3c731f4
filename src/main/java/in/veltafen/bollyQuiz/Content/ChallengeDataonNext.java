/*
 * A static registry that maps a category name to its puzzle list; ContentReader fills it, and the
 * screen factory and GameScreen read from it.
 */
package in.veltafen.bollyQuiz.Content;

import java.util.ArrayList;
import java.util.HashMap;

public class ChallengeDataonNext {
	/**
	 * Stays null until the first addChallenge call; both readers treat null as no data.
	 */
	private static HashMap<String, ArrayList<ChallengeData>>allChallenge;
	
	public static void addChallenge(String category, ArrayList<ChallengeData> challenge) {
		if(allChallenge == null){
			allChallenge = new HashMap<String, ArrayList<ChallengeData>>();
		}
		// A second put for the same category replaces the earlier list.
		allChallenge.put(category, challenge);
	}
	public static int getTotalNumberOfChallenges(String category){
		return allChallenge != null && allChallenge.get(category) != null ? allChallenge.get(category).size() : 0;
	}
	
	public static ChallengeData getChallenge(int index, String category){
		// Returns null when the map, the category or the index is missing. The index must be
		// non-negative, since only the upper bound is checked.
		return allChallenge != null && allChallenge.get(category) != null && index < allChallenge.get(category).size() ? allChallenge.get(category).get(index) : null;
	}
}

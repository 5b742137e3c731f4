/*
 * Builds the GameScreen for a category and level, and maps any level at or beyond the category's
 * puzzle count back to the first puzzle.
 */
package in.veltafen.bollyQuiz.game;

import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.bollyQuiz.screens.GameScreen;
import in.veltafen.game.AbstractGameScreenFactory;
import in.veltafen.game.SpiceGame;
import in.veltafen.screens.SpiceGameScreen;

//GameScreen Factory class for Factory design pattern
public class GameScreenFactory implements AbstractGameScreenFactory {

	@Override
	public SpiceGameScreen createGameScreen(SpiceGame game,
			String gameScreenName, int level, String category) {
		// With 40 puzzles, level 12 opens puzzle 12, while levels 40 and 99 open puzzle 0; an
		// unknown category counts as 0, so every level maps to 0.
		int challengeIndex = level >= ChallengeDataonNext.getTotalNumberOfChallenges(category) ? 0 : level;
		return new GameScreen(game, gameScreenName, challengeIndex, category);
	}
}

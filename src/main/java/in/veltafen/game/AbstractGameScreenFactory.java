/*
 * Declares how a game screen is built from a game, name, level and category.
 */
package in.veltafen.game;

import in.veltafen.screens.SpiceGameScreen;

public interface AbstractGameScreenFactory {
    SpiceGameScreen createGameScreen(SpiceGame game, String name, int level, String category);
}

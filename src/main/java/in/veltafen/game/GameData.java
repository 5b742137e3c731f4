package in.veltafen.game;

import in.veltafen.Assets.AssetsInterface;

/**
 * What a game hands to SpiceGame: its number of levels, its own assets and its screen factory.
 */
public class GameData {
	private int maxLevels;
	private AssetsInterface gameAssets;
	private AbstractGameScreenFactory gameFactory;

	public GameData(int maxLevels, AssetsInterface gameAssets, AbstractGameScreenFactory gameFactory) {
		this.maxLevels = maxLevels;
		this.gameAssets = gameAssets;
		this.gameFactory = gameFactory;
	}

	public int getMAxLevels() {
		return maxLevels;
	}

	public AssetsInterface getGameAssets() {
		return gameAssets;
	}

	public AbstractGameScreenFactory getGameFactory() {
		return gameFactory;
	}
}

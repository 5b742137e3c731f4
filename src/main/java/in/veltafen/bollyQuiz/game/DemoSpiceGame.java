/*
 * Extends SpiceGame with counters for the remaining chances and hints, and supplies the level
 * count, screen factory and assets through getGameUtilities. Chances start at totalChances, which
 * is 10, and reset restores them after clearing the score.
 */
package in.veltafen.bollyQuiz.game;

import in.veltafen.Assets.AssetsInterface;
import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.game.AbstractGameScreenFactory;
import in.veltafen.game.GameData;
import in.veltafen.game.SpiceGame;

//Demo SpiceGame class
public class DemoSpiceGame extends SpiceGame {
	
	 int chances;
	 int hints;
	 /**
	  * Field initialisers run before the constructor body, so initializeChances already sees 10.
	  */
	 int totalChances=10;
	 
	
	public int getHints() {
		return hints;
	}

	public void setHints(int hints) {
		this.hints = hints;
	}

	public int getChances() {
		return chances;
	}

	public void setChances(int chances) {
		this.chances = chances;
	}

	public DemoSpiceGame(){
		initializeChances(totalChances);
	}
	
	
	public void initializeChances(int numberOfchances){
		chances=numberOfchances;
	}
	
	/**
	 * There is no floor at zero; callers decide when chances have run out.
	 */
	public void decrementChances(){
		chances--;
	}
	
	@Override
	public GameData getGameUtilities() {
		int totalLevels=99;
		AbstractGameScreenFactory gameScreenFactory=new GameScreenFactory();
		AssetsInterface gameScreenAssets=new GameScreenAssets();
		
		return new GameData(totalLevels, gameScreenAssets, gameScreenFactory);
	}
	
	@Override
	public void reset() {
		// The hints counter is left unchanged by reset.
		super.resetCurrentScore();
		chances=totalChances;
	}
}

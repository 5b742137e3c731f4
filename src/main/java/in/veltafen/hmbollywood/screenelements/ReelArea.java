/*
 * Shows remaining chances as a row of numbered tiles beside a wheel image. On each rotateWheel
 * call the wheel turns, every tile slides one tile width left, and the leftmost visible tile is
 * hidden.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import in.veltafen.bollyQuiz.screens.GameScreenController;

public class ReelArea extends Group {

	GameScreenController gameScreenController;
	
	Particle particle;
	
	int totalChances = 10;
	int totalChancesLeft;
	/**
	 * totalChancesLeft - chances is the index of the leftmost tile still visible.
	 */
	int chances;
	
	ReelWheel reelWheel;
	ReelTile[] reelTiles;
	
	public ReelArea(int totalChancesLeft)
	{
		this.totalChancesLeft = totalChancesLeft;
		chances = totalChancesLeft;
		
		reelWheel = new ReelWheel();
		
		float reelWheelWidth = reelWheel.getWidth();
		float reelWheelHeight = reelWheel.getHeight();
		
		reelTiles = new ReelTile[totalChancesLeft];
		
		for(int i =0;i<totalChancesLeft;i++)
		{
			// Tiles count down from left to right, e.g. 5, 4, 3, 2, 1 for five chances. Each tile
			// starts one twentieth of the wheel width inside the wheel's right edge and is centred
			// on the wheel vertically.
			int number = totalChancesLeft-i;
			reelTiles[i] = new ReelTile(number);
			addActor(reelTiles[i]);
			
			final float x = reelWheelWidth - reelWheel.getWidth()/20 + i*reelTiles[i].getWidth();
			final float y = reelWheelHeight/2 - reelTiles[i].getHeight()/2;
			reelTiles[i].setPosition(x, y);
		}	
		
		// The wheel is added after the tiles so it draws over the first tile where they overlap.
		addActor(reelWheel);
		
		// Width always reserves room for the full number of tiles
		final float totalWidth = reelWheelWidth + (reelTiles[0].getWidth() *totalChances);
		setSize(totalWidth, reelWheelHeight);
		
	}
	
	public void rotateWheel()
	{
		reelWheel.rotate();
		
		Action removeAction = new Action() {
			
			@Override
			public boolean act(float delta) {

				reelTiles[totalChancesLeft - chances].setVisible(false);
				chances--;
				return true;
			}
		};
		
		Action activateKeyBoard = new Action() {
			
			@Override
			public boolean act(float delta) {

				gameScreenController.activeKeyBoard();
				return true;
			}
		};
		
		for(int i=0;i<totalChancesLeft;i++)
		{
			reelTiles[i].clearActions();
			// Only the leftmost visible tile also runs removeAction. setGameScreenController must
			// have been called before these actions finish.
			if(i==totalChancesLeft-chances)
			{
				reelTiles[i].addAction(Actions.sequence(Actions.moveBy(-reelTiles[i].getWidth(), 0 ,0.2f),removeAction,activateKeyBoard));
			}
			else
			{
				reelTiles[i].addAction(Actions.sequence(Actions.moveBy(-reelTiles[i].getWidth(), 0 ,0.2f),activateKeyBoard));
			}
		}
		
	}
	
	public void setGameScreenController(GameScreenController gameScreenController)
	{
		this.gameScreenController = gameScreenController;
	}
}

/*
 * Builds an on-screen letter keyboard as a grid of Key actors and sends each tapped letter to the
 * GameScreenController. generateLettersForKeys collects the answer's distinct letters and pads
 * them with unused random letters. createKeys then deals that list onto the grid in random order
 * and gives every key a touch listener. A wrong guess sets someKeyActive, and while it is set all
 * keys ignore taps until activateKeyBoard clears it.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import in.veltafen.audio.AudioManager;
import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.bollyQuiz.screens.GameScreenController;
import in.veltafen.ui.SpiceUIUtils;

import java.lang.reflect.Array;
import java.util.LinkedList;
import java.util.Random;

public class KeyBoard extends Group {

	Key[][] keys;

	/**
	 * All key listeners share this flag, so after one wrong guess no key responds until
	 * activateKeyBoard resets it.
	 */
	boolean someKeyActive = false;
	GameScreenController gameScreenController;
	int rows;
	int elementsInARow;
	float spacing;
	

	public KeyBoard(GameScreenController gameScreenController, int rows, int elementsInARow,String answer,String category) 
	{
		this.gameScreenController = gameScreenController;

		this.rows = rows;
		this.elementsInARow = elementsInARow;
		spacing = SpiceUIUtils.convertFromTargetToActualDevice(5);

		createKeys(answer,category);
		
		// Width is the first key's width divided by 0.87, times keys per row, plus one spacing
		// between neighbours; e.g. width 87, three keys and spacing 5 give 100*3 + 10 = 310.
		final float keyBoardWidth = keys[0][0].getWidth()/0.87f * elementsInARow + (spacing*(elementsInARow-1));
		final float keyBoardHeight = keys[0][0].getHeight() * rows + (spacing*(rows-1));
		
		setSize(keyBoardWidth,keyBoardHeight);
		
	}
	
	
	

	private void createKeys(String answer,String category) 
	{
		
		final LinkedList<Character> letters = generateLettersForKeys(answer);
		
		int[] dimensions = {rows,elementsInARow};
		keys = (Key[][]) Array.newInstance(Key.class, dimensions);
		
		for (int i=0;i<rows;i++)
		{
			for (int j=0;j<elementsInARow;j++)
			{
				// Each key takes a random index from the remaining letters, and that letter is
				// removed, so the grid order is shuffled and no letter repeats; an empty list here
				// makes nextInt receive zero.
				final int size = letters.size();
				Random rand = new Random();
				final int randomNum = rand.nextInt(size);
				Character ch = letters.get(randomNum);
				final Character chUpper = Character.toUpperCase(ch);
				letters.remove(randomNum);

				keys[i][j] = new Key(Character.toString(chUpper));
				
				final TextureRegion keyTexture = GameScreenAssets.key;
				final float width = SpiceUIUtils.convertFromTargetToActualDevice(keyTexture.getRegionWidth());
				final float height = SpiceUIUtils.convertFromTargetToActualDevice(keyTexture.getRegionHeight());
								
				// Keys go left to right and bottom to top, with four spacings between neighbours.
				float x = spacing*j * 4 + j * width; 
				float y = i * spacing*4 + i * height;
				final Key mainKey = keys[i][j];
				keys[i][j].addListener(new ActorGestureListener() {
							
							@Override
							public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
								super.touchUp(event, x, y, pointer, button);

								// A tap is processed only while no wrong guess is pending;
								// updateGuessArea returning zero or less counts as a wrong guess.
								if (!someKeyActive) {

									int gameStatus = gameScreenController.updateGuessArea(
											Character.toString(chUpper),category);

									if (gameStatus <= 0) {
										someKeyActive = true;
										gameScreenController.decrementChances();
										AudioManager.getInstance().playSound(AudioManager.wrong_guessSound);
										
									} else {
										
										long id = AudioManager.getInstance().playSound(AudioManager.correct_guessSound);
										// The volume is set only when playSound returns an id
										// other than -1.
										if(id != -1)
										{
											AudioManager.correct_guessSound.setVolume(id, 0.7f);
										}
									}
									// This runs for both outcomes, so every processed tap marks
									// its key with setGuessed(false).
									mainKey.setGuessed(false);
								
								}
							}

						});
				addActor(keys[i][j]);
				keys[i][j].setPosition(x, y);
			}
		}
	}
	
	
	
	private LinkedList<Character> generateLettersForKeys(String answer) 
	{
		
		final int totalNoOfChars = elementsInARow * rows;
		final LinkedList<Character> alphabetsList = new LinkedList<Character>();
		
		alphabetsList.add('a');
		alphabetsList.add('b');
		alphabetsList.add('c');
		alphabetsList.add('d');
		alphabetsList.add('e');
		alphabetsList.add('f');
		alphabetsList.add('g');
		alphabetsList.add('h');
		alphabetsList.add('i');
		alphabetsList.add('j');
		alphabetsList.add('k');
		alphabetsList.add('l');
		alphabetsList.add('m');
		alphabetsList.add('n');
		alphabetsList.add('o');
		alphabetsList.add('p');
		alphabetsList.add('q');
		alphabetsList.add('r');
		alphabetsList.add('s');
		alphabetsList.add('t');
		alphabetsList.add('u');
		alphabetsList.add('v');
		alphabetsList.add('w');
		alphabetsList.add('x');
		alphabetsList.add('y');
		alphabetsList.add('z');
		
		
		// Removing all white spaces 
		String trimmedAnswer = answer.replaceAll("\\s+","");
		trimmedAnswer.toLowerCase();
		
		final LinkedList<Character> actualCharList = new LinkedList<Character>();
		
		// Adding characters of answer
		for(int i=0;i< trimmedAnswer.length();i++)
		{
			Character character = trimmedAnswer.charAt(i);
			character = Character.toLowerCase(character);
			// remove(Object) succeeds only for a letter still in the list, so repeated letters and
			// anything outside a to z are skipped; e.g. "Don 2" becomes "Don2" and yields d, o, n.
			if(alphabetsList.remove(character))
			{
				actualCharList.add(character);
			}
		}
		
		// When the answer has more distinct letters than there are keys, this is negative and no
		// random letters are added.
		final int noOfRandomChars = totalNoOfChars - actualCharList.size();

		// Adding random characters
		
		for(int i=0;i<noOfRandomChars;i++)
		{
			int size = alphabetsList.size();
			Random rand = new Random();
			final int randomNum = rand.nextInt(size);
			Character character = alphabetsList.get(randomNum);
			actualCharList.add(character);
			alphabetsList.remove(randomNum);
		}
		for(int i=0;i<actualCharList.size();i++)
		{
			System.out.print(actualCharList.get(i) + ",");
		}
		System.out.println();
		
		return actualCharList;
	}

	public void disableTouch()
	{
		for(int i = 0;i<rows;i++)
	{
		for(int j=0;j<elementsInARow;j++)
		{
			keys[i][j].setTouchable(Touchable.disabled);
		}
	}
	}
	
	public void enableTouch()
	{
		for(int i = 0;i<rows;i++)
		{
			for(int j=0;j<elementsInARow;j++)
			{
				keys[i][j].setTouchable(Touchable.enabled);
			}
		}
	}

	
	/**
	 * Clears the flag set by a wrong guess so taps are processed again.
	 */
	public void activateKeyBoard() {
		someKeyActive = false;
	}
}

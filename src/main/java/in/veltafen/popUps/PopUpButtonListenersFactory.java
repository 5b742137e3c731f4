/*
 * Builds scene2d Actions and gesture listeners for overlay buttons. Each one closes the given
 * PopUp and passes its follow-up (loading a screen or resuming the game) as close's end action, so
 * the follow-up runs after the 0.4-second exit slide and just before the overlay is removed.
 */
package in.veltafen.popUps;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import in.veltafen.game.SpiceGame;
import in.veltafen.logging.MISLogger;
import in.veltafen.screens.ScreenManager;
import in.veltafen.utils.SpiceStringUtils;

public class PopUpButtonListenersFactory
{
	public static Action createLevelsButtonAction(final PopUp popUp)
	{
		Action levelsButtonAction = new Action() {
			@Override
			public boolean act(float delta) {
				Action loadLevelsScreenAction = new Action(){
					@Override
					public boolean act(float delta) {
						ScreenManager.loadLevelsScreen();
						return true;
					}
				};
				// Deferring the screen load as an end action lets the exit slide finish first.
				popUp.close(loadLevelsScreenAction);
				return true;
			}
		};	
		return levelsButtonAction;
	}
	
	public static Action createReplayButtonAction(final PopUp popUp, final int level, final String category)
	{
		Action replayAction = new Action() {
			@Override
			public boolean act(float delta) {
				Action loadGameScreenAction = new Action(){
					@Override
					public boolean act(float delta) {
						// Reloads the same level and category that were captured when the action
						// was built.
						ScreenManager.loadGameScreen(level, category);
						return true;
					}
				};
				popUp.close(loadGameScreenAction);
				return true;
			}
		};
		return replayAction;
	}
	
	public static ActorGestureListener createNextButtonListeners(final PopUp popUp, final int level, final String category)
	{
		ActorGestureListener listener = new ActorGestureListener(){
			// Fires on release; level 3 loads level 4 in the same category.
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				Action loadGameScreenAction = new Action(){
					@Override
					public boolean act(float delta) {
						ScreenManager.loadGameScreen(level + 1, category);
						return true;
					}
				};
				popUp.close(loadGameScreenAction);
			};
		};
		return listener;
	}
	
	public static Action createLeaveButtonAction(final PopUp popUp)
	{
		// With no game, the analytics event is skipped and only the quit log is written.
		return createLeaveButtonAction(popUp, null);
	}
	
	public static Action createLeaveButtonAction(final PopUp popUp, final SpiceGame game)
	{
		// Reads level, moves, elapsed seconds and puzzle id from the current game screen as soon
		// as the action runs, so a game screen must be loaded; the seconds are truncated to an
		// int.
		Action leaveAction = new Action() {
			@Override
			public boolean act(float delta) {
				// log game quit event
				int currentLevel = ScreenManager.getCurrentGameScreen().getLevel();
				int moves = ScreenManager.getCurrentGameScreen().getMoves();
				int duration = (int)ScreenManager.getCurrentGameScreen().getSecondsTime();
				String puzzleIdentifier = ScreenManager.getCurrentGameScreen().getPuzzleIdentifier();
				String levelString = SpiceStringUtils.getNStringForInt(currentLevel, 4);
				// Only the level, duration, moves and puzzle identifier are logged; the other
				// fields are passed as null or 0.
				MISLogger.logGameQuit(null, null, null, null, levelString, null, duration, 0, null, null, null, puzzleIdentifier, moves);
				// send GA event
				if(game!=null && game.getGaConnector()!=null)
					game.getGaConnector().sendCustomEvent("ACTION", "GAME_QUIT_SCREEN", getClass().getSimpleName());
				// load levels screen
				Action loadLevelsScreenAction = new Action(){
					@Override
					public boolean act(float delta) {
						ScreenManager.loadLevelsScreen();
						return true;
					}
				};
				popUp.close(loadLevelsScreenAction);
				return true;
			}
		};
		return leaveAction;
	}
	
	public static Action createPlayOnButtonAction(final PopUp popUp)
	{
		Action playOnButtonAction = new Action() {
			@Override
			public boolean act(float delta) {				
				// A zero-length delay is a non-null end action that does nothing, so the overlay
				// still closes and is removed after 0.4 seconds.
				popUp.close(Actions.delay(0));
				return true;
			}
		};
		
		return playOnButtonAction;
	}
	
	public static Action createPlayOnButtonAction(final PopUp popUp, final ClosePopUpCallBack callback)
	{
		Action playOnButtonAction = new Action() {
			@Override
			public boolean act(float delta) {				
				popUp.close(Actions.delay(0));
				// Runs immediately, before the exit slide ends and before the overlay is removed.
				callback.closed();
				return true;
			}
		};
		
		return playOnButtonAction;
	}
	
	public static ActorGestureListener createPlayOnButtonListener(final PopUp popUp, final PopUp secondaryPopUp)
	{
		ActorGestureListener listener = new ActorGestureListener(){
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				popUp.close(Actions.delay(0));
				// The secondary overlay given here is closed directly, whether or not it was set
				// on popUp.
				if(secondaryPopUp != null)
				secondaryPopUp.close(null);
			}
		};
		return listener;
	}
	
	public static Action createExitPlayOnButtonAction(final PopUp popUp)
	{
		Action exitAction = new Action() {
			@Override
			public boolean act(float delta) {
				Action resumeAction = new Action()
				{
					@Override
					public boolean act(float delta) {
						// The game screen is checked for null here before it resumes, which
						// happens once the exit slide ends.
						if(ScreenManager.getCurrentGameScreen()!=null)
							ScreenManager.getCurrentGameScreen().resume();
						return true;
					}
				};
				popUp.close(resumeAction);
				return true;
			}
		};
		
		return exitAction;
	}
}

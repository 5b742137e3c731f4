/*
 * Runs one puzzle screen. The constructor reads the puzzle for its level and category from
 * ChallengeDataonNext, places the guess area, keyboard, title, reel and hints button on the stage,
 * and then hands these widgets to a GameScreenController, which drives play. The game passed in
 * must be a DemoSpiceGame, since its chance count sizes the reel and the controller takes it. The
 * controller asks for hints through showHint, and the back key reaches the base screen only when
 * no popup is showing.
 */
package in.veltafen.bollyQuiz.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.moribitotech.mtx.models.base.EmptyAbstractActor;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CategoryAssets;
import in.veltafen.Assets.CommonAssets;
import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.bollyQuiz.Content.ChallengeData;
import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.bollyQuiz.Content.ContentReader;
import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;
import in.veltafen.hmbollywood.screenelements.ChancesArea;
import in.veltafen.hmbollywood.screenelements.GuessArea;
import in.veltafen.hmbollywood.screenelements.HintsButton;
import in.veltafen.hmbollywood.screenelements.KeyBoard;
import in.veltafen.hmbollywood.screenelements.ReelArea;
import in.veltafen.hmbollywood.screenelements.TitleArea;
import in.veltafen.popUps.ClosePopUpCallBack;
import in.veltafen.popUps.MessagePopUp;
import in.veltafen.popUps.PopUp;
import in.veltafen.popUps.VideoPopUp;
import in.veltafen.popUps.WinPopUp;
import in.veltafen.screens.SpiceGameScreen;
import in.veltafen.ui.Rays;
import in.veltafen.ui.SpiceUIUtils;

public class GameScreen extends SpiceGameScreen{

	private TitleArea titleArea;
	private KeyBoard keyBoard;
	private ChancesArea chancesArea;
	private ReelArea reelArea;
	private GuessArea guessArea;
	private HintsButton hintsButton;
	private GameScreenController gameScreenController;

	private Label particleEffect;


	private Action closeAction;
	/**
	 * The answer is static, so all screens share one value, and each new screen overwrites it in
	 * readTheLevelFile.
	 */
	public static String answer;
	private String question;
	private String textHint;
	private boolean hintShown;
	private MessagePopUp hintsPopUp;
	private String category;
	private int totalChances;
	private VideoPopUp videoPopUp;
	private String puzzle_id;
	private WinPopUp winPopUp;
	


	/**
	 * The order matters: the controller must exist before the widgets, because the keyboard, reel
	 * and hints button receive it. The puzzle must be read before setUpScreenElements, because the
	 * widgets use answer, question and puzzle_id. The widgets are handed to the controller only
	 * after they exist.
	 */
	public GameScreen(SpiceGame game, String screenName, int level, String category) {
		super(game, screenName, level, category);
		this.category=category;
		// The cast throws ClassCastException for any game that is not a DemoSpiceGame.
		totalChances=((DemoSpiceGame)game).getChances();
		
		gameScreenController=new GameScreenController(this, (DemoSpiceGame)game);
		setBackgroundTexture(GameScreenAssets.backGroundTexture);
		Rays rays = new Rays(0.4f);
		getStage().addActor(rays);
		setAcceptPopUpShown(false);
		setPopUpEntryAnimation(PopUp.EntryAnimationType.SWING_FROM_LEFT);
		setPopUpExitAnimation(PopUp.ExitAnimationType.SWING_TOWARDS_RIGHT);
		readTheLevelFile(level);
		setUpScreenElements();
		
		gameScreenController.setGuessArea(guessArea);
		gameScreenController.setKeyBoard(keyBoard);
		gameScreenController.setChancesArea(chancesArea);
		gameScreenController.setReelArea(reelArea);
		gameScreenController.setHintsButton(hintsButton);
	}

	@Override
	public void show() {
		super.show();
		// The tutorial shows only while the synced "firstTutorial" value is absent or not "done".
		// The value is pushed before the popup shows, so a later show skips the tutorial.
		String tutorialState = CloudSynchronizer.getInstance().fetch("firstTutorial");
		if(tutorialState == null || !tutorialState.equalsIgnoreCase("done")){
			CloudSynchronizer.getInstance().push("firstTutorial", "done");
			showTutorialPopup(CommonAssets.tutorial1);
		}
	}
	
	
	/**
	 * The image fades in from alpha 0.2 to 1 over 0.5s while a parallel sequence waits 5s, fades
	 * it back out and removes it. A tap starts that fade and removal early.
	 */
	private void showTutorialPopup(TextureRegion textureRegion) {
		if(textureRegion != null){
			Image image = new Image(textureRegion);
			image.setSize(AppSettings.SCREEN_W, AppSettings.SCREEN_H);
			image.getColor().a = 0.2f;
			image.addAction(Actions.alpha(1f, 0.5f));
			image.addAction(Actions.sequence(Actions.delay(5), Actions.alpha(0.2f, 0.5f), Actions.removeActor()));
			image.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					event.getListenerActor().addAction(Actions.sequence(Actions.alpha(0.2f, 0.5f), Actions.removeActor()));
				}
			});
			getStage().addActor(image);
		}
	}


	private void readTheLevelFile(int levelNo){
		// The category must have at least one puzzle; otherwise getChallenge returns null, and the
		// next line dereferences that null.
		ChallengeData nextChallenge = ChallengeDataonNext.getChallenge(levelNo, category);
		
		puzzle_id = nextChallenge.getTag();
		question = nextChallenge.getHint();
		answer = nextChallenge.getWord();
		game.setAnswer(answer);
		textHint = nextChallenge.getHidden_Hint();
	}


	private void setUpScreenElements(){
		addGuessArea();
		addKeyBoard();
		addQuestion();
		addReelArea();
		addHintsButton();
		
		// The analytics event is sent only when a connector is present.
		if(game.getGaConnector()!=null){
			game.getGaConnector().sendCustomEvent("ACTION", "GAME_START_SCREEN", getClass().getSimpleName());
		}
	}

	private void addHintsButton() {
		hintsButton = new HintsButton();
		getStage().addActor(hintsButton);

		// The button is centred on one fourteenth of the screen width, and its y comes from 760 on
		// the target layout scaled to the device.
		float x = (AppSettings.SCREEN_W/14) - hintsButton.getWidth()/2;
		float y = SpiceUIUtils.convertFromTargetToActualDevice(760);
		hintsButton.setPosition(x, y);
		
		hintsButton.setGameScreenController(gameScreenController);
	}

	
	private void addReelArea(){
		reelArea = new ReelArea(totalChances);
		// The reel sits at six sevenths of the screen height and is centred on SCREEN_W/2.3,
		// slightly right of the middle.
		float y = AppSettings.SCREEN_H/7*6;
		float x = (AppSettings.SCREEN_W/2.3f) - (reelArea.getWidth()/2);
		reelArea.setPosition(x, y);
		reelArea.setGameScreenController(gameScreenController);
		getStage().addActor(reelArea);
	}

	private void addChancesArea(){
		chancesArea = new ChancesArea(totalChances);
		getStage().addActor(chancesArea);

		float x = AppSettings.SCREEN_W/20;
		float y = (AppSettings.SCREEN_H/5) * 4;
		chancesArea.setPosition(x, y);
	}

	private void addQuestion() {
		titleArea = new TitleArea(puzzle_id, question, getCategoryTexture());
		float x = (AppSettings.SCREEN_W/2) - (titleArea.getWidth()/2);
		float y = (AppSettings.SCREEN_H/5) * 3.5f;
		titleArea.setPosition(x, y);
		
		getStage().addActor(titleArea);
	}

	/**
	 * Each category constant maps to its icon; any other category gives a null texture to
	 * TitleArea.
	 */
	private TextureRegion getCategoryTexture() {
		return category
				.equals(ContentReader.CATEGORY_NAME_CELEBRITIESE) ? CategoryAssets.icon_celebrity : 
				category.equals(ContentReader.CATEGORY_NAME_CHARACTERS) ? CategoryAssets.icon_characters :
				category.equals(ContentReader.CATEGORY_NAME_MOVIES) ? CategoryAssets.icon_movies :
				category.equals(ContentReader.CATEGORY_NAME_MUSIC) ? CategoryAssets.icon_music :
				category.equals(ContentReader.CATEGORY_NAME_TRIVIA) ? CategoryAssets.icon_trivia :
				category.equals(ContentReader.CATEGORY_NAME_SINGER) ? CategoryAssets.icon_singer :
				category.equals(ContentReader.CATEGORY_NAME_DIRECTOR) ? CategoryAssets.icon_director : null;
	}

	private void addKeyBoard() {
		// Whitespace is removed only to count letters, and the keyboard still gets the full
		// answer. A 9-letter answer gets 2 rows; "AB CDEFGHIJ" has 10 letters and gets 3 rows.
		String trimmedAnswer = answer.replaceAll("\\s+","");
		int numberOfChars = trimmedAnswer.length();
		int noOfKeyBoardRows = 2;

		if(numberOfChars >= 10){
			noOfKeyBoardRows = 3;
		}
		keyBoard = new KeyBoard(gameScreenController, noOfKeyBoardRows, 7, answer, category);
		float keyBoardX = (AppSettings.SCREEN_W / 2) - (keyBoard.getWidth() / 2);
		float keyBoardY = SpiceUIUtils.convertFromTargetToActualDevice(30);
		keyBoard.setPosition(keyBoardX, keyBoardY);

		// The stage backdrop is added before the keyboard, so it draws underneath; it is 1.25
		// times the keyboard's height and starts 15 units below it.
		EmptyAbstractActor stageActor = new EmptyAbstractActor(AppSettings.SCREEN_W	, CategoryAssets.stage.getRegionHeight(), true);
		stageActor.setWidth(AppSettings.SCREEN_W);
		stageActor.setHeight(keyBoard.getHeight()*1.25f);
		stageActor.setPosition(0, keyBoardY - 15);
		stageActor.setTextureRegion(CategoryAssets.stage, true);
		getStage().addActor(stageActor);

		getStage().addActor(keyBoard);
	}

	private void addGuessArea(){
		guessArea = new GuessArea(answer, 0);
		getStage().addActor(guessArea);
		float guessAreaWidth = guessArea.getWidth();
		// Dividing the width by 1.8 instead of 2 shifts the area left of centre: a 900-wide area
		// starts 500 left of the middle, not 450.
		float x = (AppSettings.SCREEN_W/2) - (guessAreaWidth/1.8f);
		float y = (AppSettings.SCREEN_H/3);
		guessArea.setPosition(x, y);
	}

	@Override
	public void onStart() {
	}
	
	
	/**
	 * Does nothing while a hint popup is already open. With one or more hints, it shows the hidden
	 * hint, and closing that popup clears it and re-enables the keyboard. With none, it offers a
	 * video only when one is available, and otherwise shows nothing.
	 */
	public void showHint(int numberOfHintsInt) {
		if(hintsPopUp == null){
			
			ClosePopUpCallBack callback = new ClosePopUpCallBack() {
				@Override
				public void closed() {
					hintsPopUp = null;
					keyBoard.enableTouch();
				}
			};

			// no hints left: offer a video instead, and rebuild the hints button once it closes
			if(numberOfHintsInt<=0){
				if(game.getVideoAds()!=null && game.getVideoAds().isVideoAvailable()){
					ClosePopUpCallBack videoClosedCallback = new ClosePopUpCallBack() {
						@Override
						public void closed() {
							// After the video closes, the hints button is rebuilt and registered
							// with the controller again, so the controller and the stage refer to
							// the same new button.
							hintsButton.remove();
							addHintsButton();
							gameScreenController.setHintsButton(hintsButton);
						}
					};
					videoPopUp = new VideoPopUp(getStage(), CommonAssets.popUpBoardTexture, PopUp.EntryAnimationType.NONE, PopUp.ExitAnimationType.NONE, game, videoClosedCallback);
				}
			}
			
			if(numberOfHintsInt >= 1){
				hintsPopUp = new MessagePopUp(game, getStage(), CommonAssets.popUpBoardTexture, PopUp.EntryAnimationType.NONE, PopUp.ExitAnimationType.NONE, textHint, true, callback);
			}
		}
	}

	private void setAcceptPopUpShown(boolean b) {
	}
	
	@Override
	public void keyBackPressed() {
		// Passes to the base screen only when the controller or its popup is missing, hidden or
		// detached, and the hint popup is also missing, hidden or detached.
		if((gameScreenController == null || gameScreenController.getCurrentPopUp() == null || 
				!gameScreenController.getCurrentPopUp().isVisible() || gameScreenController.getCurrentPopUp().getParent() == null) && (hintsPopUp == null || !hintsPopUp.isVisible() || hintsPopUp.getParent() == null)){
			super.keyBackPressed();
		}
	}
}

/*
 * Base class for level screens that handles a round's whole lifecycle. Construction records the
 * level and puzzle id, logs a game start, stamps the last-played date and level, and fetches the
 * leaderboard rank when social features are on. Subclasses call end() when a round finishes; it
 * updates lives, max level and analytics, then shows a win or lose popup. Win and lose popups are
 * created once and re-added to the stage on later rounds. The back key routes to an exit popup
 * that pauses the screen and can trigger an interstitial ad.
 */
package in.veltafen.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.facebook.PopUpManager;
import in.veltafen.game.SpiceGame;
import in.veltafen.logging.MISLogger;
import in.veltafen.popUps.ExitPopUp;
import in.veltafen.popUps.GameCompletePopUp;
import in.veltafen.popUps.LoosePopUp;
import in.veltafen.popUps.PopUp;
import in.veltafen.popUps.PopUpStrings;
import in.veltafen.popUps.ReviewPopUp;
import in.veltafen.popUps.SharePopUp;
import in.veltafen.popUps.WinPopUp;
import in.veltafen.store.PersistenceData;
import in.veltafen.ui.SpiceButton;
import in.veltafen.utils.SpiceStringUtils;
import in.veltafen.utils.SpiceTimeUtils;

public abstract class SpiceGameScreen extends BasicScreen {

	static int endsPopUpCount = 0;
	protected SpiceGame game;
	private WinPopUp winPopUp;
	private LoosePopUp loosePopUp;
	private ExitPopUp exitPopUp;
	private ReviewPopUp reviewPopUp;
	private SharePopUp sharePopUp;

	/**
	 * Set to SWING_TOWARDS_TOP during construction and passed to the win, lose and exit popups;
	 * the entry animation below is used only by the exit popup.
	 */
	private PopUp.ExitAnimationType popUpExitAnimation;
	private PopUp.EntryAnimationType popUpEntryAnimation;
	/**
	 * Whole seconds since the epoch, captured in start().
	 */
	private long screenStartTime;
	private int level;
	private int moves;
	private int currentStar;
	private String mode;
	private String modeData;
	private String puzzleIdentifier;
	private GameCompletePopUp gameCompletePopUp;
	private SpiceButton backButton;
	private SpiceGameScreen spiceGameScreen;

	private String WinText1;
	private String WinText2;
	private String WinText3;
	private String LoseText1;
	private String LoseText2;
	private String LoseText3;
	private String StartText1=null;
	private String StartText2=null;
	private String StartText3=null;

	private int stars;
	private String category;
	private int currentRank;
	private String objective;
	/**
	 * Passes the literal "puzzle_identifier" as the puzzle id, so screens built this way all log
	 * the same identifier.
	 */
	public SpiceGameScreen(SpiceGame game, String screenName, int level,
			String category) {
		super(game, screenName);
		currentStar=0;
		initiateGame(game, screenName, level, "puzzle_identifier", category);
	}

	public SpiceGameScreen(SpiceGame game, String screenName, int level,
			String Puzzleid, String category) {
		super(game, screenName);
		currentStar=0;
		initiateGame(game, screenName, level, Puzzleid, category);
	}

	public void setPopUpExitAnimation(PopUp.ExitAnimationType popUpExitAnimation) {
		this.popUpExitAnimation = popUpExitAnimation;
	}

	/**
	 * Assignment order matters: start() logs both level and getPuzzleIdentifier(), so both must be
	 * set before it runs.
	 */
	private void initiateGame(SpiceGame game, String screenName, int level,
			String Puzzleid, String category) {

		if (game.getSdkObject() != null && game.getSdkObject().getAdsHandler() != null) {}
		this.game = game;
		this.level = level;
		this.category = category;
		game.setCurrentLevel(level);
		this.objective="Lets play and Have fun!! ";
		setPuzzleIdentifier(Puzzleid);
		moves = 0;
		start();
		CloudSynchronizer.getInstance().SetLastDatePlayed(
				new SpiceTimeUtils().getDate());
		setPopUpEntryAnimation(PopUp.EntryAnimationType.SWING_FROM_TOP);
		setPopUpExitAnimation(PopUp.ExitAnimationType.SWING_TOWARDS_TOP);
		PersistenceData.getInstance().setInteger("Last_Played_Level", level);
		int currentHighScore = CloudSynchronizer.getInstance().getHighScore(level);
		// When social features are off, currentRank keeps its default of 0.
		if (game.isSocialEnabled()) {
			currentRank = game.getLeaderBoards().getRankInLeaderBoard(currentHighScore, level);
		}
	}

	

	protected void setPopUpEntryAnimation(PopUp.EntryAnimationType entryAnimation) {
		this.popUpEntryAnimation = entryAnimation;
	}

	public long getScreenStartTime() {
		return screenStartTime;
	}

	public int getLevel() {
		return level;
	}


	public void setStar(int star){
		
	}
	/**
	 * Reads the stored star count for this level from CloudSynchronizer rather than any field, so
	 * it reflects what the last win saved.
	 */
	public int getStars() {
		return CloudSynchronizer.getInstance().getStar(level);
	}

	public int getMoves() {
		return moves;
	}

	public void setMoves(int moves) {
		this.moves = moves;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getModeData() {
		return modeData;
	}

	public void setModeData(String modeData) {
		this.modeData = modeData;
	}

	public String getPuzzleIdentifier() {
		return puzzleIdentifier;
	}

	public void setPuzzleIdentifier(String puzzleIdentifier) {
		this.puzzleIdentifier = puzzleIdentifier;
	}

	public void render(float delta) {
		super.render(delta);
	}

	private void start() {
		// Integer division drops milliseconds, e.g. 12345 ms becomes 12 s.
		this.screenStartTime = System.currentTimeMillis() / 1000;
		String levelString = SpiceStringUtils.getNStringForInt(level, 4);
		MISLogger.logGameStart(null, null, null, levelString, null, false, null, null, null, getPuzzleIdentifier());
	}

	/**
	 * Returns the win or lose popup so the caller can work with it. A loss costs a life only when
	 * social features and notifications are both enabled.
	 */
	public PopUp end(boolean result, String reason, String levelData,
			String category) {
		PopUp popUp = null;
		if (!result) {
			if (game.isSocialEnabled() && game.isFbNotificationEnabled()) {
				game.livesUtils.decreaseLifeByOne();
			}
		}
		game.setMaxLevelReached(result, level);

		// Routes touches back to this screen's stage so the result popup's buttons receive input.
		Gdx.input.setInputProcessor(getStage()); // Here 'stage' is the current
													// Stage for the screen
		int duration = (int) getSecondsTime();
		String levelString = SpiceStringUtils.getNStringForInt(level, 4);
		String gameResultType = result ? "GAME_WIN_SCREEN" : "GAME_LOSE_SCREEN";
		if (game.getGaConnector() != null)
			game.getGaConnector().sendCustomEvent("ACTION",
					gameResultType, this.getClass().getSimpleName());

		MISLogger.logGameEnd(result, reason, mode, modeData, category,
				levelString, levelData, duration, 0, null, null, null,
				puzzleIdentifier, moves);
		popUp = showGameResultPopUp(game, result);

		return popUp;
	}

	/**
	 * On a win, the star is stored first and the win count is incremented before the review and
	 * share checks, so those checks see the updated count.
	 */
	private PopUp showGameResultPopUp(SpiceGame game, boolean result) {
		PopUp popUp = null;

		if (result) {
			CloudSynchronizer.getInstance().setStar(level, currentStar);
	        popUp = showGameWinPopUp(game);
			CloudSynchronizer.getInstance().incrementWinCount();
			showReviewPopUpIfAllowed();
			showSharePopUpIfAllowed();
		} else {
			popUp = showGameLoosePopUp(game);
		}
		return popUp;

	}

	/**
	 * The first loss builds the popup and attaches a 3-second delay action to it. Later losses
	 * re-add the same instance only if it is not already shown, so popups never stack on the
	 * stage.
	 */
	private PopUp showGameLoosePopUp(SpiceGame game) {
		if (loosePopUp == null) {
			loosePopUp = new LoosePopUp(game, getStage(),
					CommonAssets.popUpBoardBigTexture, level,
					game.getCurrentScore(), PopUp.EntryAnimationType.SWING_FROM_TOP,
					popUpExitAnimation, category);
			loosePopUp.addAction(Actions.delay(3));
		} else {
			if (!loosePopUp.isDisplayed()) {
				getStage().addActor(loosePopUp);
			}
		}
		return loosePopUp;
	}


	/**
	 * Same reuse rule as the lose popup, but with no delay action.
	 */
	private PopUp showGameWinPopUp(SpiceGame game) {
		if (winPopUp == null) {
			winPopUp = new WinPopUp(game, getStage(),
					CommonAssets.popUpBoardBigTexture, level,
					game.getCurrentScore(), PopUp.EntryAnimationType.SWING_FROM_TOP,
					popUpExitAnimation, category);
		} else {
			if (!winPopUp.isDisplayed()) {
				getStage().addActor(winPopUp);
			}
		}
		return winPopUp;
	}
	
	private void showAppJacketAds(){
		if(game.getAppJacketHandler() != null){
			game.getAppJacketHandler().showAds();
		}
	}

	private void showReviewPopUpIfAllowed() {
		int winCount = CloudSynchronizer.getInstance().getWinCount();
		Boolean isReviewed = PersistenceData.getInstance().getBoolean(
				"ReviewApp", false);

		// Fires on win counts that are multiples of 3 but not of 6 (3, 9, 15…), and stops once the
		// ReviewApp flag is true. Counts of 6, 12 and so on are left to the share check.
		if (winCount % 3 == 0 && winCount % 6 != 0 && !isReviewed) {
			reviewPopUp = new ReviewPopUp(getStage(),
					CommonAssets.popUpBoardTexture,
					PopUp.EntryAnimationType.NONE, PopUp.ExitAnimationType.NONE, game);
		}
	}

	private void showSharePopUpIfAllowed() {
		int winCount = CloudSynchronizer.getInstance().getWinCount();
		Boolean isShared = PersistenceData.getInstance().getBoolean(
				"SharedApp", false);
		
		// The non-zero check matters because 0 % 6 == 0; without it a count of zero would qualify.
		if (winCount != 0 && winCount % 6 == 0 && !isShared) {
			sharePopUp = new SharePopUp(getStage(),
					CommonAssets.popUpBoardTexture, PopUp.EntryAnimationType.NONE,
					PopUp.ExitAnimationType.NONE, game);
		}
	}
	/**
	 * Always builds a new button, anchored at the stage's top-left corner (x 0, y = stage height
	 * minus texture height). When back is disabled, the button is still returned but hidden.
	 */
	public SpiceButton getBackButton(TextureRegion texture){
		Action HomeAction = new Action() {
			@Override
			public boolean act(float delta) {
				// Returning true marks the action as finished after keyBackPressed() has run.
				keyBackPressed();
				return true;
			}

				
		};		

		backButton = new SpiceButton(texture, 0,
				getStage().getHeight() - texture.getRegionHeight(),HomeAction,
				SpiceButton.ButtonPressEffect.SHIFT_RIGHT_DOWN);
		if (!game.isBackButtonEnabled()) {
			backButton.setVisible(false);
		}
		return backButton;

	}
	
	public void keyBackPressed(){
		showExitPopUp();
	}
	/**
	 * The first call builds the popup and pauses the screen. When an ads handler exists, it queues
	 * the interstitial as a zero-delay action on the popup, so the ad runs when the popup next
	 * acts. Later calls show the interstitial right away, then pause and show the existing popup,
	 * but only if it is not already displayed.
	 */
	private void showExitPopUp(){ 
		if (exitPopUp == null) {
			exitPopUp = new ExitPopUp(getStage(), CommonAssets.popUpBoardTexture,
					popUpEntryAnimation, popUpExitAnimation, game);
			pause();
			if (game.getSdkObject() != null && game.getSdkObject().getAdsHandler() != null) {
				exitPopUp.addAction(Actions.delay(0f, new Action() {
					@Override
					public boolean act(float delta) {
						game.getSdkObject().getAdsHandler().showInterstitial();
							return true;
						}

					}));
			}

		}else {
			if (!exitPopUp.isDisplayed()) {
				if (game.getSdkObject() != null && game.getSdkObject().getAdsHandler() != null) {
				game.getSdkObject().getAdsHandler().showInterstitial();
				}
				pause();
				exitPopUp.show(getStage());
			}else{
				if(exitPopUp.isDisplayed()){
					Action resumeAction = new Action() {
						@Override
						public boolean act(float delta) {
							resume();
							return true;
						}				
					};
				}
			}
		}
	}

	public String getObjective() {
		return objective;
	}

	public void setObjective(String objective) {
		this.objective = objective;
	}
	public void onStart(){
	
	}
	protected void setWinText1(String Text){
		WinText1=Text;
	}
	protected void setWinText2(String Text){
		WinText2=Text;
	}
	protected void setWinText3(String Text){
		WinText3=Text;
	}
	protected void setLoseText1(String Text){
		LoseText1=Text;
	}
	protected void setLoseText2(String Text){
		LoseText2=Text;
	}
	protected void setLoseText3(String Text){
		LoseText3=Text;
	}
	/**
	 * Updates any live start popup immediately and also keeps the text, so a start popup created
	 * later can read it back through getStartText1().
	 */
	protected void setStartText1(String Text){
		if(PopUpManager.getInstance().getStartPopup() != null){
		  PopUpManager.getInstance().getStartPopup().setStartText1(Text);
		}
		StartText1=Text;
	}
	protected void setStartText2(String Text){
		if(PopUpManager.getInstance().getStartPopup() != null){
			  PopUpManager.getInstance().getStartPopup().setStartText2(Text);
			}
			StartText2=Text;
	}
	protected void setStartText3(String Text){
		if(PopUpManager.getInstance().getStartPopup() != null){
			  PopUpManager.getInstance().getStartPopup().setStartText3(Text);
			}
			StartText3=Text;
	}
	
	public String getStartText1(){
		return StartText1;
	}
	public String getStartText2(){
		return StartText2;
	}
	public String getStartText3(){
		return StartText3;
	}
	/**
	 * These setters write to static PopUpStrings, so each value applies to every screen, not just
	 * this one.
	 */
	public void setHighestScoreBeatenFBWallPostCaption(String caption) {
		PopUpStrings.setHighestScoreBeatenFBWallPostCaption(caption);
	}
	public void setHighestScoreFBWallPostDescription(String description) {
		PopUpStrings.setHighestScoreFBWallPostDescription(description);
	}
	public void setHighestScorePopUpAchievedHighestScoreText(String achievedHighestScore) {
		PopUpStrings.setHighestScorePopUpAchievedHighestScoreText(achievedHighestScore);
	}
	public void setHighestScorePopUpEncouragementText(String encouragementText) {
		PopUpStrings.setHighestScorePopUpEncouragementText(encouragementText);
	}
	public void setScoreBeatenPopUpFBNotificationString(String challengeText) {
		PopUpStrings.setScoreBeatenPopUpFBNotificationString(challengeText);
	}
}

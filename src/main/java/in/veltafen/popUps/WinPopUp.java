/*
 * Shows the level-complete pop-up. Rays, a board, a title, a character image and a score panel are
 * added in that order, and most reveal through delayed scale actions. The panel shows the score
 * passed in, and the best score read from CloudSynchronizer. The continue button shows an
 * interstitial ad, then after 0.6 s asks the game to load the next puzzle of the stored category.
 * A MyCarton actor is put straight on the stage, not inside this group. keyBackPressed wires the
 * same puzzle reload to a touch on the pop-up.
 */
package in.veltafen.popUps;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;
import in.veltafen.ui.MyCarton;
import in.veltafen.ui.Rays;
import in.veltafen.ui.SpiceButton;

import java.util.Random;

public class WinPopUp extends PopUp {

	private TextureRegion texture;
	private Image image;
	private static final float button_y_position = 180f;
	boolean showPopUp = true;
	private boolean showPopup = true;
	private Random random = new Random();
	SpiceButton continueButton, replayButton,nextButton, coinsIcon, coinsBoard;
	Label coinsLabel, bestScoreLabel, currentScoreLabel, currentScoreLabel2, congratsLabel;
	private Texture Texture;
	private TextureAtlas TextureAtlas;
	SpiceGame game;
	
	/**
	 * Stored so that both the continue action and keyBackPressed reload puzzles from the same
	 * category.
	 */
	private String category;
	int level;
	int score;
	
	public WinPopUp(final SpiceGame game,final Stage stage, TextureRegion popUpBoardTexture, final int level,
			int score, PopUp.EntryAnimationType entryAnimationType,
			PopUp.ExitAnimationType exitAnimationType,String categoryName) {
		super(stage, popUpBoardTexture, true, entryAnimationType,
				exitAnimationType);
		// Added first, so it draws beneath every actor added to this group after it.
		Rays rays=new Rays(0.6f);
		addActor(rays);
		
		this.category = categoryName;
		this.level = level;
		this.score = score;
		// board
		Image bg = new Image(CommonAssets.backGroundTexture2);
		bg.setSize(AppSettings.SCREEN_W * 0.8862f,
				AppSettings.SCREEN_H * 0.4289f);
		// The board is centred horizontally, and its bottom sits at SCREEN_H / 1.8, about 55.6% of
		// the screen height.
		bg.setPosition((AppSettings.SCREEN_W - bg.getWidth()) / 2,
				(AppSettings.SCREEN_H / 1.8f));
		bg.setOrigin(bg.getWidth() / 2, bg.getHeight() / 2);
		bg.setVisible(false);
		addActor(bg);

		// Same reveal as the other pop-ups: hidden at 18% scale, shown after 0.5 s, then swung to
		// full size in 0.2 s.
		bg.setScale(0.18f);
		bg.addAction(sequence(delay(0.5f), visible(true),
				scaleTo(1f, 1f, 0.2f, Interpolation.swingOut)));
		
		//congrats label
		AudioManager.getInstance().playSound(AudioManager.winPopup);
		EmptyAbstractActorLight congratsTitle = new EmptyAbstractActorLight(CommonAssets.winTitleTexture.getRegionWidth(), CommonAssets.winTitleTexture.getRegionHeight(), true);
		congratsTitle.setTextureRegion(CommonAssets.winTitleTexture, true);
		congratsTitle.setPosition((AppSettings.SCREEN_W - congratsTitle.getWidth()) / 2, AppSettings.SCREEN_H * .90f);
		congratsTitle.setOrigin(congratsTitle.getWidth() / 2, congratsTitle.getHeight() / 2);
		congratsTitle.setVisible(false);
		congratsTitle.setScale(0.18f);
		// The title is revealed at 0.7 s, after the board has finished growing, and sits near the
		// top edge at 90% of the screen height.
		congratsTitle.addAction((sequence(delay(0.7f), visible(true), scaleTo(1f, 1f, 0.1f, Interpolation.swingOut))));
		addActor(congratsTitle);

		Image charImage = new Image(CommonAssets.charWinTexture1);
		charImage.setSize(AppSettings.SCREEN_W, AppSettings.SCREEN_H * 0.30625f);
		// A y of minus its own height places the image wholly below the bottom edge of the screen,
		// starting a third of the way across.
		charImage.setPosition(AppSettings.SCREEN_W / 3 , 0 - charImage.getHeight());
		addActor(charImage);
		
		
		//message
		final Group boardGroup = new Group();
		boardGroup.setSize(AppSettings.SCREEN_W * 0.7139f,
				AppSettings.SCREEN_H * 0.29609f);
		boardGroup.setPosition((AppSettings.SCREEN_W - boardGroup.getWidth()) / 2,
				(AppSettings.SCREEN_H - boardGroup.getHeight()) / 1.5f);

		String scoreText = "Current Score \n";
		String scoreText1 = " " + score;
		String bestScoreText = "Best Score \n";

		// fetch the best score
		String bestScoreString = CloudSynchronizer.getInstance().fetch("BEST_SCORE");
		int bestScoreInt = 0;
		if (bestScoreString != null) {
			bestScoreInt = Integer.parseInt(bestScoreString);
			bestScoreText = "Best Score \n" + bestScoreInt;
		}

		// The font is shared through CommonAssets, so the colour set here stays on it for every
		// other label; the second call replaces the first.
		CommonAssets.popUp72.font.setColor(Color.YELLOW);
		CommonAssets.popUp72.font.setColor(Color.GREEN);
		Label.LabelStyle style = new Label.LabelStyle(CommonAssets.popUp72.font, Color.BLACK);
		Label winMsg = new Label(scoreText, style);
		winMsg.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		winMsg.setAlignment(Align.center);
		// Each label is as tall as the group and vertically centred, so these y offsets of 0.8,
		// 0.66 and 0.44 of the group's height stack caption, score and best score from top to
		// bottom.
		winMsg.setY(boardGroup.getHeight()*0.8F);
		boardGroup.addActor(winMsg);
		
		final Label.LabelStyle stylegreen = new Label.LabelStyle(CommonAssets.popUp72.font, Color.GREEN);
		Label winScore = new Label(scoreText1, stylegreen);
		winScore.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		winScore.setAlignment(Align.center);
		winScore.setY(boardGroup.getHeight()*0.66F);
		boardGroup.addActor(winScore);
		
		Label bestScore = new Label(bestScoreText, style);
		bestScore.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		bestScore.setAlignment(Align.center);
		bestScore.setY(boardGroup.getHeight()*0.44F);
		boardGroup.addActor(bestScore);

		EmptyAbstractActorLight continueButton = new EmptyAbstractActorLight(CommonAssets.nextButtonTexture.getRegionWidth(), CommonAssets.nextButtonTexture.getRegionHeight(), true);
		continueButton.setTextureRegion(CommonAssets.nextButtonTexture, true);
		continueButton.setPosition((AppSettings.SCREEN_W - continueButton.getWidth()) / 2,
				bg.getY() + bg.getHeight() * 0.10f);
		continueButton.setOrigin(continueButton.getWidth() / 2, continueButton.getHeight() / 2);
		continueButton.setVisible(false);
		// Unlike the looping buttons in the other pop-ups, this bounce runs once. It ends at full
		// size 1.72 s after the reveal at 0.7 s.
		continueButton.addAction(sequence(delay(0.7f), scaleTo(0.18f, 0.18f),
				new Action() {
			
			@Override
			public boolean act(float delta) {
				continueButton.setVisible(true);
				return true;
			}
		}, sequence(scaleTo(1f, 1f, 0.1f, Interpolation.swingOut), scaleTo(1.2f, 1.2f, 0.51f),
				scaleTo(0.85f, 0.85f, 0.21f), scaleTo(1.05f, 1.05f, 0.21f),
				scaleTo(0.95f, 0.95f, 0.11f), scaleTo(1.03f, 1.03f, 0.11f),
				scaleTo(1f, 1f, 0.07f), delay(0.4f))));
		
		// Returning true ends the action after one step, so each time it is attached it requests
		// exactly one puzzle update.
		Action playButtonAction = new Action(){

			@Override
			public boolean act(float delta) {
				//player next puzzle from current category 
				game.puzzleUpdate(WinPopUp.this.category);
					
				return true;
			}
			
		};
		
		continueButton.addListener(new ActorGestureListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				// Disabling touch at once stops repeated taps from queuing more ads and puzzle
				// updates.
				continueButton.setTouchable(Touchable.disabled);
				AudioManager.getInstance().playSound(AudioManager.button_click);
				continueButton.addAction(sequence(scaleTo(1f, 1f, 0.1f), scaleTo(1.3f, 1.3f, 0.1f),
						scaleTo(0.9f, 0.9f, 0.4f), delay(0.1f), scaleTo(1f, 1f)));
				
				// An unset property is filled with a default comma-separated list of network
				// names, which is split into the array handed to the interstitial call.
				if (game.getInterestitialAdsProperty()==null) {
					game.setInterestitialAdsProperty("admob,chartboost,mopub");
				}
				String[] ads = game.getInterestitialAdsProperty().split(",");
				// If the AppJacket handler reports itself available, its ads take the place of the
				// interstitial; otherwise an interstitial is shown only when both the SDK object
				// and its ads handler exist.
				if (game.getAppJacketHandler() != null && game.getAppJacketHandler().isAvilable()) {
					if (game.getAppJacketHandler() != null) {
						game.getAppJacketHandler().showAds();
					}
				} else {
					if (game.getSdkObject() != null && game.getSdkObject().getAdsHandler() != null) {
			
				    	game.getSdkObject().getAdsHandler().showInterstitial(ads);
					}
				}
				
				// The 0.6 s delay lets most of the 0.7 s press bounce play before the next puzzle
				// is requested.
				continueButton.addAction(sequence(delay(0.6f),playButtonAction));
			}
			
			
		});

		boardGroup.setOrigin(boardGroup.getWidth() / 2, boardGroup.getHeight() / 2);
		boardGroup.setVisible(false);
		addActor(boardGroup);

		// The panel has no scale action; it simply appears at 0.7 s together with the title.
		boardGroup.addAction(sequence(delay(0.7f), new Action() {

			@Override
			public boolean act(float delta) {
				boardGroup.setVisible(true);
				return true;
			}
		}));
		addActor(continueButton);
		// Being added to the stage and not to this group, it stays on the stage if this pop-up is
		// removed.
		MyCarton myCarton=new MyCarton(AppSettings.SCREEN_W, AppSettings.SCREEN_H*0.3f, true, 0, 6);
		getStage().addActor(myCarton);
	}

	private void addIcon(TextureRegion gameTitleTexture, float x, float y) {
		
	}

	private void setAcceptPopUpShown(boolean acceptPopUpShown) {
		
	}
	/**
	 * Nothing happens when this is called; it only adds a touch listener to the whole pop-up, so
	 * the next touch release anywhere on it calls puzzleUpdate on the game field with the stored
	 * category. Each call adds one more listener.
	 */
	public void keyBackPressed() {
		addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
							    int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				game.puzzleUpdate(category);
			}
		});
	}
}

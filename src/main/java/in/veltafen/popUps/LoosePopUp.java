/*
 * Builds the pop-up shown when a puzzle is lost: the constructor plays a sound, then lays out a
 * background panel, a title, a board group of score, best-score and answer labels, and a replay
 * button. Each of these starts hidden and is revealed by timed scene2d actions, so they appear in
 * a staggered order. The best score is read from the cloud store and falls back to the current
 * score. Tapping the replay button disables it, animates it, may show an interstitial ad, and
 * after a short delay returns control to the game through puzzleLoose with the category.
 */
package in.veltafen.popUps;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;
import in.veltafen.ui.MyCarton;
import in.veltafen.ui.SpiceButton;

import java.util.Random;

public class LoosePopUp extends PopUp {

	Label looseLabel;
	private static final float button_y_position = 180f;

	private Image dialouge;
	private Image image;
	private TextureRegion texture;
	private int count;
	private Random random = new Random();

	SpiceButton replayButton;
	private void addIcon(TextureRegion texture, float x, float y) {
	}

	Label text1;
	Label text2;
	Label text3;
	Label text4;

	/**
	 * All layout and animation is set up here; the category is captured so the replay action can
	 * pass it to game.puzzleLoose.
	 */
	public LoosePopUp(final SpiceGame game, Stage stage, final TextureRegion infoTexture, final int level, final int score,
			EntryAnimationType enterAnimType, ExitAnimationType exitAnimType,final String cagtegory) {

		super(stage, infoTexture, true, enterAnimType, exitAnimType);

		Image bg = new Image(CommonAssets.backGroundTexture2);

		// Size is a fixed fraction of the screen; for example, with a 720-wide screen the panel is
		// about 638 wide.
		bg.setSize(AppSettings.SCREEN_W * 0.8862f, AppSettings.SCREEN_H * 0.4289f);

		// Centred horizontally: with that 720 screen and 638 panel, x is (720 - 638) / 2 = 41.
		bg.setPosition((AppSettings.SCREEN_W - bg.getWidth()) / 2f, AppSettings.SCREEN_H / 1.8f);

		// The origin is set to the centre before scaling, so the later scale-up grows from the
		// middle rather than from the corner.
		bg.setOrigin(bg.getWidth() / 2f, bg.getHeight() / 2f);
		bg.setVisible(false);
		addActor(bg);
		bg.setScale(0.18f);
		// Appears at 0.5 s, then grows from 18% to full size over 0.2 s with an overshooting
		// swing.
		bg.addAction(Actions.sequence(Actions.delay(0.5f), Actions.visible(true),

		Actions.scaleTo(1f, 1f, 0.2f, Interpolation.swingOut)));

		AudioManager.getInstance().playSound(AudioManager.loosePopup);

		EmptyAbstractActorLight LooseTitle = new EmptyAbstractActorLight(CommonAssets.looseTitleTexture.getRegionWidth(),
				CommonAssets.looseTitleTexture.getRegionHeight(), true);

		LooseTitle.setTextureRegion(CommonAssets.looseTitleTexture, true);

		LooseTitle.setPosition((AppSettings.SCREEN_W - LooseTitle.getWidth()) / 2f, AppSettings.SCREEN_H * 0.9f);

		LooseTitle.setOrigin(LooseTitle.getWidth() / 2f, LooseTitle.getHeight() / 2f);
		LooseTitle.setVisible(false);
		LooseTitle.setScale(0.18f);
		// Revealed at 0.7 s, after the panel has finished growing at 0.7 s (0.5 + 0.2).
		LooseTitle.addAction(Actions.sequence(Actions.delay(0.7f), Actions.visible(true),
				Actions.scaleTo(1f, 1f, 0.1f, Interpolation.swingOut)));

		addActor(LooseTitle);

		final Group boardGroup = new Group();

		boardGroup.setSize(bg.getWidth(), bg.getHeight());

		// Centred horizontally; dividing the leftover height by 1.5 rather than 2 places the board
		// above the vertical centre.
		boardGroup.setPosition((AppSettings.SCREEN_W - boardGroup.getWidth()) / 2f, (AppSettings.SCREEN_H - boardGroup.getHeight())
				/ 1.5f);
		String looseMsg1 = "Your Score\n";
		String looseMsg = " " + score;

		String bestMsg1 = "Best Score\n";
		String bestMsg2 = " " + score;
		// Without a stored value the best score shows the current score; a stored value that is
		// not a plain integer makes Integer.parseInt throw NumberFormatException.
		String best = CloudSynchronizer.getInstance().fetch("BEST_SCORE");
		if (best != null) {
			int bestScore = Integer.parseInt(best);
			bestMsg2 = "" + bestScore;
		}
		CommonAssets.popUp72.font.setColor(Color.YELLOW);
		CommonAssets.popUp72.font.setColor(Color.RED);

		LabelStyle labelStyle = new LabelStyle(CommonAssets.popUp72.font, Color.BLACK);

		Label looseScoreLbl = new Label(looseMsg1, labelStyle);
		// Every label is sized to the whole board and placed by fractions of it; here x is 5% and
		// y is 63% of the board's size.
		looseScoreLbl.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		looseScoreLbl.setPosition(boardGroup.getWidth() * 0.05f, boardGroup.getHeight() * 0.63f);
		boardGroup.addActor(looseScoreLbl);

		
		LabelStyle labelStylered = new LabelStyle(CommonAssets.popUp72.font, Color.RED);
		Label looseScoreLbl2 = new Label(looseMsg, labelStylered);
		looseScoreLbl2.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		looseScoreLbl2.setX(boardGroup.getWidth() * 0.2f);
		looseScoreLbl2.setY(boardGroup.getHeight() * 0.55f);
		boardGroup.addActor(looseScoreLbl2);



		Label BestScoreLbl = new Label(bestMsg1, labelStyle);
		BestScoreLbl.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		BestScoreLbl.setPosition(boardGroup.getWidth() * 0.55f, boardGroup.getHeight() * 0.63f);
		boardGroup.addActor(BestScoreLbl);
		

		Label BestScoreLbl2 = new Label(bestMsg2, labelStyle);
		BestScoreLbl2.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		BestScoreLbl2.setX(boardGroup.getWidth() * 0.7f);
		BestScoreLbl2.setY(boardGroup.getHeight() * 0.55f);
		boardGroup.addActor(BestScoreLbl2);

		Label answerHeadingLbl = new Label("Answer:", labelStyle);
		answerHeadingLbl.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		answerHeadingLbl.setAlignment(Align.center);
		answerHeadingLbl.setY(boardGroup.getHeight() * 0.48f);
		boardGroup.addActor(answerHeadingLbl);
		
		// Wrapping is enabled so a long answer breaks into several lines within the board's width
		// instead of running past it.
		Label answerLbl = new Label(game.getAnswer(), labelStyle);
		answerLbl.setSize(boardGroup.getWidth(), boardGroup.getHeight());
		answerLbl.setAlignment(Align.center);
		answerLbl.setY(boardGroup.getHeight() * 0.35f);
		answerLbl.setWrap(true);
		boardGroup.addActor(answerLbl);
		

		final EmptyAbstractActorLight contButton = new EmptyAbstractActorLight(CommonAssets.replayButtonTexture.getRegionWidth(),
				CommonAssets.replayButtonTexture.getRegionHeight(), true);
		contButton.setTextureRegion(CommonAssets.replayButtonTexture, true);
		// Placed from the panel's unscaled bounds, 10% of its height above its bottom edge;
		// scene2d scale is visual only, so this works even while the panel is still at 18% scale.
		contButton.setPosition((AppSettings.SCREEN_W - contButton.getWidth()) / 2f, bg.getY() + (bg.getHeight() * 0.1f));

		// Returning true ends the action after one run, so puzzleLoose is called once per tap.
		final Action playButtonAction = new Action() {

			@Override
			public boolean act(float delta) {
				game.puzzleLoose(cagtegory);
				return true;
			}

		};
		contButton.addListener(new ActorGestureListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
				// Touch is disabled at once so that repeated taps cannot queue more ads or more
				// puzzleLoose calls.
				contButton.setTouchable(Touchable.disabled);
				AudioManager.getInstance().playSound(AudioManager.button_click);
				contButton.addAction(sequence(scaleTo(1f, 1f, 0.1f), scaleTo(1.3f, 1.3f, 0.1f), scaleTo(0.9f, 0.9f, 0.4f),
						delay(0.1f), scaleTo(1f, 1f)));
				// default interstitial ad networks when none are configured
				if (game.getInterestitialAdsProperty() == null) {
					game.setInterestitialAdsProperty("admob,chartboost,mopub");
				}
				// The configured list is comma-separated and passed on as an array of network
				// names.
				String adsArray[] = game.getInterestitialAdsProperty().split(",");
				// A handler that reports itself available takes priority; otherwise the SDK ads
				// handler is used if present; if neither exists, no ad is shown.
				if (game.getAppJacketHandler() != null && game.getAppJacketHandler().isAvilable()) {
					if (game.getAppJacketHandler() != null) {
						game.getAppJacketHandler().showAds();
					}
				} else if (game.getSdkObject() != null && game.getSdkObject().getAdsHandler() != null) {
					game.getSdkObject().getAdsHandler().showInterstitial(adsArray);

				}
				// The 0.6 s delay lets most of the 0.7 s press bounce play before control leaves
				// the pop-up.
				contButton.addAction(sequence(delay(0.6f), playButtonAction));
			}
		});

		boardGroup.setOrigin(boardGroup.getWidth() / 2f, boardGroup.getHeight() / 2f);
		boardGroup.setVisible(false);
		addActor(boardGroup);
		// The board appears at 0.7 s, the same moment as the title.
		boardGroup.addAction(sequence(delay(0.7f), new Action() {

			@Override
			public boolean act(float delta) {
				boardGroup.setVisible(true);
				return true;
			}
		}));

		addActor(contButton);

		contButton.setVisible(false);
		contButton.setOrigin(contButton.getWidth() / 2f, contButton.getHeight() / 2f);
		// At 0.7 s the button jumps to 18% scale, becomes visible, then bounces through several
		// scales; the whole bounce takes 1.72 s, so it settles at about 2.42 s.
		contButton.addAction(sequence(delay(0.7f), scaleTo(0.18f, 0.18f), new Action() {

			@Override
			public boolean act(float delta) {
				contButton.setVisible(true);
				return true;
			}
		}, sequence(scaleTo(1f, 1f, 0.1f, Interpolation.swingOut), scaleTo(1.2f, 1.2f, 0.51f), scaleTo(0.85f, 0.85f, 0.21f),
				scaleTo(1.05f, 1.05f, 0.21f), scaleTo(0.95f, 0.95f, 0.11f), scaleTo(1.03f, 1.03f, 0.11f), scaleTo(1f, 1f, 0.07f),delay(0.4f))));

		MyCarton myCarton = new MyCarton(AppSettings.SCREEN_W, AppSettings.SCREEN_H * 0.3032f, false, 0, 6);
		// Added to the pop-up's stage rather than to the pop-up group, so it is not a child of the
		// pop-up.
		getStage().addActor(myCarton);
}


	private void setAcceptPopUpShown(boolean b) {
	}
	
	
	
	boolean showPopup=true;

}

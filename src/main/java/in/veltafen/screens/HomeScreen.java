/*
 * Builds the home menu on a libGDX stage and handles its input. The stage holds a rays backdrop, a
 * title, four character images that pop in on staggered delays and then pulse, a play button, a
 * settings button and, depending on platform and game flags, a no-ads purchase button and a portal
 * button with an unclaimed-achievement badge. A single lazily built instance is shared, and its
 * constructor adds every actor once. Back presses close an accept-request pop-up or open or close
 * an exit pop-up, with a one-second lockout, and each frame refreshes the badge when the game
 * exposes that interface.
 */
package in.veltafen.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static in.veltafen.popUps.PopUp.EntryAnimationType.SWING_FROM_TOP;
import static in.veltafen.popUps.PopUp.ExitAnimationType.NONE;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.Assets.HomeAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.biller.PurchaseFinishedListener;
import in.veltafen.bollyQuiz.Content.ContentReader;
import in.veltafen.effects.EffectsClass;
import in.veltafen.facebook.PopUpManager;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.popUps.InAppPopUpManager;
import in.veltafen.ui.Rays;
import in.veltafen.ui.SpiceButton;
import in.veltafen.ui.SpiceUIUtils;

/**
 * Screen with a private constructor, so getInstance is the only way to obtain it from outside.
 */
public class HomeScreen extends BasicScreen {
	private EmptyAbstractActorLight playButton;
	private EmptyAbstractActorLight playButton2;
	private EmptyAbstractActorLight playButton3;
	private Group playGroup;
	private SpiceButton connectWithFbButton, noAdsBtn,fbBtn;
	private SpiceButton settingBtn;
	/**
	 * Shared instance; it is set once and never cleared here, so later getInstance calls ignore
	 * their arguments.
	 */
	private static HomeScreen homeScreenInstance;
	/**
	 * Read and written only through its accessors; the constructor resets it to false.
	 */
	private boolean acceptPopUpShown;
	/**
	 * Set on a back press and cleared by a stage action one second later, so further back presses
	 * in that window do nothing.
	 */
	private boolean screenFreeze;
	boolean hasAddedFB = false;
	SpiceGame game;
	boolean connectWithFBButtonAdded;
	private ExitPopUpFromHome exitPopUp;
	private SpiceButton sessionMPortalButton, sessionMStar;
	private Label sessionMUnclaimedAchievment;

	/**
	 * Actors are added in draw order: rays first, so they sit beneath everything, then the
	 * buttons, then the title and characters, which overlap the play button where they meet.
	 */
	private HomeScreen(SpiceGame game, String screenName,
			TextureRegion texture) {
		super(game, screenName, texture);
		this.game = game;
		Rays rays = new Rays(0.8f);
		rays.setBeamColor(Color.RED, Color.GREEN, Color.WHITE);
		getStage().addActor(rays);
		connectWithFBButtonAdded = false;
		setUpHomeScreenButtons(game);
		enableSound();
		ContentReader.loadData();
		// The title spans the full screen width and 20.54% of its height, centred horizontally
		// with its bottom at 65% of the height; a centred origin makes scaling grow from the
		// middle.
		final EmptyAbstractActorLight bolywoodTitle=new EmptyAbstractActorLight(HomeAssets.gameTitleTexture.getRegionWidth(), HomeAssets.gameTitleTexture.getRegionHeight(), true);
		bolywoodTitle.setTextureRegion(HomeAssets.gameTitleTexture, true);
		bolywoodTitle.setSize(AppSettings.SCREEN_W, AppSettings.SCREEN_H * 0.2054f);
		bolywoodTitle.setPosition((AppSettings.SCREEN_W - bolywoodTitle.getWidth()) / 2, AppSettings.SCREEN_H * 0.65f);
		bolywoodTitle.setOrigin(bolywoodTitle.getWidth() / 2, bolywoodTitle.getHeight() / 2);
		bolywoodTitle.setVisible(false);
		
		// Entrance: hidden and snapped to 18% scale, made visible by the inline action (returning
		// true ends it at once), grown to full size over 0.51s, then settled through 0.85, 1, 0.95
		// and 1, about 1.11s in all.
		bolywoodTitle.addAction(sequence(delay(0.00f), scaleTo(0.18f,0.18f),new Action(){

			@Override
			public boolean act(float delta) {
				bolywoodTitle.setVisible(true);
				return true;
			}
		
			}, scaleTo(1.0f,1.0f,0.51f), scaleTo(0.85f, 0.85f,0.21f),scaleTo(1, 1,0.21f),scaleTo(0.95f,0.95f, 0.11f),
			scaleTo(1.0f,1.0f, 0.07f)));
		getStage().addActor(bolywoodTitle);
		
		setAcceptPopUpShown(false);
		
		final Image character1=new Image(HomeAssets.characterTitleTexture1);
		character1.setSize(AppSettings.SCREEN_W * 0.7875f, AppSettings.SCREEN_H * 0.4492f);
		character1.setPosition(AppSettings.SCREEN_W / 1.54f, AppSettings.SCREEN_H * 0.07f);
		character1.setOrigin(character1.getWidth() / 2, character1.getHeight() / 2);
		character1.setVisible(false);
		// Characters use the same pop-in with a 0.2s growth, staggered by delay: character2 at
		// 1.5s, character4 at 1.8s, character3 at 2.1s and character1 at 2.4s after the title.
		character1.addAction(sequence(delay(2.4f), scaleTo(0.18f,0.18f),new Action(){

			@Override
			public boolean act(float delta) {
				character1.setVisible(true);
				return true;
			}
		
			},  scaleTo(1.0f,1.0f,0.2f), scaleTo(0.85f, 0.85f,0.21f),scaleTo(1, 1,0.21f),scaleTo(0.95f,0.95f, 0.11f),
					scaleTo(1.0f,1.0f, 0.07f)));
	
		// The idle pulse starts at construction alongside the entrance, not after it. Each loop
		// waits 3s, then scales 0.95, 1.05, 1 over 0.8s, a 3.8s cycle. The others wait 6s, 5s and
		// 4s, so their pulses drift apart.
		character1.addAction(forever(sequence(delay(3.0f),scaleTo(0.95f,0.95f, 0.3f),scaleTo(1.05f,1.05f, 0.30f),scaleTo(1,1,0.20f))));
		getStage().addActor(character1);
		
		final Image character2=new Image(HomeAssets.characterTitleTexture2);
		character2.setSize(AppSettings.SCREEN_W * 0.6444f, AppSettings.SCREEN_H * 0.3398f);
		// x at SCREEN_W/1.78 (about 56% across) with a width of 64% of the screen, so the image
		// runs past the right edge, and y sits below the bottom by 20% of its height.
		character2.setPosition(AppSettings.SCREEN_W / 1.78f,0 - character2.getHeight() * 0.2f);
		character2.setOrigin(character2.getWidth() / 2, character2.getHeight() / 2);
		character2.setVisible(false);
		character2.addAction(sequence(delay(1.5f), scaleTo(0.18f,0.18f),new Action(){

			@Override
			public boolean act(float delta) {
				character2.setVisible(true);
				return true;
			}
		
			},  scaleTo(1.0f,1.0f,0.2f), scaleTo(0.85f, 0.85f,0.21f),scaleTo(1, 1,0.21f),scaleTo(0.95f,0.95f, 0.11f),
					scaleTo(1.0f,1.0f, 0.07f)));
	
		character2.addAction(forever(sequence(delay(6.0f),scaleTo(0.95f,0.95f, 0.30f),scaleTo(1.05f,1.05f, 0.30f),scaleTo(1,1,0.20f))));
		getStage().addActor(character2);
		
		
		final Image character3=new Image(HomeAssets.characterTitleTexture3);
		character3.setSize(AppSettings.SCREEN_W * 0.8236f, AppSettings.SCREEN_H * 0.4867f);
		// Starts left of the screen edge by width/1.8, about 56% of its own width.
		character3.setPosition(0 - character3.getWidth()/1.8f, AppSettings.SCREEN_H * 0.08f);
		character3.setOrigin(character3.getWidth() / 2, character3.getHeight() / 2);
		character3.setVisible(false);
		character3.addAction(sequence(delay(2.1f), scaleTo(0.18f,0.18f),new Action(){

			@Override
			public boolean act(float delta) {
				character3.setVisible(true);
				return true;
			}
		
			},  scaleTo(1.0f,1.0f,0.2f), scaleTo(0.85f, 0.85f,0.21f),scaleTo(1, 1,0.21f),scaleTo(0.95f,0.95f, 0.11f),
					scaleTo(1.0f,1.0f, 0.07f)));
	
		character3.addAction(forever(sequence(delay(5.0f),scaleTo(0.95f,0.95f, 0.30f),scaleTo(1.05f,1.05f, 0.30f),scaleTo(1,1,0.20f))));
		getStage().addActor(character3);
		
		final Image character4=new Image(HomeAssets.characterTitleTexture4);
		character4.setSize(AppSettings.SCREEN_W * 0.6694f, AppSettings.SCREEN_H * 0.3570f);
		character4.setPosition(0 - character4.getWidth() * 0.3f, 0 - character4.getWidth() * 0.2f);
		character4.setOrigin(character4.getWidth() / 2, character4.getHeight() / 2);
		character4.setVisible(false);
		character4.addAction(sequence(delay(1.8f), scaleTo(0.18f,0.18f),new Action(){

			@Override
			public boolean act(float delta) {
				character4.setVisible(true);
				return true;
			}
		
			},  scaleTo(1.0f,1.0f,0.2f), scaleTo(0.85f, 0.85f,0.21f),scaleTo(1, 1,0.21f),scaleTo(0.95f,0.95f, 0.11f),
					scaleTo(1.0f,1.0f, 0.07f)));
	
		character4.addAction(forever(sequence(delay(4.0f),scaleTo(0.95f,0.95f, 0.30f),scaleTo(1.05f,1.05f, 0.30f),scaleTo(1,1,0.20f))));
		getStage().addActor(character4);
		
	}
	/**
	 * Casts game to SpiceGame, so any other Game subclass fails here; screenName only matters on
	 * the first call.
	 */
	public static HomeScreen getInstance(Game game,String screenName){
		if(homeScreenInstance==null){
			homeScreenInstance = new HomeScreen((SpiceGame)game, screenName,HomeAssets.backGroundTexture);
		}
		return homeScreenInstance;
	}
	
	private void enableSound() {
		AudioManager.getInstance().playMusic();
	}
	/*
	 * Setting Up Spice Buttons
	 */
	public void setUpHomeScreenButtons(final SpiceGame game) {

		
		// Returns true so it finishes after one call, switching to the levels screen.
		final Action playButtonAction = new Action() {
			@Override
			public boolean act(float delta) {
				ScreenManager.loadLevelsScreen();
				return true;
			}
		};
		// Opens the settings screen, then removes the actions attached to settingBtn.
		Action SettingAction = new Action() {
			@Override
			public boolean act(float delta) {
				ScreenManager.loadSettingsScreen();
				settingBtn.clearActions();

				return false;
			}
		};

		// playButton2 starts rotated +30° (see below), so this brings it to 0° over 0.6s and the
		// reverse action returns it to 30°.
		final Action playButtonAnimation = new Action() {

			@Override
			public boolean act(float delta) {
				playButton2.addAction(rotateBy(-30f, 0.6f));
				return true;
			}
		};
		
		final Action playButtonReverseAnimation = new Action() {

			@Override
			public boolean act(float delta) {
				playButton2.addAction(rotateBy(30f, 0.6f));
				return true;
			}
		};
		
		playGroup = new Group();
		final EmptyAbstractActorLight playButtonNew=new EmptyAbstractActorLight(HomeAssets.playButtonTexture.getRegionWidth(), HomeAssets.playButtonTexture.getRegionHeight(), true);
		playButtonNew.setTextureRegion(HomeAssets.playButtonTexture, true);
		playButtonNew.setSize(AppSettings.SCREEN_W * 0.3f, AppSettings.SCREEN_H * 0.139f);
		playButtonNew.setPosition((AppSettings.SCREEN_W - playButtonNew.getWidth()) / 2, AppSettings.SCREEN_H * 0.25f);
		playButtonNew.setOrigin(playButtonNew.getWidth() / 2, playButtonNew.getHeight() / 2);
		getStage().addActor(playButtonNew);
		
		// Repeats without end: wait 2s, then start the shake effect on the play button with a
		// completion action that only returns true.
		playButtonNew.addAction(forever(delay(2.0f ,new Action()
		{

			@Override
			public boolean act(float delta) {
				EffectsClass.create_Shake_BTN2(playButtonNew, 1.2f, 1.2f, 4.0f, 0.0f, 0.4f, new Action(){
	
					@Override
					public boolean act(float delta) {
						return true;
					}

					
				});
							
				return true;
			}
	
	}
				)));
		
		
		
		playButtonNew.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				AudioManager.getInstance().playSound(AudioManager.button_click);
				// Press feedback: scale 1, then 1.3 over 0.1s, then 0.9 over 0.4s, then a 0.1s
				// pause and a snap back to 1, about 0.6s in all.
				playButtonNew
						.addAction(sequence(scaleTo(1.0f, 1.0f, 0.1f),
								scaleTo(1.3f, 1.3f, 0.1f),
								scaleTo(0.9f, 0.9f, 0.4f), delay(0.1f),
								scaleTo(1.0f, 1.0f)));
				// Runs alongside the scale feedback: it rotates, waits 0.6s to match the rotation
				// time, loads the levels screen, then reverses the rotation. Each tap adds another
				// such sequence.
				playButtonNew.addAction(sequence(playButtonAnimation, delay(0.6f),
						playButtonAction, playButtonReverseAnimation));

			}
		});
		playButton2 = new EmptyAbstractActorLight(HomeAssets.playButtonTexture2.getRegionWidth(), HomeAssets.playButtonTexture2.getRegionHeight(), true);
		playButton2.setTextureRegion(HomeAssets.playButtonTexture2, true);
		playButton2.rotateBy(30f);
		playButton3 = new EmptyAbstractActorLight(HomeAssets.playButtonTexture3.getRegionWidth(), HomeAssets.playButtonTexture3.getRegionHeight(), true);
		
		// Group origin at the horizontal centre and one third of the screen height.
		playGroup.setOrigin(AppSettings.SCREEN_W / 2, AppSettings.SCREEN_H / 3);
		playButton3.setTextureRegion(HomeAssets.playButtonTexture3, true);
		
		// Centres the settings button on 46% of the screen width by subtracting half the texture
		// width scaled by getWorldSizeRatio(); y is 120 layout units on the same scale.
		float settingsButtonX = AppSettings.SCREEN_W * 0.46f -  HomeAssets.settingsButtonTexture.getRegionWidth() * AppSettings.getWorldSizeRatio() * 0.5f;
		float settingsButtonY = 120 * AppSettings.getWorldSizeRatio();
		settingBtn = new SpiceButton(HomeAssets.settingsButtonTexture, settingsButtonX, settingsButtonY, SettingAction, SpiceButton.ButtonPressEffect.NONE);
		getStage().addActor(settingBtn);
		// The no-ads button exists only off iOS and only when in-app purchases are enabled.
		if (Gdx.app.getType() != ApplicationType.iOS && game.isInAppEnabled()) {
			addNoAdsButton();
		}
		// The portal button is added only if the interface exists when the buttons are set up.
		if (game.getSessionMInterface() != null) {
			addSessionMButton();
		}
	}
	private void addNoAdsButton() {
		// Each press builds a fresh listener and starts the "no_ads" purchase. Success disables
		// ads on the game, while a cancellation or a failure shows the matching pop-up.
		Action noAdsAction = new Action() {

			@Override
			public boolean act(float delta) {
				
				{
					PurchaseFinishedListener purchaseFinishedListener = new PurchaseFinishedListener() {

						@Override
						public void cancelledPurchase() {
							InAppPopUpManager.showCancelledPurchasePopUp();
						}
						public void successfulPurchase(String appItemId) {
							game.disableAds();
								
						}
						public void failedPurchase() {
							InAppPopUpManager.showPurchaseFailedPopUp();
						}

						

					};
					game.getBiller().startPurchase("no_ads", purchaseFinishedListener);
				}
				return true;
			}
		};
		// Centred horizontally using the texture width scaled by the world ratio, 150 layout units
		// up.
		float noAdsButtonX = AppSettings.SCREEN_W / 2 - CommonAssets.noAdsButtonTexture.getRegionWidth() * AppSettings.getWorldSizeRatio() / 2;
		float noAdsButtonY = 150 * AppSettings.getWorldSizeRatio();
		noAdsBtn = new SpiceButton(CommonAssets.noAdsButtonTexture, noAdsButtonX, noAdsButtonY, noAdsAction, SpiceButton.ButtonPressEffect.SHIFT_RIGHT_DOWN);
		getStage().addActor(noAdsBtn);
	}
	private void addSessionMButton() {
		// Positions are in layout units scaled by getWorldSizeRatio(); 1175 places the icon near
		// the top.
		float sessionMButtonX = 25 * AppSettings.getWorldSizeRatio();
		float sessionMButtonY = 1175 * AppSettings.getWorldSizeRatio();
		Action sessionMButtonAction = new Action() {

			@Override
			public boolean act(float delta) {
				// Rechecks the interface when pressed instead of relying on the check made at
				// setup.
				if (game.getSessionMInterface() != null) {
					System.out.print("Session M not null ");
					game.getSessionMInterface().openPortal();
				} else {
					System.out.print("Session M null ");
				}
				return true;
			}
		};
		sessionMPortalButton = new SpiceButton(CommonAssets.sessionMIconTexture, sessionMButtonX, sessionMButtonY, sessionMButtonAction, SpiceButton.ButtonPressEffect.SHIFT_RIGHT_DOWN);
		
		
		float sessionMStarX = 61 * AppSettings.getWorldSizeRatio();
		float sessionMStarY = 1160 * AppSettings.getWorldSizeRatio();
		// The star badge stays hidden until updateSessionMIcon receives a positive count.
		sessionMStar = new SpiceButton(CommonAssets.sessionMStarTexture, sessionMStarX, sessionMStarY);
		getStage().addActor(sessionMStar);
		sessionMStar.setVisible(false);
		
		
		float sessionMStarLabelY = 1177 * AppSettings.getWorldSizeRatio();
		// The label's width equals the star texture converted to device units, with centred,
		// wrapped text, so the count sits centred over the star; its y of 1177 is 17 units above
		// the star's 1160.
		sessionMUnclaimedAchievment = new Label("", CommonAssets.sessionMFont);
		float width = SpiceUIUtils.convertFromTargetToActualDevice(CommonAssets.sessionMStarTexture.getRegionWidth());
		sessionMUnclaimedAchievment.setWidth(width);
		sessionMUnclaimedAchievment.setAlignment(Align.center);
		sessionMUnclaimedAchievment.setWrap(true);
		sessionMUnclaimedAchievment.setPosition(sessionMStarX ,sessionMStarLabelY);
		getStage().addActor(sessionMUnclaimedAchievment);
		
	}
	
	@Override
	public void keyBackPressed() {
		super.keyBackPressed();

		if (!screenFreeze) {

			screenFreeze = true;
			// An open accept-request pop-up takes priority: it is closed and the button hidden in
			// the other branch is shown again through ScreenManager, with no exit pop-up.
			if (PopUpManager.getInstance().isAcceptRequestPopUpShown()) {
				PopUpManager.getInstance().closeAcceptRequestPopUp();
				ScreenManager.showGooglePlusOneButton();
			} else {
				ScreenManager.hideGooglePlusOneButton();
				showExitPopUp();
			}
			
			// Unlocks back handling one second later through a stage action.
			getStage().addAction(delay(1.0f, new Action() {

				@Override
				public boolean act(float delta) {

					screenFreeze = false;
					return true;
				}
			}));

		}

	}
	private void showExitPopUp() {
		// With no interstitial property configured, a default three-entry comma-separated list is
		// stored, so the split below always has something to work on.
		if (game.getInterestitialAdsProperty() == null) {
			game.setInterestitialAdsProperty("admob,chartboost,mopub");
			
		}
		final String[] ads = game.getInterestitialAdsProperty().split(",");
		// Three cases. On first use the pop-up is built with swing-from-top entry and no exit
		// animation, without a show call here. When it exists but is hidden it is shown. When it
		// is displayed it is closed with a no-op resume action, so a second back press dismisses
		// it.
		if (exitPopUp == null) {
			exitPopUp =new ExitPopUpFromHome(getStage(), CommonAssets.popUpBoardTexture,SWING_FROM_TOP, NONE, game);
			
			// The interstitial is scheduled 0.5s after the pop-up appears, only if both the SDK
			// object and its ads handler exist at that moment.
			if (game.getSdkObject() != null)
				if (game.getSdkObject().getAdsHandler() != null) {
					exitPopUp.addAction(delay(0.50f, new Action() {
						
						@Override
						public boolean act(float delta) {
							game.getSdkObject().getAdsHandler().showInterstitial(ads);
							return true;
						}
					}));
				}
		} else if (!exitPopUp.isDisplayed()) {
			if (game.getSdkObject() != null)
				if (game.getSdkObject().getAdsHandler() != null) {
					exitPopUp.addAction(delay(0.50f, new Action() {
						
						@Override
						public boolean act(float delta) {
							game.getSdkObject().getAdsHandler().showInterstitial(ads);
							return true;
						}
					}));
				}
			exitPopUp.show(getStage());
			
		} else if (exitPopUp.isDisplayed()) {
			Action resumeAction = new Action() {

				@Override
				public boolean act(float delta) {

					return true;
				}
			};
			exitPopUp.close(resumeAction);
		}
	}
	
	public void showLoginButton(){
		connectWithFbButton.setVisible(true);
	}
	public void hideLoginButton(){
		connectWithFbButton.setVisible(false);
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		if (Gdx.app.getType() != ApplicationType.iOS && !game.isAdsEnabled()) {
			
		}
		// Polls the unclaimed-achievement count every frame, so the badge follows changes without
		// any callback.
		if (game.getSessionMInterface() != null) {
			updateSessionMIcon(game.getSessionMInterface().getUnclaimedAchievement());
		}
	}
	public boolean isAcceptPopUpShown() {
		return acceptPopUpShown;
	}

	public void setAcceptPopUpShown(boolean acceptPopUpShown) {
		this.acceptPopUpShown = acceptPopUpShown;
	}
	
	public void hideAdsButton() {
		noAdsBtn.setVisible(false);
	}
	/**
	 * A positive count shows the star and its number (3 gives "3"); zero or a negative value hides
	 * the star and clears the text.
	 */
	public void updateSessionMIcon(int unclaimedAchievements) {
		if (unclaimedAchievements > 0) {
			sessionMStar.setVisible(true);
			sessionMUnclaimedAchievment.setText(Integer.toString(unclaimedAchievements));
		} else {
			sessionMStar.setVisible(false);
			sessionMUnclaimedAchievment.setText("");
		}
	}
	
}

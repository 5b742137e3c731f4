/*
 * Settings screen kept as a singleton, with on/off toggles for sound, notification and music plus
 * a clickable Privacy Policy label. It can also have a back button with a title and a Facebook
 * logout button. The constructor lays out the rows and draws each toggle from the flag stored in
 * CloudSynchronizer. Each toggle handler flips that flag and swaps the button image to the new
 * state. Both the back button and the hardware back key leave through
 * ScreenManager.loadHomeScreen. render can add the Facebook button once the SDK reports it is
 * initialized, guarded by hasAddedFB.
 */
package in.veltafen.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.Assets.SocialAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.facebook.FbHandler;
import in.veltafen.facebook.PopUpManager;
import in.veltafen.game.SpiceGame;
import in.veltafen.ui.SpiceButton;
import in.veltafen.ui.SpiceUIUtils;

public class SettingsScreen extends BasicScreen {

	/**
	 * Created by the first getInstance call and reused afterwards.
	 */
	private static SettingsScreen instance;
	SpiceButton fbLogoutButton;
	SpiceButton backButton;

	SpiceButton musicOnOffButton;
	SpiceButton soundOnOffButton;
	SpiceButton notificationOnOffButton;
	SpiceGame game;

	/**
	 * Sets the background and builds the setting rows before the optional back button, so the
	 * toggle fields exist once construction returns.
	 */
	public SettingsScreen(final SpiceGame game, String screenName) {
		super(game, screenName);

		this.game = game;

		// Setting BackGround Image
		this.setBackgroundTexture(CommonAssets.backGroundTexture);
		setUpScreenElements();
		if (game.isBackButtonEnabled())
			addBackButton();

	}

	/**
	 * Later calls ignore their arguments and return the instance built with the first game and
	 * screenName.
	 */
	public static SettingsScreen getInstance(final SpiceGame game,
			String screenName) {

		if (instance == null)
			instance = new SettingsScreen(game, screenName);
		return instance;
	}

	void addBackButton() {

		// Navigates home, then clears the back button's actions. In scene2d an action that returns
		// false stays attached and is acted on again.
		Action HomeAction = new Action() {

			@Override
			public boolean act(float delta) {
				ScreenManager.loadHomeScreen();

				backButton.clearActions();
				return false;
			}
		};

		// Puts the back button in the top-left corner: stage height minus its scaled texture
		// height. With a stage height of 1280, a region height of 100 and a ratio of 1, y is 1180.
		final float backButtonY = this.getStage().getHeight()
				- CommonAssets.backButtonTexture.getRegionHeight()
				* AppSettings.getWorldSizeRatio();
		backButton = new SpiceButton(CommonAssets.backButtonTexture, 0,
				backButtonY, HomeAction);
		this.getStage().addActor(backButton);

		EmptyAbstractActorLight settingsTitle = new EmptyAbstractActorLight(
				CommonAssets.settingsTitleTexture.getRegionWidth(),
				CommonAssets.settingsTitleTexture.getRegionHeight(), true);
		settingsTitle.setTextureRegion(CommonAssets.settingsTitleTexture, true);

		// Centres the title horizontally and sets its bottom 3.8 title heights below the top. With
		// SCREEN_W 720 and a title 300 wide, x is 210.
		settingsTitle.setPosition(
				(AppSettings.SCREEN_W - settingsTitle.getWidth()) / 2.f,
				AppSettings.SCREEN_H - (settingsTitle.getHeight() * 3.8F));
		settingsTitle.setOrigin(settingsTitle.getWidth() / 2,
				settingsTitle.getHeight() / 2);

		this.getStage().addActor(settingsTitle);

	}

	private void setUpScreenElements() {

		// Labels sit at one sixth of the width and toggles at three fifths. With SCREEN_W 720 that
		// gives labelX 120 and onOffButtonX 432. Row heights are target-device values converted by
		// SpiceUIUtils.
		final float labelX = AppSettings.SCREEN_W / 6.0F;
		final float onOffButtonX = (AppSettings.SCREEN_W * 3) / 5.0F;
		final float soundY = SpiceUIUtils.convertFromTargetToActualDevice(400);
		final float notificationY = SpiceUIUtils
				.convertFromTargetToActualDevice(550);
		final float musicY = SpiceUIUtils.convertFromTargetToActualDevice(700);

		addLabel("Sound", labelX, soundY, CommonAssets.popUp49);
		drawOnOffButton(onOffButtonX, soundY, "sound");

		addLabel("Notification", labelX, notificationY, CommonAssets.popUp49);
		drawOnOffButton(onOffButtonX, notificationY, "notification");

		addLabel("Music", labelX, musicY, CommonAssets.popUp49);
		drawOnOffButton(onOffButtonX, musicY, "music");

		// The policy label is shifted right by 30% and truncated to int: with labelX 120 it lands
		// at 156.
		Actor actor = addLabel("Privacy Policy", (int)(labelX *1.3),
				SpiceUIUtils.convertFromTargetToActualDevice(250),
				CommonAssets.popUp49);

		actor.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				AudioManager.getInstance().playSound(AudioManager.button_click);
				// The policy is shown only when both the game and its policy caller are present;
				// otherwise the click just plays the sound.
				if (game != null)
					if (game.getPolicyCaller() != null)
						game.getPolicyCaller().showPolicy();

			}
		});

		// Must run after the three drawOnOffButton calls, because it attaches listeners to the
		// button fields they assign.
		addButtonListeners();

	}

	private void addButtonListeners() {

		EventListener soundOnOffButtonListener = new ActorGestureListener() {

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				AudioManager.getInstance().playSound(AudioManager.button_click);
				toggleSound();

			}
		};
		soundOnOffButton.addListener(soundOnOffButtonListener);

		// notification button

		EventListener notificationOnOffButtonListener = new ActorGestureListener() {

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				AudioManager.getInstance().playSound(AudioManager.button_click);
				toggleNotification();

			}
		};
		notificationOnOffButton.addListener(notificationOnOffButtonListener);

		// Music button

		EventListener musicOnOffButtonListener = new ActorGestureListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				AudioManager.getInstance().playSound(AudioManager.button_click);
				toggleMusic();

			}

		};
		musicOnOffButton.addListener(musicOnOffButtonListener);

	}

	/**
	 * Attaches the logout handler only when social features are enabled; fbLogoutButton must
	 * already exist at that point. The handler shows a progress popup before starting the Facebook
	 * logout.
	 */
	private void addFBLogoutButtonListener() {
		if (game.isSocialEnabled()) {

			ActorGestureListener listener = new ActorGestureListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);

					PopUpManager.getInstance().showProgressPopUp();
					FbHandler.doFBLogout(game);
				}
			};
			fbLogoutButton.addListener(listener);

		}

	}

	public void hideLogoutButton() {
		if (fbLogoutButton != null) {
			fbLogoutButton.setVisible(false);
		}
	}

	/**
	 * The state lookup compares buttonType by reference, which matches because callers pass string
	 * literals, which Java interns; the field assignment uses equals. An unknown type draws
	 * nothing and sets no field.
	 */
	private void drawOnOffButton(float onOffButtonX, float onOffButtonY,
			String buttonType) {

		TextureRegion buttonTexture;
		boolean buttonState = false;
		if (buttonType == "notification") {
			buttonState = CloudSynchronizer.getInstance()
					.isNotificationEnabled();
		} else if (buttonType == "sound") {
			buttonState = CloudSynchronizer.getInstance().isSoundEnabled();
		} else if (buttonType == "music") {
			buttonState = CloudSynchronizer.getInstance().isMusicEnabled();
		}

		if (buttonState == true)
			buttonTexture = CommonAssets.onButtonTexture;
		else
			buttonTexture = CommonAssets.offButtonTexture;

		if (buttonType.equals("notification"))
			notificationOnOffButton = addButton(buttonTexture, onOffButtonX,
					onOffButtonY);
		else if (buttonType.equals("sound"))
			soundOnOffButton = addButton(buttonTexture, onOffButtonX,
					onOffButtonY);
		else if (buttonType.equals("music"))
			musicOnOffButton = addButton(buttonTexture, onOffButtonX,
					onOffButtonY);
	}

	/**
	 * Reads the stored flag and writes its opposite, then sets the image to the new state. If
	 * notifications were on, they become off and the off texture is shown.
	 */
	protected void toggleNotification() {
		boolean isNotifEnabled = CloudSynchronizer.getInstance()
				.isNotificationEnabled();

		if (isNotifEnabled == true) {
			CloudSynchronizer.getInstance().setNotificationEnabled(false);
			notificationOnOffButton.setBackGroundTextureRegion(
					CommonAssets.offButtonTexture, true);

		} else {
			CloudSynchronizer.getInstance().setNotificationEnabled(true);
			notificationOnOffButton.setBackGroundTextureRegion(
					CommonAssets.onButtonTexture, true);

		}
	}

	protected void toggleSound() {
		boolean isSoundEnabled = CloudSynchronizer.getInstance()
				.isSoundEnabled();
		if (isSoundEnabled == true) {
			CloudSynchronizer.getInstance().setSoundEnabled(false);
			soundOnOffButton.setBackGroundTextureRegion(
					CommonAssets.offButtonTexture, true);

		} else {
			CloudSynchronizer.getInstance().setSoundEnabled(true);
			soundOnOffButton.setBackGroundTextureRegion(
					CommonAssets.onButtonTexture, true);

		}

	}

	/**
	 * Besides flipping the flag and image, this stops or starts playback at once. It also mirrors
	 * the new state into the game: if music was on, setMusicOn(false).
	 */
	protected void toggleMusic() {
		boolean isMusicEnabled = CloudSynchronizer.getInstance()
				.isMusicEnabled();

		if (isMusicEnabled == true) {
			CloudSynchronizer.getInstance().setMusicEnabled(false);
			AudioManager.getInstance().stopMusic();
			musicOnOffButton.setBackGroundTextureRegion(
					CommonAssets.offButtonTexture, true);
		} else {
			CloudSynchronizer.getInstance().setMusicEnabled(true);
			AudioManager.getInstance().playMusic();

			musicOnOffButton.setBackGroundTextureRegion(
					CommonAssets.onButtonTexture, true);

		}
		game.setMusicOn(!isMusicEnabled);

	}

	@Override
	public void keyBackPressed() {
		super.keyBackPressed();
		ScreenManager.loadHomeScreen();
	}

	public void showLogoutButton() {
		if (fbLogoutButton != null) {
			fbLogoutButton.setVisible(true);

		}
	}

	/**
	 * Only ever hides the button, and only when a games SDK user reports no Facebook connection. A
	 * connected user leaves its visibility unchanged.
	 */
	private void makeLogoutButtonInvisibleIfNeeded() {
		// If the user is not connected to Facebook, the logout button
		// shouldn't be displayed.

		if (game.getSdkObject() != null) {
			if (game.getSdkObject().getGamesSDK() != null) {

				boolean fbConnected = game.getSdkObject().getGamesSDK()
						.getCurrentGameUser().isUserFbConnected();

				if (!fbConnected) {
					if (fbLogoutButton != null) {
						fbLogoutButton.setVisible(false);
						logOutButtonShown = false;

					}
				}

			}
		}
	}

	/**
	 * Written only as false here, when the logout button is hidden.
	 */
	private boolean logOutButtonShown;
	/**
	 * Guards render so the Facebook button is added at most once. render acts on it only while it
	 * is false.
	 */
	boolean hasAddedFB = true;

	@Override
	public void render(float delta) {
		super.render(delta);

		// Waits for a frame where the SDK is initialized, then adds the button and sets the guard
		// so later frames skip it.
		if (!hasAddedFB && (game != null) && (game.isSdkInitialized())) {
			AddFBButtonIfPossible();
			hasAddedFB = true;
		}

	}

	/**
	 * Centres the logout button horizontally, near the top at four fifths of the height. Half the
	 * region width is taken in integer division before conversion. For example, SCREEN_W 720 and a
	 * converted half-width of 100 give x 260.
	 */
	private void AddFBButtonIfPossible() {

		if (game.isSocialEnabled()) {

			TextureRegion fbLogoutButtonTexture = SocialAssets.logoutFBButtonTexture;
			final float fbButtonX = AppSettings.SCREEN_W
					/ 2.0F
					- SpiceUIUtils
							.convertFromTargetToActualDevice(fbLogoutButtonTexture
									.getRegionWidth() / 2);
			final float fbButtonY = 4 * AppSettings.SCREEN_H / 5.f;

			fbLogoutButton = addButton(fbLogoutButtonTexture, fbButtonX,
					fbButtonY);
			makeLogoutButtonInvisibleIfNeeded();
			addFBLogoutButtonListener();

		}

	}
}

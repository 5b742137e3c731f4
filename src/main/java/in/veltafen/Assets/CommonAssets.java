/*
 * Loads the shared popup, button, character and font assets into public static fields that screens
 * read directly. Nine lazy getters each open one TextureAtlas on first use and cache it in a
 * static field, so later lookups reuse the same object. loadImages runs the button loader and then
 * the popup loader, and both pull named regions out of those cached atlases. loadFont builds label
 * styles from bitmap font files. A field stays null until a loader assigns it, so loadImages and
 * loadFont must run before screens read these fields. The singleton from getInstance only gives
 * access to the interface methods; it has no instance fields, so all loaded state is static and
 * shared.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.settings.AppSettings;

public class CommonAssets implements AssetsInterface {

    public static TextureRegion quitTitleTexture;
    public static TextureRegion settingsTitleTexture;
    public static Label.LabelStyle dialogBoxFontLabelStyle;
    public static Label.LabelStyle popUpHeading;
    public static Label.LabelStyle popUp24;
    public static Label.LabelStyle popUp35;
    public static Label.LabelStyle popUp40;
    public static Label.LabelStyle popUp41;
    public static Label.LabelStyle popUp48;
    public static  Label.LabelStyle popUp49;
    public static Label.LabelStyle popUp72;
    public static TextureRegion charWinTexture1;
    public static TextureRegion charWinTexture1Flip;
    public static TextureRegion charWinTexture2;
    public static TextureRegion charWinTexture2Flip;
    public static TextureRegion charWinTexture3;
    public static TextureRegion charWinTexture3Flip;
    public static TextureRegion charWinTexture4;
    public static TextureRegion charWinTexture4Flip;
    public static TextureRegion charLooseTexture1;
    public static TextureRegion charLooseTexture1Flip;
    public static TextureRegion charLooseTexture2;
    public static TextureRegion charLooseTexture2Flip;
    public static TextureRegion charLooseTexture3;
    public static TextureRegion charLooseTexture3Flip;
    public static TextureRegion charLooseTexture4;
    public static TextureRegion charLooseTexture4Flip;
    public static TextureRegion dialougeTexture;
    public static TextureRegion dialougeTextureFlip;
    public static TextureRegion tutorial1;
    public static TextureRegion img_level_dot_selected;
    public static TextureRegion img_new_level_unlocked_image;
    public static TextureRegion img_new_level_locked_image;
    public static TextureRegion img_new_level_bg;
    public static TextureRegion img_obj_text_Levels;
    public static TextureRegion img_level_dot_next;


    /**
     * Created on the first getInstance call. It carries no state of its own, because every asset
     * this class loads is held in a static field.
     */
    private static CommonAssets instance;

    /**
     * FILE_POPUPS_ATLAS, FILE_POPUPS_NEW3_ATLAS and FILE_POPUP_ATLAS name the same file. Each getter
     * caches into its own field, so that file can become three separate TextureAtlas objects, and
     * same-named regions taken from them are distinct objects.
     */
    private static final String FILE_BUTTONS_ATLAS = "common/buttons.atlas";
    /**
     * These paths go through Gdx.files.internal, so they are relative to the application's
     * internal assets root. Each getter reads the .atlas file and also the page images it lists.
     */
    private static final String FILE_BUTTONS_NEW_ATLAS = "common/button_new.atlas";
    private static final String FILE_POPUPS_ATLAS = "gamescreen_new/popup.atlas";
    private static final String FILE_POPUPS_NEW2_ATLAS = "gamescreen_new/title.atlas";
    private static final String FILE_POPUPS_NEW3_ATLAS = "gamescreen_new/popup.atlas";
    private static final String FILE_POPUP_ATLAS = "gamescreen_new/popup.atlas";
    private static final String FILE_BG = "gamescreen_new/gamescreen.atlas";
    private static final String FILE_CHARACTER = "character/character.atlas";
    private static final String FILE_TUTORIAL = "character/tutorial.atlas";


    //get the instance.
    public static CommonAssets getInstance() {
        if (instance == null)
            instance = new CommonAssets();
        return instance;
    }

    /**
     * Setting this field back to null makes gettutorialAtlas read the file again on its next call.
     * The same holds for every cached atlas field with a getter.
     */
    public static TextureAtlas tutorialAtlas;



    public static TextureAtlas gettutorialAtlas() {
        // Every atlas getter follows this pattern. On the first call it loads the file and its
        // textures and caches the result, so later region lookups do not touch the file again. If
        // the file is missing, the TextureAtlas constructor throws before the assignment, so the
        // field stays null and the next call tries again.
        if (tutorialAtlas == null)
            tutorialAtlas = new TextureAtlas(Gdx.files.internal(FILE_TUTORIAL));
        return tutorialAtlas;
    }
    public static TextureAtlas buttonsNewAtlas;

    public static TextureAtlas getButtonsNewAtlas() {
        if (buttonsNewAtlas == null)
            buttonsNewAtlas = new TextureAtlas(Gdx.files.internal(FILE_BUTTONS_NEW_ATLAS));
        return buttonsNewAtlas;
    }

    public static TextureAtlas characterAtlas;

    public static TextureAtlas getCharacterAtlas() {
        if (characterAtlas == null)
            characterAtlas = new TextureAtlas(Gdx.files.internal(FILE_CHARACTER));
        return characterAtlas;
    }

    public static TextureAtlas buttonsAtlas;

    public static TextureAtlas getButtonsAtlas() {
        if (buttonsAtlas == null)
            buttonsAtlas = new TextureAtlas(Gdx.files.internal(FILE_BUTTONS_ATLAS));
        return buttonsAtlas;
    }

    public static TextureAtlas bgAtlas;

    public static TextureAtlas getbgAtlas() {
        if (bgAtlas == null)
            bgAtlas = new TextureAtlas(Gdx.files.internal(FILE_BG));
        return bgAtlas;
    }

    public static TextureAtlas popUpsAtlas;

    public static TextureAtlas getPopUpsAtlas() {
        if (popUpsAtlas == null)
            popUpsAtlas = new TextureAtlas(Gdx.files.internal(FILE_POPUPS_ATLAS));
        return popUpsAtlas;
    }

    public static TextureAtlas popUpsNewAtlas;

    public static TextureAtlas popUpsNew2Atlas;

    public static TextureAtlas getPopUpsNew2Atlas() {
        if (popUpsNew2Atlas == null)
            popUpsNew2Atlas = new TextureAtlas(Gdx.files.internal(FILE_POPUPS_NEW2_ATLAS));
        return popUpsNew2Atlas;
    }

    public static TextureAtlas popUpsNew3Atlas;

    public static TextureAtlas getPopUpsNew3Atlas() {
        if (popUpsNew3Atlas == null)
            popUpsNew3Atlas = new TextureAtlas(Gdx.files.internal(FILE_POPUPS_NEW3_ATLAS));
        return popUpsNew3Atlas;
    }


    public static TextureAtlas popupAtlas;

    public static TextureAtlas getPopUpAtlas() {
        if (popupAtlas == null)
            popupAtlas = new TextureAtlas(Gdx.files.internal(FILE_POPUP_ATLAS));
        return popupAtlas;
    }

    public static TextureAtlas backGroundAtlas;

    public static TextureAtlas levelsAtlas;

    public static TextureAtlas homeAtlas;

    public static TextureRegion blackStar;
    public static TextureRegion YellowStar;
    public static TextureRegion coinBoardTexture;
    public static TextureRegion popUpBoardBigTexture;
    public static TextureRegion popUpBoardTexture;
    public static TextureRegion popUpBlackBgTexture;
    public static TextureRegion backGroundTexture;
    public static TextureRegion backGroundTexture2;
    public static TextureRegion shadowTexture;
    public static TextureRegion sessionMIconTexture;

    public static TextureRegion playOnButtonTexture;
    public static TextureRegion laterButtonTexture;
    public static TextureRegion replayButtonTexture;
    public static TextureRegion levelButtonTexture;
    public static TextureRegion nextButtonTexture;
    public static TextureRegion leaveButtonTexture;
    public static TextureRegion backButtonTexture;


    public static TextureRegion onButtonTexture;
    public static TextureRegion offButtonTexture;
    public static TextureRegion helpButtonTexture;
    public static TextureRegion fbButtonTexture;
    public static TextureRegion feedbackButtonTexture;
    public static TextureRegion shareButtonTexture;
    public static TextureRegion closeButtonTexture;
    public static TextureRegion playButtonTexture;
    public static TextureRegion noAdsButtonTexture;
    public static TextureRegion winTitleTexture;
    public static TextureRegion looseTitleTexture;
    public static TextureRegion gameTitleTexture;
    public static TextureRegion sessionMStarTexture;
    public static TextureRegion hintsTitleTexture;

    public static Label.LabelStyle sessionMFont;


    /**
     * Load all image assets
     */
    @Override
    public void loadImages() {
        // The two loaders assign separate fields and use separate atlases, so their order does not
        // matter. Each one opens the atlases it needs on demand through the getters.
        loadButtonAssets();
        loadPopUpAssets();
    }

    /**
     * Load game Buttons buttons
     */
    public static void loadButtonAssets() {
        // findRegion matches the exact name and returns null when the atlas has no such region. A
        // misspelt name therefore leaves its field null here instead of failing at load time.
        levelButtonTexture = getButtonsAtlas().findRegion("levels");
        onButtonTexture = getButtonsAtlas().findRegion("on");
        offButtonTexture = getButtonsAtlas().findRegion("off");
        feedbackButtonTexture = getButtonsAtlas().findRegion("feedback");
        laterButtonTexture = getButtonsAtlas().findRegion("later");
        shareButtonTexture = getButtonsAtlas().findRegion("share");
        closeButtonTexture = getButtonsAtlas().findRegion("close");
        noAdsButtonTexture = getButtonsAtlas().findRegion("no_ads");
        // From here on the regions come from the second button atlas. Region names and field names
        // differ, for example new_btn_yes goes into leaveButtonTexture and no into
        // playOnButtonTexture. When swapping artwork, check the region string rather than the
        // field name.
        leaveButtonTexture = getButtonsNewAtlas().findRegion("new_btn_yes");
        playOnButtonTexture = getButtonsNewAtlas().findRegion("no");
        replayButtonTexture = getButtonsNewAtlas().findRegion("continue");
        nextButtonTexture = getButtonsNewAtlas().findRegion("next");
        backButtonTexture = getButtonsNewAtlas().findRegion("back");
    }

    /**
     * PopUps Common for Win, Loose
     */
    public static void loadPopUpAssets() {
        backGroundTexture = getbgAtlas().findRegion("BG");
        // backGroundTexture2 and popUpBoardTexture both look up popup_win in the same cached
        // atlas, so they hold the same region object. Changing the bounds or flip of one also
        // changes the other.
        backGroundTexture2 = getPopUpAtlas().findRegion("popup_win");
        popUpBlackBgTexture = getPopUpsAtlas().findRegion("popup_bg");
        popUpBoardTexture = getPopUpAtlas().findRegion("popup_win");
        // popUpBlackBgTexture and popUpBoardBigTexture both name popup_bg. They come from the
        // separate atlas objects held by getPopUpsAtlas and getPopUpsNew3Atlas, so they are two
        // distinct regions.
        popUpBoardBigTexture = getPopUpsNew3Atlas().findRegion("popup_bg");
        winTitleTexture = getPopUpsNew2Atlas().findRegion("congrats");
        looseTitleTexture = getPopUpsNew2Atlas().findRegion("lose");
        quitTitleTexture = getPopUpsNew2Atlas().findRegion("quit");
        settingsTitleTexture = getPopUpsNew2Atlas().findRegion("settings");
        blackStar = getPopUpsAtlas().findRegion("star_disable");
        YellowStar = getPopUpsAtlas().findRegion("star");
        coinBoardTexture = getPopUpsAtlas().findRegion("coin_board");

        //characters

        charWinTexture1 = getCharacterAtlas().findRegion("arshad");
        // The copy shares the original's texture and coordinates. flip(true, false) then mirrors
        // only the copy horizontally, so both facings stay available. If findRegion returned null
        // above, this copy fails.
        charWinTexture1Flip = new TextureRegion(charWinTexture1);
        charWinTexture1Flip.flip(true, false);

        charWinTexture2 = getCharacterAtlas().findRegion("mogambo");
        // The same copy-then-mirror step repeats for each character region below and for
        // dialougeTexture. Each pair gives one unflipped and one mirrored region over the same
        // texture.
        charWinTexture2Flip = new TextureRegion(charWinTexture2);
        charWinTexture2Flip.flip(true, false);

        charWinTexture3 = getCharacterAtlas().findRegion("pran");
        charWinTexture3Flip = new TextureRegion(charWinTexture3);
        charWinTexture3Flip.flip(true, false);

        charWinTexture4 = getCharacterAtlas().findRegion("salmaan");
        charWinTexture4Flip = new TextureRegion(charWinTexture4);
        charWinTexture4Flip.flip(true, false);

        // The name includes the parentheses and the digit literally, because findRegion compares
        // the whole string. If the packed image is renamed, this string must change with it.
        dialougeTexture = getCharacterAtlas().findRegion("dialouge_bubble(2)");
        dialougeTextureFlip = new TextureRegion(dialougeTexture);
        dialougeTextureFlip.flip(true, false);

        charLooseTexture1 = getCharacterAtlas().findRegion("amir");
        charLooseTexture1Flip = new TextureRegion(charLooseTexture1);
        charLooseTexture1Flip.flip(true, false);

        charLooseTexture2 = getCharacterAtlas().findRegion("amitabh");
        charLooseTexture2Flip = new TextureRegion(charLooseTexture2);
        charLooseTexture2Flip.flip(true, false);


        charLooseTexture3 = getCharacterAtlas().findRegion("gabar");
        charLooseTexture3Flip = new TextureRegion(charLooseTexture3);
        charLooseTexture3Flip.flip(true, false);

        charLooseTexture4 = getCharacterAtlas().findRegion("rajni2");
        charLooseTexture4Flip = new TextureRegion(charLooseTexture4);
        charLooseTexture4Flip.flip(true, false);

        //tutorial
        tutorial1 = gettutorialAtlas().findRegion("tutorial");
        // beamLightTexture is declared further down the class. A static field can still be
        // assigned here, because the place of a field's declaration does not limit assignments to
        // it inside methods.
        beamLightTexture = gettutorialAtlas().findRegion("spot_rays");

    }

    public static TextureRegion beamLightTexture;

    /**
     * Empty body, so calling it has no effect; the same is true of loadSound below.
     */
    @Override
    public void loadAnimations() {

    }

    @Override
    public void loadSound() {
    }

    @Override
    public void loadFont() {

        // These styles get only a font and leave fontColor unset. dialogBoxFontLabelStyle further
        // down is the only style here built with an explicit color, white.
        popUp48 = new Label.LabelStyle();
        popUp48.font = AssetUtils.loadFontUsingFilter("common/answer.fnt");

        popUp49 = new Label.LabelStyle();
        popUp49.font = AssetUtils.loadFontUsingFilter("common/key.fnt");

        popUp72 = new Label.LabelStyle();
        popUp72.font = AssetUtils.loadFontUsingFilter("common/popup.fnt");

        popUp24 = new Label.LabelStyle();
        popUp24.font = AssetUtils.loadFontUsingFilter("common/font24.fnt");

        popUp40 = new Label.LabelStyle();
        popUp40.font = AssetUtils.loadFontUsingFilter("common/answer.fnt");

        BitmapFont bitmapFont = AssetUtils.loadFontUsingFilter("common/proxima_40.fnt");
        // The scale is the world size ratio times 1.2, so a ratio of 0.5 gives 0.6 and a ratio of
        // 1.0 gives 1.2. The scale is set on the font's data, so it applies wherever this
        // BitmapFont object is drawn, not only through this style.
        bitmapFont.getData().setScale(AppSettings.getWorldSizeRatio() * 1.2f);
        dialogBoxFontLabelStyle = new Label.LabelStyle(bitmapFont, Color.WHITE);

        popUp35 = new Label.LabelStyle();
        popUp35.font = AssetUtils.loadFontUsingFilter("common/chances.fnt");


        popUp41= new Label.LabelStyle();
        popUp41.font = AssetUtils.loadFontUsingFilter("common/game_title_new1.fnt");



    }




}

/*
 * Holds the game screen's textures, fonts and label style in public static fields that screens
 * read directly. Three lazy getters each open one atlas from internal files on first use and cache
 * it, so later calls share that atlas. loadImages fills the region fields from the latest game
 * screen atlas and the buttons atlas, and loadFont builds keyFontStyle; until these run, those
 * fields stay null. loadAnimations and loadSound do nothing.
 */
package in.veltafen.bollyQuiz.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import in.veltafen.Assets.AssetUtils;
import in.veltafen.Assets.AssetsInterface;

public class GameScreenAssets implements AssetsInterface {
	
	private static GameScreenAssets instance;

	public static TextureRegion effectParticle1;
	public static TextureRegion effectParticle2;
	public static BitmapFont font;
	public static BitmapFont heading_font;
	public static BitmapFont result_font;

	public static float anim_time;

	public static TextureRegion movieIcon;
	public static TextureRegion personalityIcon;
	public static TextureRegion hintButton;
	
    public static Label.LabelStyle keyFontStyle;
    private static final String FILE_BUTTONS_NEW_ATLAS = "common/button_new.atlas";
	private static final String FILE_GAME_SCREEN_NEW_ATLAS = "gameScreen/gamescreen.atlas";
	private static final String FILE_GAME_SCREEN_LATEST_ATLAS  = "gamescreen_new/gamescreen.atlas";
	public static TextureAtlas buttonsNewAtlas;
	public static TextureAtlas gameScreenAtlas;
	public static TextureAtlas tutorialAtlas;
	public static TextureAtlas gamescreenlatestAtlas;
	
	public static TextureRegion backGroundTexture;
	public static TextureRegion answerBox, answerBoxGuessed;
	private static TextureRegion dialougeTexture;
	
	public static float Width,Height;
	
	public static TextureRegion reel1,reel2,reel3,reel4, reel5,reelWheel;
	public static TextureRegion hintsLabelBg;
	
	public static TextureRegion key,keyWrong;

	/**
	 * Creates the shared instance on the first call and returns it afterwards; DemoSpiceGame still
	 * builds its own instance with new, but every asset field is static, so loading through either
	 * one fills the same fields.
	 */
	public static GameScreenAssets getInstance(){
		if(instance==null){
			instance=new GameScreenAssets();
		}
		return instance;
	}

	/**
	 * Each getter loads its atlas only while the cached field is null; the texture data stays
	 * owned by that one cached atlas.
	 */
	public static TextureAtlas getgameScreenAtlas(){
		if(gameScreenAtlas == null){
			gameScreenAtlas = new TextureAtlas(Gdx.files.internal(FILE_GAME_SCREEN_NEW_ATLAS));
		}
		return gameScreenAtlas;
	}
	public static TextureAtlas getButtonsNewAtlas(){
		if(buttonsNewAtlas == null){
			buttonsNewAtlas = new TextureAtlas(Gdx.files.internal(FILE_BUTTONS_NEW_ATLAS));
		}
		return buttonsNewAtlas;
	}
	
	public static TextureAtlas getgameScreenLatestAtlas(){
		if(gamescreenlatestAtlas == null){
			gamescreenlatestAtlas = new TextureAtlas(Gdx.files.internal(FILE_GAME_SCREEN_LATEST_ATLAS));
		}
		return gamescreenlatestAtlas;
	}
	

	@Override
	public void loadImages() {
		  // findRegion returns null for a name the atlas lacks, so a misspelled region leaves its
		  // field null without an error here.
		  reel1=getgameScreenLatestAtlas().findRegion("chance1");
		  reel2=getgameScreenLatestAtlas().findRegion("chance2");
		  reel3=getgameScreenLatestAtlas().findRegion("chance3");
		  reel4=getgameScreenLatestAtlas().findRegion("chance4");
		  reel5=getgameScreenLatestAtlas().findRegion("chance5");
		  hintsLabelBg=getgameScreenLatestAtlas().findRegion("hintsLabelBG");
		 
		reelWheel = getgameScreenLatestAtlas().findRegion("reel");
	   backGroundTexture = getgameScreenLatestAtlas().findRegion("BG");
		answerBox = getgameScreenLatestAtlas().findRegion("answer_frame_close");
		answerBoxGuessed = getgameScreenLatestAtlas().findRegion("answer_text_highlight");
		key = getgameScreenLatestAtlas().findRegion("key");
		keyWrong = getgameScreenLatestAtlas().findRegion("key_wrong");
		
		personalityIcon=getgameScreenLatestAtlas().findRegion("icon_personality");		
		movieIcon=getgameScreenLatestAtlas().findRegion("icon_movie");
		
		// Only the hint button comes from the buttons atlas, so this call also loads that second
		// atlas.
		hintButton = getButtonsNewAtlas().findRegion("btn_hint");
	}

	@Override
	public void loadAnimations() {
	}

	@Override
	public void loadSound() {
	}

	@Override
	public void loadFont() {
		
		// A new style is built on every call, replacing the earlier keyFontStyle rather than
		// updating it.
		keyFontStyle=new Label.LabelStyle();
		keyFontStyle.font = AssetUtils.loadFontUsingFilter("common/key_big.fnt");
		
	}
}

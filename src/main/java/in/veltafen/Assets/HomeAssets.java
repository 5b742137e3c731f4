/*
 * Supplies the home screen's background, logo, buttons and four character images, all cut from one
 * atlas. getHome_Atlas_new opens that atlas on first use and then reuses it. loadImages delegates
 * to the static loadHomeScreenAssets, so the regions can be filled either through the singleton or
 * directly. Until one of those runs, every field it assigns is null.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class HomeAssets implements AssetsInterface {

    public static TextureRegion backGroundTexture;
    public static TextureRegion characterTitleTexture1;
    public static TextureRegion characterTitleTexture2;
    public static TextureRegion characterTitleTexture3;
    public static TextureRegion characterTitleTexture4;
    public static TextureRegion playButtonTexture;
    public static TextureRegion playButtonTexture2;
    public static TextureRegion playButtonTexture3;
    public static TextureRegion gameTitleTexture;
    public static TextureRegion settingsButtonTexture;
    public static TextureRegion fbButtonTexture;
    public static TextureRegion helpButtonTexture;

    private static HomeAssets instance;
    private static final String FILE_HOME_IMAGE_NEW_ATLAS = "home/home.atlas";
   

    //get the instance.
    public static HomeAssets getInstance() {
        if (instance == null)
            instance = new HomeAssets();
        return instance;
    }

    public static TextureAtlas backGroundAtlas;

    

    public static TextureAtlas Home_Atlas_new;

    public static TextureAtlas getHome_Atlas_new() {
        // If the file is missing, the TextureAtlas constructor throws and the field stays null, so
        // the next call tries the file again.
        if (Home_Atlas_new == null)
            Home_Atlas_new = new TextureAtlas(Gdx.files.internal(FILE_HOME_IMAGE_NEW_ATLAS));
        return Home_Atlas_new;
    }

    

    public static void loadHomeScreenAssets() {

        // Each lookup searches the cached atlas by exact name and returns null for a name the
        // atlas does not contain.
        backGroundTexture = getHome_Atlas_new().findRegion("bg_home");
        // Three play button regions are kept, and their numbering runs opposite to the region
        // names. playButtonTexture takes btn_play_3, playButtonTexture2 takes btn_play_2, and
        // playButtonTexture3 takes btn_play.
        playButtonTexture = getHome_Atlas_new().findRegion("btn_play_3");
        playButtonTexture2 = getHome_Atlas_new().findRegion("btn_play_2");
        playButtonTexture3 = getHome_Atlas_new().findRegion("btn_play");
        gameTitleTexture = getHome_Atlas_new().findRegion("home_logo");
        fbButtonTexture = getHome_Atlas_new().findRegion("btn_fconnect");
        settingsButtonTexture = getHome_Atlas_new().findRegion("btn_settings");
        characterTitleTexture1 = getHome_Atlas_new().findRegion("character1");
        characterTitleTexture2 = getHome_Atlas_new().findRegion("character2");
        characterTitleTexture3 = getHome_Atlas_new().findRegion("character3");
        characterTitleTexture4 = getHome_Atlas_new().findRegion("character4");
       


    }
    /**
     * Loads textures when scene is active
     */
    @Override
    public void loadImages() {
        loadHomeScreenAssets();
    }

    @Override
    public void loadAnimations() {

    }

    @Override
    public void loadSound() {

    }
    @Override
    public void loadFont() {

    }

}

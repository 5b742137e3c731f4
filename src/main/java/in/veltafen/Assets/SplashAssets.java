/*
 * Provides splash screen images from two atlases. Each atlas is opened lazily by its getter and
 * cached in a static field. loadImages takes two line regions from splash_green.atlas and the
 * background from splash.atlas. The remaining region fields are not assigned in this class, so
 * they stay null unless other code sets them.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SplashAssets implements AssetsInterface {
    public static TextureRegion splashDarkGreenLine;
    public static TextureRegion loadingTexture;
    public static TextureRegion backGround;
    public static TextureRegion splashLogo;

    public static TextureRegion  overheadCurtain;
    private static SplashAssets instance;
    private static final String FILE_SPLASH_IMAGE_ATLAS = "splashnew/splash_green.atlas";
    private static final String FILE_SPLASH_IMAGE_NEW_ATLAS = "splashnew/splash.atlas";
   
    //get the instance.
    public static SplashAssets getInstance() {
        if (instance == null)
            instance = new SplashAssets();
        return instance;
    }

    public static TextureAtlas splashAtlas;

    public static TextureAtlas getSplashAtlas() {

        if (splashAtlas == null)
            splashAtlas = new TextureAtlas(Gdx.files.internal(FILE_SPLASH_IMAGE_ATLAS));
        return splashAtlas;
    }

    public static TextureAtlas splashAtlasnew;

    public static TextureAtlas getSplashAtlasnew() {

        if (splashAtlasnew == null)
            splashAtlasnew = new TextureAtlas(Gdx.files.internal(FILE_SPLASH_IMAGE_NEW_ATLAS));
        return splashAtlasnew;
    }

    //Splash Assets
    public static TextureRegion curtainLeftTexture;
    public static TextureRegion curtainRightTexture;
    public static TextureRegion spiceLogo;

    /**
     * Loads textures when scene is active
     */
    @Override
    public void loadImages() {

        // If the atlases are not cached yet, these first lookups open them, so calling loadImages
        // also does the file loading. A region name missing from an atlas leaves its field null.
        splashDarkGreenLine = getSplashAtlas().findRegion("darkgreen_line");
        loadingTexture = getSplashAtlas().findRegion("green_line");
        backGround = getSplashAtlasnew().findRegion("splash");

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

/*
 * Declares static region fields, a socialAtlas field and a lazily created singleton. All four
 * AssetsInterface methods have empty bodies, so calling them loads nothing, and this class never
 * assigns any of its asset fields.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SocialAssets implements AssetsInterface {

    public static TextureRegion connectFBButtonTexture;
    public static TextureRegion logoutFBButtonTexture;
    public static TextureRegion noLifePopUpTexture;
    public static TextureRegion messageButtonTexture;
    public static TextureRegion secondaryPopUpBoard;
    public static TextureRegion askButtonTexture;
    public static TextureRegion acceptButtonTexture;
    public static TextureRegion acceptBoardTexture;
    public static TextureRegion leaderBoardIconBg;
    public static TextureRegion scoreBaseTexture;
    public static TextureRegion picFrameTexture;
    public static TextureRegion patchTexure;
    public static TextureRegion checkedBoxTexture;
    public static TextureRegion uncheckedBoxTexture;
    public static TextureRegion lifeIconTexture;
    public static TextureRegion lifeMapTexture;

    private static SocialAssets instance;

    //get the instance.
    public static SocialAssets getInstance() {
        if (instance == null)
            instance = new SocialAssets();
        return instance;
    }

    public static TextureAtlas socialAtlas;


    /**
     * Empty body: the region fields above keep whatever value other code gives them, which is null
     * by default for static fields.
     */
    @Override
    public void loadImages() {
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

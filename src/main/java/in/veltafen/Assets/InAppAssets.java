/*
 * Loads the images kept under inapp/, each from its own PNG file rather than from an atlas.
 * loadImages creates a separate Texture for every file and wraps it in a TextureRegion that covers
 * the whole image. The other interface methods have empty bodies.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class InAppAssets implements AssetsInterface{

    public static TextureRegion buyButtonTexture;
    public static TextureRegion closeButtonTexture;
    public static TextureRegion dollarButtonTexture;
    public static TextureRegion livesTexture;
    public static TextureRegion jellyBombTexture;
    public static TextureRegion coinsTexture;
    public static TextureRegion hundredCoinsTexture;
    public static TextureRegion twoFiftyCoinsTexture;
    public static TextureRegion thousandCoinsTexture;
    public static TextureRegion videoCoinsTexture;
    public static TextureRegion popUpBoardTexture;
    public static TextureRegion getCoinsTexture;

    private static InAppAssets instance;

    //get the instance.
    public static InAppAssets getInstance() {
        if (instance == null)
            instance = new InAppAssets();
        return instance;
    }

    public static TextureAtlas inAppAtlas;

    /**
     * Loads textures when scene is active
     */
    @Override
    public void loadImages() {
        // new Texture(String) reads the path as an internal file and keeps libGDX's default
        // Nearest filtering, unlike the Linear filter that LeadearMapAssests sets. Each call to
        // loadImages creates new textures and overwrites these fields.
        buyButtonTexture = new TextureRegion(new Texture("inapp/buy.png"));
        closeButtonTexture = new TextureRegion(new Texture("inapp/close.png"));
        coinsTexture = new TextureRegion(new Texture("inapp/coin.png"));
        popUpBoardTexture = new TextureRegion(new Texture("inapp/popUpBoard.png"));
        getCoinsTexture = new TextureRegion(new Texture("inapp/getCoins.png"));
        // The coin images are separate files named by amount: 100.png, 250.png and 1000.png fill
        // hundredCoinsTexture, twoFiftyCoinsTexture and thousandCoinsTexture.
        hundredCoinsTexture = new TextureRegion(new Texture("inapp/100.png"));
        twoFiftyCoinsTexture = new TextureRegion(new Texture("inapp/250.png"));
        thousandCoinsTexture = new TextureRegion(new Texture("inapp/1000.png"));
        dollarButtonTexture = new TextureRegion(new Texture("inapp/dollarButton.png"));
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

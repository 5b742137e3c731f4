/*
 * Loads map screen images as separate linear-filtered textures, reads two text files under newmap/
 * whole into static strings, and builds one label style. loadImages fills the static region fields
 * through the private loadRegion helper. getTextureRegion uses the same helper for names requested
 * at run time and caches each result by name in a per-instance map. Callers should therefore go
 * through getInstance to share one cache.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.HashMap;

public class LeadearMapAssests implements AssetsInterface {

    private static LeadearMapAssests instance;
    public static Label.LabelStyle leaderBoardFont;
    public static TextureRegion star;
    public static TextureRegion diabledstar;
    public static TextureRegion emptyblock;
    public static TextureRegion dottedLine;
    public static TextureRegion playedLevel;
    public static TextureRegion lockedLevel;
    public static TextureRegion defaultImage;
    public static TextureRegion Mag_bg_region;
    public static TextureRegion photoFrame;
    public static TextureRegion photoFrameFriends;
    public static TextureRegion coinBoard;
    public static TextureRegion coinIcon;
    public static String mapString;
    public static String mapIconsString;
    /**
     * Keys are the names exactly as passed, without the newmap/ prefix. Nothing here removes
     * entries, so each distinct name keeps its texture for as long as the instance lives.
     */
    HashMap<String, TextureRegion> texture_region_files = new HashMap<String, TextureRegion>();
    //get the instance.
    public static LeadearMapAssests getInstance() {
        if (instance == null)
            instance = new LeadearMapAssests();
        return instance;
    }

    /**
     * Loads textures when scene is active
     */
    @Override
    public void loadImages() {
        Mag_bg_region = loadRegion("newmap/map_bg_middle.png");
        dottedLine = loadRegion("newmap/grid_border.png");
        emptyblock = loadRegion("newmap/grid_block.png");
        playedLevel = loadRegion("newmap/Level_Unlocked.png");
        lockedLevel = loadRegion("newmap/Level_Locked.png");
        star = loadRegion("newmap/star.png");
        diabledstar = loadRegion("newmap/star_blank.png");
        photoFrame = loadRegion("newmap/photo_frame.png");
        photoFrameFriends = loadRegion("newmap/photo_frame_friends.png");
        defaultImage = loadRegion("newmap/userIcon.png");
        coinBoard = loadRegion("newmap/coin_board.png");
        coinIcon = loadRegion("newmap/coin.png");



        // Each file is read in full at once, and the two strings hold its complete text.
        mapString = Gdx.files.internal("newmap/map.txt").readString();
        mapIconsString = Gdx.files.internal("newmap/map_icons_config.txt").readString();
    }

    private TextureRegion loadRegion(String fileName) {
        TextureRegion region = new TextureRegion(new Texture(fileName));
        // Linear filtering for both minification and magnification smooths the image when it is
        // drawn scaled, instead of using the default Nearest filter.
        region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return region;
    }

    @Override
    public void loadAnimations() {

    }

    @Override
    public void loadSound() {

    }

    @Override
    public void loadFont() {

        leaderBoardFont=new Label.LabelStyle();
        leaderBoardFont.font = AssetUtils.loadFontUsingFilter("newmap/gameGridFont.fnt");
        // A scale of 1 draws glyphs at the size stored in the font file. It also undoes any scale
        // set earlier on this font object.
        leaderBoardFont.font.getData().setScale(1);



    }

    public TextureRegion getTextureRegion(String region_file_name) {
        if(!texture_region_files.containsKey(region_file_name)) {
            // For example, getTextureRegion("a.png") loads newmap/a.png on the first call and
            // returns that same region on every later call with the same name.
            texture_region_files.put(region_file_name, this.loadRegion("newmap/"+region_file_name));
        }
        return texture_region_files.get(region_file_name);
    }
}

/*
 * Loads the category screen's images and font into public static fields that other code reads
 * directly. The two texture atlases are created on first request and then reused, and loadImages
 * fills the region fields by name from them. loadFont and loadImages work independently, and the
 * animation and sound hooks do nothing.
 */
package in.veltafen.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * This class load Category screen Resources
 */
public class CategoryAssets implements AssetsInterface
{
	private static final String FILE_BG_ATLAS = "gamescreen_new/gamescreen.atlas";
	private static final String FILE_CATEGORY_IMAGE_NEW_ATLAS = "category/category.atlas";
	
	
	// Atlas
	public static TextureAtlas category_Atlas_new = null;
	public static TextureAtlas backGroundAtlas = null;
	// BitmapFonts
	public static BitmapFont category_font;
	/**
	 * TextureRegions for CategoryScreen
	 */
	
	public static TextureAtlas.AtlasRegion category_heading;
	public static TextureAtlas.AtlasRegion icon_celebrity;
	public static TextureAtlas.AtlasRegion icon_characters;
	public static TextureAtlas.AtlasRegion icon_movies;
	public static TextureAtlas.AtlasRegion icon_music;
	public static TextureAtlas.AtlasRegion icon_trivia;
	public static TextureAtlas.AtlasRegion icon_singer;
	public static TextureAtlas.AtlasRegion icon_director;
	
	public static TextureAtlas.AtlasRegion stage;

	private static CategoryAssets instance;

	/**
	 * Creates the single instance on first call and returns the same object afterwards.
	 */
	public static CategoryAssets getInstance()
	{
		if (instance == null)
		{
			instance = new CategoryAssets();
		}
		return instance;
	}

	/**
	 * This api loads the Atlas for Category asset.
	 */
	public static TextureAtlas getCategoryAtlas()
	{
		// The atlas is built from the internal file only while the field is null, so repeated
		// calls share one loaded texture set.
		if(category_Atlas_new == null)
		{
			category_Atlas_new = new TextureAtlas(Gdx.files.internal(FILE_CATEGORY_IMAGE_NEW_ATLAS));
		}
		return category_Atlas_new;
	}
	public static TextureAtlas getBackGroundAtlas()
	{
		if(backGroundAtlas == null)
		{
			backGroundAtlas = new TextureAtlas(Gdx.files.internal(FILE_BG_ATLAS));
		}
		return backGroundAtlas;
	}
	/**
	 * Each lookup calls getCategoryAtlas, which loads that atlas on the first call only; libGDX
	 * findRegion returns null for a name absent from the atlas.
	 */
	public static void loadCategoryScreenAssets()
	{
		category_heading = getCategoryAtlas().findRegion("category_heading");
		icon_celebrity = getCategoryAtlas().findRegion("icon_celebrity");
		icon_characters = getCategoryAtlas().findRegion("icon_characters");
		// The field is filled from the region named "icon_movie", not "icon_movies".
		icon_movies = getCategoryAtlas().findRegion("icon_movie");
		icon_music = getCategoryAtlas().findRegion("icon_music");
		icon_trivia = getCategoryAtlas().findRegion("icon_trivia");
		icon_singer = getCategoryAtlas().findRegion("icon_singer");
		icon_director = getCategoryAtlas().findRegion("icon_director");
		
		// The stage region comes from the separate game screen atlas, which is loaded here if not
		// yet created.
		stage = getBackGroundAtlas().findRegion("key_bg");
	}
	@Override
	public void loadImages()
	{
		loadCategoryScreenAssets();
	}

	@Override
	public void loadAnimations()
	{

	}

	@Override
	public void loadFont()
	{
		category_font = AssetUtils.loadFontUsingFilter("common/game_title_new.fnt"); 
		 }

	@Override
	public void loadSound()
	{

	}
}

package in.veltafen.Assets;

import com.badlogic.gdx.Game;

import in.veltafen.game.SpiceGame;
import in.veltafen.game.SpiceGame.LevelScreenType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class load all the Resources
 */
public class AssetsLoader
{

	private static AssetsLoader instance;
	private static Game game = null;
	public List<AssetsInterface> assetsToLoadList = null;

	public static boolean isAssetLoadComplete = false;

	private AssetsLoader()
	{
		assetsToLoadList = new ArrayList<AssetsInterface>();
		// Add the common assets to the list
		assetsToLoadList.add(CommonAssets.getInstance());
		assetsToLoadList.add(HomeAssets.getInstance());
		assetsToLoadList.add(CategoryAssets.getInstance());

	}

	/**
	 * This api gives object of Assets loader class.
	 */
	public static AssetsLoader getInstance(Game game)
	{
		if (instance == null)
		{
			instance = new AssetsLoader();
		}
		// The game is replaced on every call, even when the instance already exists, so the last
		// caller's game is the one loadAllAssets reads.
		AssetsLoader.game = game;
		return instance;
	}

	/**
	 * This api adds the given assets to assetsToLoadList.
	 */
	public void addToAssetsToLoadList(AssetsInterface assets)
	{
		assetsToLoadList.add(assets);
	}

	/**
	 * This api loads splash screen asset.
	 */
	public void loadSplashAssets()
	{
		SplashAssets.getInstance().loadImages();
	}

	/**
	 * This api load all the resources added to assetsToLoadList.
	 */
	public void loadAllAssets()
	{
		// The game passed to getInstance must be a SpiceGame, because it is cast here. Optional
		// assets are chosen from the settings current at this call.
		if (((SpiceGame) game).getLevelScreenType().ordinal() == LevelScreenType.MAP.ordinal() || ((SpiceGame) game).getLevelScreenType().ordinal() == LevelScreenType.MAP_NO_SCROLL.ordinal())
		{
			assetsToLoadList.add(LeadearMapAssests.getInstance());
		}
		if (((SpiceGame) game).isSocialEnabled())
		{
			assetsToLoadList.add(SocialAssets.getInstance());
		}
		if ((isInAppEnabled()))
		{
			assetsToLoadList.add(InAppAssets.getInstance());
		}
		if (((SpiceGame) game).getLevelScreenType().ordinal() == LevelScreenType.StairMap.ordinal())
		{
			assetsToLoadList.add(TiledLevelAssets.getInstance());
		}
		// Each asset set loads animations, then font, then sound, then images.
		for (AssetsInterface assets : assetsToLoadList)
		{
			assets.loadAnimations();
			assets.loadFont();
			assets.loadSound();
			assets.loadImages();
		}
		// The flag is set only after every listed asset has finished loading.
		isAssetLoadComplete = true;
	}

	private boolean isInAppEnabled()
	{
		return false;
	}
}

package in.veltafen.Assets;

/**
 * Assets for the StairMap level screen type. AssetsLoader queues this group only for that type,
 * which this game never uses, so there is nothing to load.
 */
public class TiledLevelAssets implements AssetsInterface
{
	private static TiledLevelAssets instance;

	public static TiledLevelAssets getInstance()
	{
		if (instance == null)
		{
			instance = new TiledLevelAssets();
		}
		return instance;
	}

	@Override
	public void loadImages()
	{

	}

	@Override
	public void loadAnimations()
	{

	}

	@Override
	public void loadSound()
	{

	}

	@Override
	public void loadFont()
	{

	}
}

package in.veltafen.Assets;

/**
 * A group of resources that AssetsLoader loads in one pass. loadAllAssets calls the four methods
 * in the order loadAnimations, loadFont, loadSound, loadImages; a group with nothing of a kind
 * leaves that method empty.
 */
public interface AssetsInterface
{
	void loadImages();

	void loadAnimations();

	void loadSound();

	void loadFont();
}

package in.veltafen.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.moribitotech.mtx.models.base.SmartModel;

/**
 * Builds SmartModel actors that draw a texture region. The models are not added to any stage.
 */
public class SpiceGraphicsUtils {

	/**
	 * A model w wide and h high with its bottom-left corner at (posX, posY), drawing texture
	 * stretched over that size.
	 */
	public static SmartModel getSmartImage(TextureRegion texture, float w, float h, float posX, float posY)
	{
		SmartModel smartModel = new SmartModel(posX, posY, w, h);
		smartModel.setTextureRegion(texture, true);
		return smartModel;
	}

	/**
	 * A model the region's own pixel size with its bottom-left corner at (posX, posY).
	 */
	public static SmartModel getSmartImageWithPostion(TextureRegion texture, float posX, float posY)
	{
		SmartModel smartModel = new SmartModel(texture.getRegionWidth(), texture.getRegionHeight(), true);
		smartModel.setTextureRegion(texture, true);
		smartModel.setPosition(posX, posY);
		return smartModel;
	}
}

package in.veltafen.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Helpers shared by the asset groups.
 */
public class AssetUtils
{
	/**
	 * Loads the BitmapFont described by the internal .fnt file at path, together with its page
	 * images, and sets linear filtering on every page so scaled text is smoothed instead of
	 * pixelated. Every call creates a new font with its own textures, and a missing file throws.
	 */
	public static BitmapFont loadFontUsingFilter(String path)
	{
		BitmapFont font = new BitmapFont(Gdx.files.internal(path));
		for (TextureRegion region : font.getRegions())
		{
			region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		return font;
	}
}

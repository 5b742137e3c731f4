/*
 * On-screen keyboard key: a key texture with its letter centered on top; setGuessed switches it to
 * the keyWrong texture and disables touch so it ignores further presses.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.ui.SpiceUIUtils;

public class Key extends Group {
	EmptyAbstractActorLight keyActor;
	Label label;

	public Key(String alphabet) {
		TextureRegion keyTexture = GameScreenAssets.key;
		keyActor = new EmptyAbstractActorLight(keyTexture.getRegionWidth(), keyTexture.getRegionHeight(), true);
		keyActor.setTextureRegion(keyTexture, true);
		addActor(keyActor);
		label = new Label(alphabet, GameScreenAssets.keyFontStyle);
		addActor(label);
		label.setAlignment(Align.center);

		float width = SpiceUIUtils.convertFromTargetToActualDevice(keyTexture.getRegionWidth());
		// The label and group are 10% taller than the converted texture, while the background
		// actor keeps the raw region size.
		float height = SpiceUIUtils.convertFromTargetToActualDevice(keyTexture.getRegionHeight()) * 1.1f;
		label.setWidth(width);
		label.setHeight(height);
		setSize(width, height);
	}

	public void setGuessed(boolean correct) {
		keyActor.setTextureRegion(GameScreenAssets.keyWrong, true);
		setTouchable(Touchable.disabled);
	}
}

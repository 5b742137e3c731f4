/*
 * Draws the effectParticle1 image inside a group that is sized in device units.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.ui.SpiceUIUtils;

class Particle extends Group {

	EmptyAbstractActorLight backGround;
	
	Particle()
	{
		final float width = GameScreenAssets.effectParticle1.getRegionWidth();
		final float height = GameScreenAssets.effectParticle1.getRegionHeight();
		
		backGround = new EmptyAbstractActorLight(width,height,true);
		backGround.setTextureRegion(GameScreenAssets.effectParticle1, true);
		// Centring the origin makes rotation and scaling act around the middle of the image.
		backGround.setOrigin(backGround.getWidth()/2, backGround.getHeight()/2);
		addActor(backGround);
		
		setSize(SpiceUIUtils.convertFromTargetToActualDevice(width), SpiceUIUtils.convertFromTargetToActualDevice(height));
		
		
	}
	
}

/*
 * Displays the reel wheel image and turns it a sixth of a revolution on each rotate call.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.ui.SpiceUIUtils;

class ReelWheel extends Group {

	EmptyAbstractActorLight backGround;
	
	ReelWheel()
	{
		final float width = GameScreenAssets.reelWheel.getRegionWidth();
		final float height = GameScreenAssets.reelWheel.getRegionHeight();
		
		backGround = new EmptyAbstractActorLight(width,height,true);
		backGround.setTextureRegion(GameScreenAssets.reelWheel, true);
		backGround.setOrigin(backGround.getWidth()/2, backGround.getHeight()/2);
		addActor(backGround);
		
		setSize(SpiceUIUtils.convertFromTargetToActualDevice(width), SpiceUIUtils.convertFromTargetToActualDevice(height));
		
		
	}
	
	public void rotate()
	{
		final float angle = -60;
		final float duration = 0.2f;
		
		// Clearing first drops any rotation still running, so a quick second call starts from the
		// partly turned angle; -60 degrees over 0.2 s turns clockwise in scene2d.
		backGround.clearActions();
		backGround.addAction(Actions.rotateBy(angle, duration));
	       
	}
	
}

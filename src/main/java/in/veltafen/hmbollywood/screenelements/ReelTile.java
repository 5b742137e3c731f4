/*
 * Draws one numbered chance tile: a background taken from five reel textures, plus a centred black
 * number label, sized in device units.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.ui.SpiceUIUtils;

class ReelTile extends Group {

	EmptyAbstractActorLight backGround;
	Label tileNumber;
	
	ReelTile(int number)
	{
		final float width = GameScreenAssets.reel1.getRegionWidth();
		final float height = GameScreenAssets.reel1.getRegionHeight();
		
		backGround = new EmptyAbstractActorLight(width,height,true);
		
		// Textures repeat every five numbers, so 1 and 6 use reel1 and 5 and 10 use reel5; any
		// other number leaves the background without a texture.
		if(number==1 || number == 6)
		{
			backGround.setTextureRegion(GameScreenAssets.reel1, true);
		}
		else if(number==2 || number == 7)
		{
			backGround.setTextureRegion(GameScreenAssets.reel2, true);
		}
		else if(number==3 || number == 8)
		{
			backGround.setTextureRegion(GameScreenAssets.reel3, true);
		}
		else if(number==4 || number == 9)
		{
			backGround.setTextureRegion(GameScreenAssets.reel4, true);
		}
		else if(number==5 || number == 10)
		{
			backGround.setTextureRegion(GameScreenAssets.reel5, true);
		}
		
		addActor(backGround);
		
		// The copied style shares the font object of CommonAssets.popUp35, so the black colour is
		// set on that shared font.
		Label.LabelStyle labelStyle = new Label.LabelStyle(CommonAssets.popUp35);
    	labelStyle.font.setColor(Color.BLACK);
		tileNumber = new Label(Integer.toString(number),labelStyle);
		addActor(tileNumber);
		tileNumber.setAlignment(Align.center);
		// The label covers the whole tile, so centre alignment puts the number in the tile's
		// middle.
		tileNumber.setWidth(SpiceUIUtils.convertFromTargetToActualDevice(width));
		tileNumber.setHeight(SpiceUIUtils.convertFromTargetToActualDevice(height));
		
		setSize(SpiceUIUtils.convertFromTargetToActualDevice(width), SpiceUIUtils.convertFromTargetToActualDevice(height));
		
	}
	
}

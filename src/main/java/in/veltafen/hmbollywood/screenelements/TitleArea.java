/*
 * Lays out the header band: a strip as wide as the screen and 210 target units tall. It holds a
 * wrapped, centred question label on the left and an icon on the right.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.ui.SpiceUIUtils;

public class TitleArea extends Group {

    Label titleLabel;

    Label questionLabel;

    EmptyAbstractActorLight titleIcon;
    
    public TitleArea(String title, String question, TextureRegion titleTexture)
    {
    	float labelHeightTarget = 210;
		final float width = AppSettings.SCREEN_W;
		final float height = SpiceUIUtils.convertFromTargetToActualDevice(labelHeightTarget);
		setSize(width, height);
		
		// The label box is 554 by 175 target units and is placed 12 across and 10 up from the
		// band's corner, so long questions wrap inside it.
		final float questionLabelWidth = SpiceUIUtils.convertFromTargetToActualDevice(554);
		final float questionLabelHeight = SpiceUIUtils.convertFromTargetToActualDevice(175);
		
		questionLabel = new Label(question, CommonAssets.popUp41);
		questionLabel.setAlignment(Align.center);
		questionLabel.setWrap(true);
		questionLabel.setWidth(questionLabelWidth);
		questionLabel.setHeight(questionLabelHeight);
		
		final float questionX = SpiceUIUtils.convertFromTargetToActualDevice(12);
		final float questionY = SpiceUIUtils.convertFromTargetToActualDevice(10);
		questionLabel.setPosition(questionX, questionY);
		addActor(questionLabel);

		// The icon is built at half its texture region's width and height.
		titleIcon = new EmptyAbstractActorLight(titleTexture.getRegionWidth() / 2, titleTexture.getRegionHeight() / 2,
				true);
		titleIcon.setTextureRegion(titleTexture, true);

		addActor(titleIcon);
		
		// The icon starts at four fifths of the band width, e.g. 576 on a 720-wide screen, and is
		// centred vertically.
		final float x = width * 4/5f;
		final float y = height/2 - titleIcon.getHeight()/2;
		titleIcon.setPosition(x, y);
		
      
    }
    
}

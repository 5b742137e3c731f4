/*
 * Builds scene2d labels and pop-up positions by scaling sizes given for a target design screen
 * into device units. Every length and coordinate goes through convertFromTargetToActualDevice,
 * which multiplies by AppSettings' world size ratio as read at call time.
 */
package in.veltafen.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.settings.AppSettings;

public class SpiceUIUtils {

	/**
	 * Only the width is scaled and fixed, so the height stays the label's own; text wraps within
	 * that width and is centred.
	 */
	public static Label createLabel(String text,float posX,float posY,float width, Label.LabelStyle style)
	{
		Label label = new Label(text,style);
		label.setWidth(convertFromTargetToActualDevice(width));
		label.setAlignment(Align.center);
		label.setWrap(true);
		label.setPosition(convertFromTargetToActualDevice(posX), convertFromTargetToActualDevice(posY));
		return label;
	}
	
	/**
	 * Like the width-only overload, but it also fixes the scaled height, so the centred, wrapped
	 * text sits in a box of set size.
	 */
	public static Label createLabel(String text,float posX,float posY,float width,float height, Label.LabelStyle style)
	{
		Label label = new Label(text,style);
		float actualWidth=convertFromTargetToActualDevice(width);
		float actualHeight=convertFromTargetToActualDevice(height);
		label.setWidth(actualWidth);
		label.setHeight(actualHeight);
		label.setAlignment(Align.center);
		label.setWrap(true);
		label.setPosition(convertFromTargetToActualDevice(posX), convertFromTargetToActualDevice(posY));
		return label;
	}
	
	/* Method : convertFromTargetToActualDevice
	 * Scales a value given for the design's target screen to the actual device,
	 * using the world size ratio.
	 */
	
	public static float convertFromTargetToActualDevice(float targetValue)
	{
		return (AppSettings.getWorldSizeRatio())*targetValue;
	}
	
	public static float  calculatePosYForPopUpBoard(TextureRegion popUpBoardTexture)
	{
		 // Half the screen height minus half the scaled region height centres the board
		 // vertically. The halving is integer division before scaling, so with a ratio of 2 a
		 // height of 301 halves to 150 and scales to 300.
		 return (AppSettings.SCREEN_H/2)-convertFromTargetToActualDevice(popUpBoardTexture.getRegionHeight()/2);
	}
	
	public static float  calculatePosXForPopUpBoard(TextureRegion popUpBoardTexture)
	{
		 // The same centring on the horizontal axis, using the region width and screen width.
		 return (AppSettings.SCREEN_W/2)-convertFromTargetToActualDevice(popUpBoardTexture.getRegionWidth()/2);
	}
}

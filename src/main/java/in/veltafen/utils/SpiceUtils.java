/*
 * Supplies an inclusive random integer helper and places a full-width strip textured with
 * CategoryAssets.stage at the bottom-left of either a Stage or a PopUp. The two addStage overloads
 * differ in the container they add to, and only the Stage version sets the strip to a quarter of
 * the screen height.
 */
package in.veltafen.utils;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.moribitotech.mtx.models.base.EmptyAbstractActor;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CategoryAssets;
import in.veltafen.popUps.PopUp;

import java.util.Random;

public class SpiceUtils {

	/**
	 * Both bounds are inclusive: min 3 and max 5 give nextInt(3)+3, so 3, 4 or 5. If max is below
	 * min the bound is not positive and nextInt throws IllegalArgumentException.
	 */
	public static int getRandomNumberBetweenRange(int min,int max)
	{
		Random rand=new Random();
		
		return rand.nextInt((max-min)+1)+min;
	}
	
	
	
	public static void addStage(Stage stage)
	{
	     final EmptyAbstractActor stageActor = new EmptyAbstractActor(AppSettings.SCREEN_W, CategoryAssets.stage.getRegionHeight(), true);
		 stageActor.setWidth(AppSettings.SCREEN_W);
		 stageActor.setHeight(AppSettings.SCREEN_H/4f);
		 stageActor.setPosition(0,0);
		 stageActor.setTextureRegion(CategoryAssets.stage, true);
		 
		 
		 stage.addActor(stageActor);
		    
	} 
	

	
	public static void addStage(PopUp popUp)
	{
		final EmptyAbstractActor stageActor = new EmptyAbstractActor(AppSettings.SCREEN_W, CategoryAssets.stage.getRegionHeight(), true);
		 stageActor.setWidth(AppSettings.SCREEN_W);
		 stageActor.setPosition(0,0);
		 stageActor.setTextureRegion(CategoryAssets.stage, true);
		 
		 
		 popUp.addActor(stageActor);
		
		
	}
	

}

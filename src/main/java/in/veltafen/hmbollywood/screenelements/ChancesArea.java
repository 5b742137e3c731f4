/*
 * Shows a chance counter as one label; decrementChances lowers it by one per call with no floor,
 * and resetChances restores the starting value.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import in.veltafen.Assets.CommonAssets;

public class ChancesArea extends Group{

	Label chancesLabel;
	/**
	 * totalChances keeps the constructor value for resetChances.
	 */
	int chances,totalChances;
	public ChancesArea(int chances) {
		this.chances = chances;
		this.totalChances = chances;
		chancesLabel = new Label(Integer.toString(chances), CommonAssets.popUp72);
		addActor(chancesLabel);
	}
	
	public void decrementChances() {
		this.chances--;
		chancesLabel.setText(Integer.toString(chances));	
	}
	
	public void resetChances(){
		chances = totalChances;
		chancesLabel.setText(Integer.toString(totalChances));
	}
	
	

}

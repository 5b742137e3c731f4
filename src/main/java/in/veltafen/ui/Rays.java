/*
 * Draws three copies of the beam texture. Each is about 40% of screen width and slightly taller
 * than the screen, with a pivot near its top, and swings between -40 and 40 degrees at the
 * constructor's alpha. Beams one and two swing in opposite directions over an 18 s cycle, and beam
 * three over a 10 s cycle. The colour setters tint each beam on its own.
 */
package in.veltafen.ui;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;

public class Rays extends Group{

	
	private Image	beamLight;
	private Image	beamLight2;
	private Image	beamLight3;
	private float alpha;
	public Rays(float alpha) {
		this.alpha=alpha;
		beamLight = new Image(
				(CommonAssets.beamLightTexture) );

		beamLight.setSize(AppSettings.SCREEN_W * 0.3973f, AppSettings.SCREEN_H * 1.05f);
		// The free width is divided by 2.5, 1.5 and 2 for the three beams, which places them left
		// of center, right of center and centered. For a screen width of 480: beam width 190.7,
		// free width 289.3, x values 115.7, 192.9 and 144.7.
		beamLight.setPosition((AppSettings.SCREEN_W- beamLight.getWidth()) / 2.5f, 0);
		// The pivot is at screen height, while the image is 1.05 screen heights tall, so the beam
		// swings around a point 5% below its top edge.
		beamLight.setOrigin(beamLight.getWidth() / 2,
				AppSettings.SCREEN_H
		);
		addActor(beamLight);
		// alpha with no duration sets the transparency at once at the start of every cycle.
		beamLight.addAction(forever(sequence(alpha(this.alpha), rotateTo(-40, 9f, Interpolation.pow2), rotateTo(40, 9f, Interpolation.pow2))));

		beamLight2 = new Image(
				(CommonAssets.beamLightTexture) );

		beamLight2.setSize(AppSettings.SCREEN_W * 0.3973f, AppSettings.SCREEN_H * 1.05f);
		// beamLight's width is used for beams two and three; all three are the same size.
		beamLight2.setPosition((AppSettings.SCREEN_W- beamLight.getWidth()) / 1.5f, 0);
		beamLight2.setOrigin(beamLight.getWidth() / 2,
				AppSettings.SCREEN_H
		);
		addActor(beamLight2);
		beamLight2.addAction(forever(sequence(alpha(this.alpha), rotateTo(40, 9f, Interpolation.pow2), rotateTo(-40, 9f, Interpolation.pow2))));

		beamLight3 = new Image(
				(CommonAssets.beamLightTexture) );

		beamLight3.setSize(AppSettings.SCREEN_W * 0.3973f, AppSettings.SCREEN_H * 1.05f);
		beamLight3.setPosition((AppSettings.SCREEN_W- beamLight.getWidth()) / 2f, 0);
		beamLight3.setOrigin(beamLight.getWidth() / 2,
				AppSettings.SCREEN_H
		);
		addActor(beamLight3);
		beamLight3.addAction(forever(sequence(alpha(this.alpha),rotateTo(40, 5f, Interpolation.pow2), rotateTo(-40, 5f, Interpolation.pow2))));
		
	}

	

	/**
	 * The new colour's alpha holds only until the beam's loop restarts and its alpha action
	 * applies the constructor's alpha again, which can take up to 18 s.
	 */
	public void setBeam1Color(Color color){
		beamLight.setColor(color);
	}
	public void setBeam2Color(Color color){
		beamLight2.setColor(color);
	}
	public void setBeam3Color(Color color){
		beamLight3.setColor(color);
	}
	public void setBeamColor(Color color1, Color color2, Color color3){
		setBeam1Color(color1);
		setBeam2Color(color2);
		setBeam3Color(color3);
		
	}
}

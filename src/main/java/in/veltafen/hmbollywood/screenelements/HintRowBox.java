/*
 * A single answer slot: a box image with an upper-cased letter label stacked on it, hidden until
 * setGuessed swaps the box to the guessed texture and shows the letter.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.bollyQuiz.Assets.GameScreenAssets;

class HintRowBox extends Group {

	Image blankIcon;
	Label characterLabel;

	public HintRowBox(String character, float width, float height, boolean isBlank) {
		String upperCaseCharacter = character.toUpperCase();
		blankIcon = new Image(GameScreenAssets.answerBox);
		blankIcon.setSize(width, height);
		addActor(blankIcon);
		if(!isBlank) {
			blankIcon.setDrawable(new TextureRegionDrawable(GameScreenAssets.answerBox));
		}
		characterLabel = new Label(upperCaseCharacter, CommonAssets.popUp48);
		characterLabel.setSize(width, 1 * height);
		// The label covers the whole box, with its text centered horizontally and placed at the
		// top.
		characterLabel.setAlignment(Align.center | Align.top);
		characterLabel.setWrap(true);
		characterLabel.setVisible(false);
		addActor(characterLabel);
	}

	public void setGuessed() {
		blankIcon.setDrawable(new TextureRegionDrawable(GameScreenAssets.answerBoxGuessed));
		characterLabel.setVisible(true);
	}

}

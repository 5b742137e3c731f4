/*
 * Hint button with a badge showing the hint count, which is kept as a string under "HINTS_COUNT"
 * in CloudSynchronizer. The constructor and each press read that key and, when it is missing, seed
 * it with GameConstants.INITIAL_HINTS. A press asks the GameScreenController to reveal a hint and
 * spends one hint only on the first press per instance; updateHintsLabel redraws the badge from
 * the stored count.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.bollyQuiz.Assets.GameScreenAssets;
import in.veltafen.bollyQuiz.screens.GameConstants;
import in.veltafen.bollyQuiz.screens.GameScreenController;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.ui.SpiceButton;

public class HintsButton extends Group {

	SpiceButton hintsButton;
	GameScreenController gameScreenController;
	/**
	 * Set on the first press that spends a hint; later presses do not decrement again.
	 */
	boolean hintShown;
	Label numberOfHintsLabel;
	EmptyAbstractActorLight labelBg;

	public HintsButton() {
		hintShown = false;
		String hintsString = CloudSynchronizer.getInstance().fetch("HINTS_COUNT");

		int numberOfHintsInt;

		if (hintsString != null) {
			// A stored value that is not a number makes parseInt throw.
			numberOfHintsInt = Integer.parseInt(hintsString);
		}
		else {
			numberOfHintsInt = GameConstants.INITIAL_HINTS;
			System.out.print("Key hints not found on the cloud...");
			CloudSynchronizer.getInstance().push("HINTS_COUNT", Integer.toString(GameConstants.INITIAL_HINTS));
		}

		String hintsText = Integer.toString(numberOfHintsInt);

		addHintsButton();
		// Square, using the button width for both sides.
		setSize(hintsButton.getWidth(), hintsButton.getWidth());


		labelBg = new EmptyAbstractActorLight(GameScreenAssets.hintsLabelBg.getRegionWidth(), GameScreenAssets.hintsLabelBg.getRegionHeight(), true);
		labelBg.setTextureRegion(GameScreenAssets.hintsLabelBg, true);

		// The badge is centered on the button's right edge, 7% of the button height up.
		float hintsLabelX = hintsButton.getWidth() - labelBg.getWidth()/2;
		float hintsLabelY = hintsButton.getHeight() * 0.07f;

		labelBg.setPosition(hintsLabelX, hintsLabelY);
		addActor(labelBg);

		numberOfHintsLabel = new Label(hintsText, CommonAssets.popUp24);
		numberOfHintsLabel.setAlignment(Align.center);
		numberOfHintsLabel.setWidth(labelBg.getWidth());
		numberOfHintsLabel.setHeight(labelBg.getHeight());
		numberOfHintsLabel.setPosition(hintsLabelX, hintsLabelY);
		addActor(numberOfHintsLabel);
	}


	private void addHintsButton() {
		Action hintsButtonAction = new Action() {

			@Override
			public boolean act(float delta) {
				String hintsString = CloudSynchronizer.getInstance().fetch("HINTS_COUNT");

				int numberOfHintsInt;
				if (hintsString != null) {
					numberOfHintsInt = Integer.parseInt(hintsString);
				} else {
					numberOfHintsInt = GameConstants.INITIAL_HINTS;
					System.out.print("Key hints not found on the cloud...");
					CloudSynchronizer.getInstance().push("HINTS_COUNT", Integer.toString(GameConstants.INITIAL_HINTS));
				}
				// Traced: with 1 hint the first press reveals with 1 and stores 0; the next press
				// sees 0 with hintShown set and still reveals with 1. With 3, presses reveal with
				// 3 then 2, but only the first stores a decrement.
				if(numberOfHintsInt == 0	&& hintShown) {
					// setGameScreenController must have been called before the first press.
					gameScreenController.revealHint(1);
				}
				else {
					gameScreenController.revealHint(numberOfHintsInt);
					if(numberOfHintsInt > 0 && !hintShown) {
						hintShown = true;
						numberOfHintsInt--;
					    numberOfHintsLabel.setText(Integer.toString(numberOfHintsInt));
					    CloudSynchronizer.getInstance().push("HINTS_COUNT",Integer.toString(numberOfHintsInt));
					}
				}
				return true;
			}
		};
		hintsButton = new SpiceButton(GameScreenAssets.hintButton, 0, 0, hintsButtonAction,
				SpiceButton.ButtonPressEffect.SHIFT_RIGHT_DOWN);
		addActor(hintsButton);
	}

	public void setGameScreenController(GameScreenController gameScreenController) {
		this.gameScreenController = gameScreenController;
	}

	public void updateHintsLabel() {
		String  hintsString = CloudSynchronizer.getInstance().fetch("HINTS_COUNT");

		// A missing key leaves the badge unchanged.
		if(hintsString != null) {
			int numberOfHintsInt;
			numberOfHintsInt = Integer.parseInt(hintsString);

		    numberOfHintsLabel.setText(Integer.toString(numberOfHintsInt));

		}
	}
}

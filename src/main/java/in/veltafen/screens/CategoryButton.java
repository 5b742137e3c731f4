/*
 * Category tile built as a group holding an icon above a text label. A click on the icon works out
 * which puzzle of the category to open and saves that number. It then plays a bounce and asks
 * ScreenManager to load the game screen. The category string is the suffix of the saved-progress
 * key, and it is also the name passed to the challenge count and to the screen loader.
 */
package in.veltafen.screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.moribitotech.mtx.models.base.EmptyAbstractActor;

import in.veltafen.Assets.CategoryAssets;
import in.veltafen.audio.AudioManager;
import in.veltafen.bollyQuiz.Content.ChallengeDataonNext;
import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;

/**
 *category button
 *
 */
public class CategoryButton extends Group {

	private EmptyAbstractActor icon;
	private Label label;
	private SpiceGame game;
	protected String category;

	public CategoryButton(TextureAtlas.AtlasRegion icon, String text,String categoryName) {

		this.category=categoryName;
		
		
		addIcon(icon);

		addLabel(text);

		// Both children must exist before this line. The group is as wide as the wider child, and
		// the label overlaps the icon because only 53% of its height is added. For example, a
		// 200x200 icon and a 150x40 label give a 200x221.2 group, with the label at (25,0) and the
		// icon at (0,21.2).
		setSize(Math.max(this.icon.getWidth(), label.getWidth()), this.icon.getHeight()+(label.getHeight()*0.53f));
		label.setPosition((getWidth() - label.getWidth()) /2, 0);
		this.icon.setPosition((getWidth() - this.icon.getWidth()) /2, getHeight() - this.icon.getHeight());


	}

	private void addLabel(String text) {
		// Label.
		LabelStyle style = new LabelStyle();
		style.font =CategoryAssets.category_font;

		label = new Label(text, style);


		addActor(label);

	}

	/**
	 * Adds the category icon; clicking it opens the next puzzle of this category.
	 */
	private void addIcon(AtlasRegion iconTexture) {
		icon = new EmptyAbstractActor(iconTexture.getRegionWidth(), iconTexture.getRegionHeight(), true);
		icon.setTextureRegion(iconTexture, true);
		// The pivot sits at the centre, so the click bounce scales around the middle.
		icon.setOrigin(icon.getWidth()/2f, icon.getHeight()/2f);
		addActor(icon);


		icon.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				AudioManager.getInstance().playSound(AudioManager.button_click);
				int lastPlayedPuzzle=CloudSynchronizer.getInstance().fetchInt("LAST_PLAYED_PUZZLE"+category);
				// Advances one past the saved puzzle, except when the value is not positive or the
				// last challenge was reached, which restarts at 1; e.g. with 20 challenges, 5
				// gives 6 and 20 gives 1.
				if(lastPlayedPuzzle>0&&lastPlayedPuzzle!=ChallengeDataonNext.getTotalNumberOfChallenges(category))
					  lastPlayedPuzzle+=1;
				else 
					lastPlayedPuzzle=1;   

				// Final copy for the anonymous Action, because lastPlayedPuzzle is reassigned
				// above.
				final int lastPlayedPuzzle2=lastPlayedPuzzle;
				// Saved before the animation, so the stored value is the puzzle being opened and
				// the next click moves one further.
				CloudSynchronizer.getInstance().pushInt("LAST_PLAYED_PUZZLE"+category, lastPlayedPuzzle);

				//add an action to the button.
				icon.addAction(sequence(
						scaleTo(1,1,.1f),
						scaleTo(1.3f, 1.3f, .1f),
						scaleTo(.9f, .9f, .4f),
						new Action(){

							@Override
							public boolean act(float delta) {
								// Runs once after 0.6 s of scaling; returning true finishes this
								// step so the delay and reset scale follow.
								ScreenManager.loadGameScreen(lastPlayedPuzzle2,category);
								return true;
							}

						},
						delay(.1f),
						scaleTo(1f, 1f)
						));

			}
		});


	}

}

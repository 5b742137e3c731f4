/*
 * Category selection screen made of a background, a rays effect, a title image and seven
 * CategoryButtons placed in a scroll pane. All layout uses fractions of AppSettings.SCREEN_W and
 * SCREEN_H, so positions follow the configured screen size. Actors go on the stage in drawing
 * order, rays first, so the title and buttons draw over them. The back key loads the home screen.
 */
package in.veltafen.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.moribitotech.mtx.AbstractScreen;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CategoryAssets;
import in.veltafen.Assets.CommonAssets;
import in.veltafen.ui.Rays;

/**
 *extends {@link AbstractScreen}
 * gives the user the interface to select his desired category.
 */
public class CategoryScreen extends AbstractScreen {
	
	public CategoryScreen(Game game, String screenName) {
		super(game, screenName);
		setBackButtonActive(true);

		setBackgroundTexture(CommonAssets.backGroundTexture);
		
		Rays rays = new Rays(.6f);
		getStage().addActor(rays);

		addCategoryHeading();
		
		addCategoryButtons();

		
	}

	private void addCategoryHeading() {
		EmptyAbstractActorLight categoryTitle = new EmptyAbstractActorLight(CategoryAssets.category_heading.getRegionWidth(), CategoryAssets.category_heading.getRegionHeight(), true);
		categoryTitle.setTextureRegion(CategoryAssets.category_heading, true);
		// Centred horizontally, with its top 2.8 heading heights below the top of the screen; e.g.
		// H = 1280 and a 100-pixel heading give y = 900.
		categoryTitle.setPosition((AppSettings.SCREEN_W-categoryTitle.getWidth())/2.0f, AppSettings.SCREEN_H-(categoryTitle.getHeight()*3.8f));
		categoryTitle.setOrigin(categoryTitle.getWidth()/2f, categoryTitle.getHeight()/2f);
		getStage().addActor(categoryTitle);

	
	}
	
	private void addCategoryButtons() {
		Group buttonGroup = new Group();

		// A new Group starts at zero size, so sizeBy here makes it exactly SCREEN_W by 0.7 of
		// SCREEN_H, the same size as the scroll pane below.
		buttonGroup.sizeBy(AppSettings.SCREEN_W, AppSettings.SCREEN_H*0.7f);
		
		// The third argument is the category key that CategoryButton uses for saved progress and
		// for the challenge count. Columns sit at 5% of the width, at the centre and at 65%. Each
		// row is centred vertically on 57%, 35% or 13% of the height by subtracting half a button
		// height.
		CategoryButton movies=new CategoryButton(CategoryAssets.icon_movies,"Movies","Movies.csv");
		movies.setPosition(AppSettings.SCREEN_W*0.05f, (AppSettings.SCREEN_H*0.57f)-movies.getHeight()/2f);
		movies.setOrigin(movies.getWidth()/2, movies.getHeight()/2);
		buttonGroup.addActor(movies);
		
		CategoryButton actor=new CategoryButton(CategoryAssets.icon_celebrity,"Actors","Actors.csv");
		actor.setPosition((AppSettings.SCREEN_W-actor.getWidth())/2, (AppSettings.SCREEN_H*0.57f)-actor.getHeight()/2f);
		actor.setOrigin(movies.getWidth()/2, movies.getHeight()/2);
		buttonGroup.addActor(actor);
		
		CategoryButton music=new CategoryButton(CategoryAssets.icon_music,"Music","Music.csv");
		music.setPosition(AppSettings.SCREEN_W*0.65f, (AppSettings.SCREEN_H*0.57f)-actor.getHeight()/2f);
		music.setOrigin(movies.getWidth()/2, movies.getHeight()/2);
		buttonGroup.addActor(music);
		
		CategoryButton character=new CategoryButton(CategoryAssets.icon_characters,"Characters","Characters.csv");
		character.setPosition(AppSettings.SCREEN_W*0.05f, (AppSettings.SCREEN_H*0.35f)-character.getHeight()/2f);
		character.setOrigin(character.getWidth()/2, character.getHeight()/2);
		buttonGroup.addActor(character);
		
		
		CategoryButton trivia=new CategoryButton(CategoryAssets.icon_trivia,"Trivia","Trivia.csv");
		trivia.setPosition((AppSettings.SCREEN_W-actor.getWidth())/2, (AppSettings.SCREEN_H*0.35f)-character.getHeight()/2f);
		trivia.setOrigin(trivia.getWidth()/2, movies.getHeight()/2);
		buttonGroup.addActor(trivia);
		
		
		CategoryButton singer=new CategoryButton(CategoryAssets.icon_singer,"Singer","Singer.csv");
		singer.setPosition(AppSettings.SCREEN_W*0.65f, (AppSettings.SCREEN_H*0.35f)-character.getHeight()/2f);
		singer.setOrigin(singer.getWidth()/2, singer.getHeight()/2);
		buttonGroup.addActor(singer);
		
		
		
		// Director is the only tile in the third row, in the left column.
		CategoryButton director=new CategoryButton(CategoryAssets.icon_director,"Director","Director.csv");
		director.setPosition(AppSettings.SCREEN_W*0.05f, (AppSettings.SCREEN_H*0.13f)-character.getHeight()/2f);
		director.setOrigin(singer.getWidth()/2, singer.getHeight()/2);
		buttonGroup.addActor(director);
		
		
		final ScrollPane scrollPane = new ScrollPane(buttonGroup);
		// The pane starts at the bottom edge and covers the lower 70% of the screen, below the
		// heading.
		scrollPane.setBounds(0, AppSettings.SCREEN_H*0.0f, AppSettings.SCREEN_W, AppSettings.SCREEN_H*0.7f);
		getStage().addActor(scrollPane);

	}

	@Override
	public void keyBackPressed() {
		ScreenManager.loadHomeScreen();
	}
}

/*
 * Shows a losing screen in two parts. A speech bubble with the lose message pops in by stepped
 * scaling and is attached straight to the given stage. A character image is held by this group: it
 * starts below the screen with no drawable, and a one-shot action gives it a random lose texture
 * from loadNewTexture and bounces it up to y = 0 over one second.
 */
package in.veltafen.popUps;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.settings.AppSettings;

import in.veltafen.Assets.CommonAssets;

import java.util.Random;

/**
 * PopUp showing a character with a "you lose" dialogue
 */

public class Character extends PopUp {
    private TextureRegion texture;
    private Random random=new Random();
    private Image image ;
    private boolean showPopup = true;

    public Character(Stage stage,TextureRegion texture) {
        super();
        String dialougeTxt="YOU LOOSE..!\nTRY AGAIN";

        Group dialougeGroup = new Group();
        Image dialouge= new Image(CommonAssets.dialougeTexture);
        dialouge.setSize(AppSettings.SCREEN_W/2f, (AppSettings.SCREEN_H / 5.5f));
        dialouge.setPosition(dialougeGroup.getX(),dialougeGroup.getY());
        // Origin at the bottom-right corner makes the bubble grow out of that corner rather than
        // out of its center.
        dialouge.setOrigin(dialouge.getWidth(), 0f);
        dialouge.setVisible(false);
        // Hidden first, then snapped to scale 0 before being shown, so it never flashes at full
        // size; it then grows 0 → 0.18 → 0.5 → 0.7 → 1 over 0.2, 0.1, 0.1 and 0.1 s, half a second
        // in all.
        dialouge.addAction(Actions.sequence
                (Actions.scaleTo(0f,0f,0.0f),
                        Actions.visible(true),
                        Actions.scaleTo(0.18f, 0.18f, 0.2f),
                        Actions.scaleTo(.5f, .5f, 0.1f),
                        Actions.scaleTo(.7f, .7f, 0.1f),
                        Actions.scaleTo(1f, 1f, 0.1f)
                ));
        dialougeGroup.addActor(dialouge);
        image = new Image();
        image.setSize(AppSettings.SCREEN_W, AppSettings.SCREEN_H * 0.3f );
        // Starts a full Gdx.graphics height below the group's origin, so it is out of view until
        // the slide-in moves it to y = 0.
        image.setPosition(0, -Gdx.graphics.getHeight());
        addActor(image);
        if (showPopup) {
            image.addAction(new Action() {
                @Override
                public boolean act(float delta) {
                    // Runs on the image's first act: it picks a texture, wraps it for drawing and
                    // queues the show-and-bounce sequence; returning true removes this action
                    // after one run.
                    image.setDrawable(new TextureRegionDrawable(new TextureRegion(loadNewTexture())));
                    image.addAction(Actions.sequence(Actions.visible(true), Actions.moveTo(0f, 0f, 1f, Interpolation.bounceIn)));
                    showPopup = true;
                    return true;
                }
            });
            showPopup=false;
        }
        Label.LabelStyle style;
        style = new Label.LabelStyle(CommonAssets.popUp72.font, Color.BLACK);
        Label dialougeText = new Label(dialougeTxt, style);
        dialougeText.setSize(dialougeGroup.getWidth(), dialougeGroup.getHeight());
        dialougeText.setAlignment(Align.center);
        dialougeText.setY(dialougeGroup.getY());
        dialougeGroup.addActor(dialougeText);
        stage.addActor(dialougeGroup);
    }
    private void addIconToPopUpGroup(Group boardGroup){
    }

    /**
     * Picks one of three poses with nextInt(3) and, by an independent coin flip, its plain or
     * mirrored region, so each of the six has a one-in-six chance; for example, 1 with false gives
     * charLooseTexture2Flip.
     */
    private TextureRegion loadNewTexture() {
        boolean usePlain = random.nextBoolean();
        TextureRegion region;
        switch (random.nextInt(3)) {
            case 0:
                region = usePlain ? CommonAssets.charLooseTexture1 : CommonAssets.charLooseTexture1Flip;
                break;
            case 1:
                region = usePlain ? CommonAssets.charLooseTexture2 : CommonAssets.charLooseTexture2Flip;
                break;
            case 2:
                region = usePlain ? CommonAssets.charLooseTexture3 : CommonAssets.charLooseTexture3Flip;
                break;
            default:
                region = texture;
        }
        return region;
    }
}

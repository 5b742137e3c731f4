/*
 * A Scene2d button made of a textured background actor, an optional centered wrapping label and a
 * gesture listener. On touch down the listener plays a click sound, runs the press animation
 * chosen by buttonEffect, and then runs the caller's Action. Every constructor goes through
 * createButton, which sizes the group from the texture region converted by SpiceUIUtils and sets
 * the effect to SHIFT_RIGHT_DOWN. Only the constructors that take an Action attach the listener.
 */
package in.veltafen.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.audio.AudioManager;
import in.veltafen.effects.AnimationEffects;

public class SpiceButton extends Group {

    Label                text;
    EmptyAbstractActorLight     background;
    private ButtonPressEffect buttonEffect;

    /**
     * NONE, or any value without a matching branch, makes the press run the caller's action with
     * no animation.
     */
    public enum ButtonPressEffect{
        NONE, SCALE, SHIFT_RIGHT_DOWN, SHAKE
    }
    public ButtonPressEffect getButtonEffect() {
        return buttonEffect;
    }

    public void setButtonEffect(ButtonPressEffect buttonEffect) {
        this.buttonEffect = buttonEffect;
    }

    /**
     * width and height are applied after createButton, so they replace the converted size it set.
     */
    public SpiceButton(TextureRegion texture, float width, float height, float posX, float posY) {
        createButton(texture);
        setPosition(posX, posY);
        setSize(width, height);
    }

    /**
     * With no Action, no listener is attached, and touches trigger neither sound nor animation.
     */
    public SpiceButton(TextureRegion texture, float posX, float posY) {

        createButton(texture);
        setPosition(posX, posY);

    }

    public SpiceButton(TextureRegion texture, String buttonText, Label.LabelStyle style, float posX, float posY, Action action) {
        createButton(texture);
        text = new Label(buttonText, style);
        text.setAlignment(Align.center);
        text.setWrap(true);
        // The label gets the same converted size as the group, so centered text lines up over the
        // background.
        text.setWidth(SpiceUIUtils.convertFromTargetToActualDevice(texture.getRegionWidth()));
        text.setHeight(SpiceUIUtils.convertFromTargetToActualDevice(texture.getRegionHeight()));
        addActor(text);

        setPosition(posX, posY);
        addSpiceButtonListener(action);


    }

    /**
     * The background actor is given the region's raw pixel width and height, while the group gets
     * the converted size.
     */
    private void createButton(TextureRegion texture) {
        background = new EmptyAbstractActorLight(texture.getRegionWidth(),
                texture.getRegionHeight(), true);

        background.setTextureRegion(texture, true);

        addActor(background);
        // This default holds unless a constructor sets another effect afterwards, as the
        // constructor that takes a ButtonPressEffect does.
        setButtonEffect(ButtonPressEffect.SHIFT_RIGHT_DOWN);


        float width = SpiceUIUtils.convertFromTargetToActualDevice(texture.getRegionWidth());
        float height = SpiceUIUtils.convertFromTargetToActualDevice(texture.getRegionHeight());
        setSize(width, height);


    }


    public SpiceButton(TextureRegion texture, float posX, float posY, Action action) {
        createButton(texture);

        setPosition(posX, posY);
        addSpiceButtonListener(action);
    }

    public SpiceButton(TextureRegion texture, float posX, float posY, Action action, ButtonPressEffect buttonPressEffect) {

        createButton(texture);
        setButtonEffect(buttonPressEffect);
        setPosition(posX, posY);
        addSpiceButtonListener(action);

    }

    private void addSpiceButtonListener(Action action) {
        ActorGestureListener listener = createButtonListener(action);
        addListener(listener);
    }

    private ActorGestureListener createButtonListener(final Action action) {
        ActorGestureListener listener = new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y,
                                  int pointer, int button) {
                // The click sound plays on each touch down, before any animation starts.
                AudioManager.getInstance().playSound(AudioManager.button_click);
                super.touchDown(event, x, y, pointer, button);

                // With these values, SCALE lasts 0.1 s at 1.2 times, SHAKE 0.05 s with a
                // one-degree angle, and SHIFT_RIGHT_DOWN moves by 10 target units on each axis,
                // converted for the device, over 0.1 s.
                float scaleRatioX = 1.2f, scaleRatioY = 1.2f, duration = 0.05f;
                float shakeAngle = 1, originalAngle = 0;
                Action animationAction = null;
                if (buttonEffect == ButtonPressEffect.SHAKE) {
                    animationAction = AnimationEffects.getShakeEffectAction(
                            scaleRatioX, scaleRatioY, duration, shakeAngle,
                            originalAngle);
                } else if (buttonEffect == ButtonPressEffect.SCALE) {
                    animationAction = AnimationEffects.getScaleUpDownAction(
                            scaleRatioX, scaleRatioY, duration + 0.05f);
                }
                else if (buttonEffect == ButtonPressEffect.SHIFT_RIGHT_DOWN){
                    animationAction = AnimationEffects.moveDownAction(SpiceUIUtils.convertFromTargetToActualDevice(10), SpiceUIUtils.convertFromTargetToActualDevice(10), 0.05f + duration);
                }


                if (animationAction != null) {

                    // The caller's action is chained after the animation, so it runs only once the
                    // press animation completes.
                    addAction(Actions.sequence(animationAction,action));

                } else {
                    addAction(Actions.sequence(action));
                }

            }

        };

        return listener;
    }

    /**
     * Only the texture changes; the group's size stays as set by createButton or the constructor.
     */
    public void setBackGroundTextureRegion(TextureRegion texture, boolean isTextureRegionActive) {
        background.setTextureRegion(texture, isTextureRegionActive);

    }
}

package in.veltafen.effects;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Press effects for buttons. Each call returns a new action that has not been added to any actor;
 * the duration given is the length of the whole effect, and the actor ends where it started: at
 * its position, at scale 1, and at the original angle for the shake.
 */
public class AnimationEffects {

	/**
	 * Grows the actor to scaleRatioX by scaleRatioY in the first half of duration and brings it
	 * back to scale 1 in the second half. Scaling is around the actor's origin.
	 */
	public static Action getScaleUpDownAction(float scaleRatioX, float scaleRatioY, float duration) {
		return sequence(scaleTo(scaleRatioX, scaleRatioY, duration / 2),
				scaleTo(1f, 1f, duration / 2));
	}

	/**
	 * Grows the actor as getScaleUpDownAction does while rocking it to shakeAngle degrees past
	 * originalAngle on one side, then the other, and back to originalAngle, all within duration.
	 */
	public static Action getShakeEffectAction(float scaleRatioX, float scaleRatioY, float duration,
			float shakeAngle, float originalAngle) {
		Action scaleAction = getScaleUpDownAction(scaleRatioX, scaleRatioY, duration);
		Action rotateAction = sequence(rotateTo(originalAngle + shakeAngle, duration / 4),
				rotateTo(originalAngle - shakeAngle, duration / 2),
				rotateTo(originalAngle, duration / 4));
		return parallel(scaleAction, rotateAction);
	}

	/**
	 * Shifts the actor right by moveX and down by moveY in the first half of duration and moves it
	 * back by the same amounts in the second half.
	 */
	public static Action moveDownAction(float moveX, float moveY, float duration) {
		return sequence(moveBy(moveX, -moveY, duration / 2),
				moveBy(-moveX, moveY, duration / 2));
	}
}

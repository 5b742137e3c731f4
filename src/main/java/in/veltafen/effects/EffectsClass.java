package in.veltafen.effects;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Effects started directly on an actor.
 */
public class EffectsClass {

	/**
	 * Adds to actor a shake lasting duration seconds: it grows to scaleRatioX by scaleRatioY and
	 * back while rocking shakeAngle degrees to each side of originalAngle. The actor is then set
	 * to scale 1 and rotation originalAngle, and callback runs, when it is not null. The caller
	 * is not made to wait: the method returns as soon as the action is added. Scaling and
	 * rotation are around the actor's origin.
	 */
	public static void create_Shake_BTN2(Actor actor, float scaleRatioX, float scaleRatioY,
			float shakeAngle, float originalAngle, float duration, Action callback) {
		SequenceAction shake = sequence(
				AnimationEffects.getShakeEffectAction(scaleRatioX, scaleRatioY, duration, shakeAngle,
						originalAngle),
				scaleTo(1f, 1f), rotateTo(originalAngle));
		if (callback != null) {
			shake.addAction(callback);
		}
		actor.addAction(shake);
	}
}

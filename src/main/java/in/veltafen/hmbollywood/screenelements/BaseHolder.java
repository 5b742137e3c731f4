/*
 * Empty scene2d Group subclass with no behavior of its own.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;

public class BaseHolder extends Group {
}

// Stand-in for the Facebook lives system (Facebook is not rebuilt here): lives are not kept.
package in.veltafen.facebook;

public class LivesUtils {

	public void decreaseLifeByOne() {
	}
}

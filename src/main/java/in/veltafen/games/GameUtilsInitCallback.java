package in.veltafen.games;

public interface GameUtilsInitCallback {

	/**
	 * Called once the games SDK has started.
	 */
	public void done();
}

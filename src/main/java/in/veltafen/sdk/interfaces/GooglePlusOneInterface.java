/*
 * Lets the game show or hide a Google +1 button.
 */
package in.veltafen.sdk.interfaces;

public interface GooglePlusOneInterface {

	public void showGooglePlusOneButton();

	public void hideGooglePlusOneButton();
}

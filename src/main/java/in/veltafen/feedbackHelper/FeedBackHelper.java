/*
 * Store-page redirect and the text ReviewPopUp shows when asking for a rating.
 */
package in.veltafen.feedbackHelper;

public interface FeedBackHelper {

	public void redirectToAppStore();

	public String getPopupText();
}

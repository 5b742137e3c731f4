/*
 * Opens the app's store listing, trying the market scheme first and the web listing second, and
 * supplies the review prompt text. The constructor's context is cast to Activity before launching,
 * so it must be an Activity.
 */
package in.veltafen.spice.game.sdk.implemation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import in.veltafen.feedbackHelper.FeedBackHelper;

public class AndroidFeedBackHelper implements FeedBackHelper {

	Context context;
	String popUpText = "Enjoying the game?\n\nLeave us a nice review!";
	
	public AndroidFeedBackHelper(Context context)
	{
		this.context = context;
	}
	
	@Override
	public void redirectToAppStore() {
		Activity currentActivity=(Activity)context;
		String appPackageName = context.getPackageName(); 
		String market = "market://details?id=" + appPackageName;
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
		// On failure the same intent is reused with only its data swapped for the web URL. If that
		// also has no handler, a short toast is shown.
		if(!startActivity(goToMarket, currentActivity)) { 
			//  market app is not installed, open play store from web
			goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName));
			if(!startActivity(goToMarket, currentActivity)){
				Toast.makeText(context, "Connection Failed", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Returns false only when no activity handles the intent; other exceptions propagate.
	 */
	private boolean startActivity(final Intent aIntent, final Activity activity) {
		boolean result = false;
		try {
			activity.startActivity(aIntent);
			result = true;
		} catch (ActivityNotFoundException ex) {
		}

		return result;
	}
	
	@Override
	public String getPopupText() {
		return popUpText;
	}

}

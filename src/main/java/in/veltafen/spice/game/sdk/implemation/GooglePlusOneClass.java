/*
 * Places a +1 button at the bottom centre of a given RelativeLayout, lets callers show or hide it,
 * and re-initializes it after the +1 flow returns. The constructor must create the button before
 * initializing it, because initialization and every later call use the plusOneButton field. Show
 * and hide post their change to the UI thread, so callers on other threads can use them.
 */
package in.veltafen.spice.game.sdk.implemation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.google.android.gms.plus.PlusOneButton;

import in.veltafen.sdk.interfaces.GooglePlusOneInterface;

public class GooglePlusOneClass implements GooglePlusOneInterface{

	private PlusOneButton plusOneButton;
	String gPlusUrl = "https://play.google.com/store/apps/details?id=in.veltafen.bollyQuiz";
	
	  /**
	   * Passed to initialize and matched in onActivityResult to recognise the result of the +1
	   * flow.
	   */
	  private static final int PLUS_ONE_REQUEST_CODE = 57625;
	  private Activity activity;
	  
	  public GooglePlusOneClass(Activity mainActivity,RelativeLayout mainRelativeLayout){
		  activity = mainActivity;
			createPlusButton(mainRelativeLayout);
			initializeButton();
	  }
	
	@Override
	public void showGooglePlusOneButton() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				plusOneButton.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void hideGooglePlusOneButton() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				plusOneButton.setVisibility(View.INVISIBLE);
			}
		});
	}
	
	private void createPlusButton(RelativeLayout mainRelativeLayout) {
		plusOneButton = new PlusOneButton(activity);
		plusOneButton.setAnnotation(PlusOneButton.ANNOTATION_INLINE);
		plusOneButton.setSize(3);
		plusOneButton.setVisibility(View.VISIBLE);
		
		RelativeLayout.LayoutParams plusButtonParam = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		plusButtonParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		plusButtonParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		// Converts a 30 dp bottom margin to pixels with rounding. At density 1.5, 30 * 1.5 + 0.5 =
		// 45.5, which truncates to 45.
		final float scale = activity.getApplicationContext().getResources()
				.getDisplayMetrics().density;
		int pixels = (int) (30 * scale + 0.5f);
		
		
		plusButtonParam.bottomMargin = pixels;
		mainRelativeLayout.addView(plusOneButton, plusButtonParam);
	}
	
	public void initializeButton(){
		plusOneButton.initialize(gPlusUrl, PLUS_ONE_REQUEST_CODE);
	}

	/**
	 * Returns true whenever the request code matches, including for result codes other than OK or
	 * CANCELED. Those other codes leave the button untouched.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
	    boolean result = false;
	    if (PLUS_ONE_REQUEST_CODE == requestCode) {
	        if (plusOneButton != null &&
	            (Activity.RESULT_CANCELED == resultCode || 
	             Activity.RESULT_OK == resultCode)) {
	            //Refresh your PlusOneButton here
	        	plusOneButton.setVisibility(View.GONE);
	        	initializeButton();
	        }
	        result = true;
	    }
	    return result;
	}


}

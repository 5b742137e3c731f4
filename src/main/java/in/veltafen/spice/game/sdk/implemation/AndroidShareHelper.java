/*
 * Builds and launches share intents: a chooser for app, coupon-request and coupon-send messages, a
 * direct send to one fixed messaging package, and a screenshot chooser. All fixed texts live in
 * fields. SetSendCouponString replaces the coupon text, so it must be called before a send-coupon
 * method for the new text to go out. The chooser paths cast the constructor's context to Activity,
 * so it must be an Activity.
 */
package in.veltafen.spice.game.sdk.implemation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import in.veltafen.feedbackHelper.ShareAppHelper;

import java.util.List;

public class AndroidShareHelper implements ShareAppHelper {

	String shareBody = "Try to beat my score in awesome \"Power of 2\" Puzzle Game";
	String shareUrl = "https://play.google.com/store/apps/details?id=in.veltafen.twozerofoureight";
	String TextOnIntentChooser = "Share Power of 2 with Friends"; 
	String TextOnPopup = "POWER OF 2\nWould you like to Share\n this game with your\n friends.";
	Context context ;
	
	String AskCouponShareSubject = "Please send me coupons for \"Power of 2\"";
	String AskCouponShareText = "Download it from http://bit.ly/123YWA5 and play 5 levels" ;
	String  AskCouponIntentChooser = "Ask Coupon from friend";
	String SendCouponShareSubject = "\"Power of 2\" coupon received:";
	/**
	 * Replaced by SetSendCouponString and read by both SendCouponThroughAllMedium and
	 * sendCouponThroghWhatsapp.
	 */
	String SendCouponShareText ="Send Coupon to friend"; 
	String SendCouponIntentChooser = "Share Coupon  with Friends";
	String screenShotShareHeader = "ScreenShot Header";
	String screenShotShareURL = "https://play.google.com/store/apps/details?id=in.veltafen.twozerofoureight"; 
	
	String screenShotShareText = "Screen Shot Share Text";
	
	
	public AndroidShareHelper(Context context)
	{
		this.context = context;
	}
	
	@Override
	public void ShareAppThroughAllMeduim() {
		SharingTextMessage(shareBody, shareUrl, TextOnIntentChooser);
	}

	@Override
	public String getShareTextOnPopup() {
		return TextOnPopup;
	}
	
	/**
	 * Builds an ACTION_SEND intent carrying the subject and text. When the icon id is non-zero, it
	 * attaches the app's launcher icon as an android.resource URI. The intent is shown through a
	 * chooser titled SharingHeader.
	 */
	void SharingTextMessage(String SharingSubject,String SharingText , String SharingHeader)
	{
		Activity currentActivity=(Activity)context;
		 ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
		e.printStackTrace();
		}
		
		  Uri  ShareImageURI = null;
	    	// A zero icon id means the app has no icon resource, so no EXTRA_STREAM is added.
	    	if (applicationInfo.icon!=0)
	    	{ 
	    		System.out.println();
	    		ShareImageURI = Uri.parse("android.resource://"+ context.getApplicationContext().getPackageName() +"/" + applicationInfo.icon);
	    	}
	    	
	    	 Intent sharingIntent=  new Intent(android.content.Intent.ACTION_SEND); 
		     sharingIntent.setType("image/png"); 
		     sharingIntent.putExtra(Intent.EXTRA_SUBJECT, SharingSubject);
		     sharingIntent.putExtra(Intent.EXTRA_TEXT, SharingText); 
		     
		     PackageManager pm=context.getPackageManager();
		     List<ResolveInfo> activityList = pm.queryIntentActivities(sharingIntent, 0);
		     for(int i=0; i<activityList.size();i++){ 
		    	    ResolveInfo app = activityList.get(i); 
		    	    if (app.activityInfo.name.indexOf("facebook")!=-1){

		    	    }
		    }
				     if (ShareImageURI!=null)
				     {
				    	 sharingIntent.putExtra(Intent.EXTRA_STREAM,ShareImageURI); 
				     } 
				     
				      // createChooser makes the picker appear each time, titled with
				      // SharingHeader, instead of going straight to a saved default target.
				      currentActivity.startActivity(Intent.createChooser(sharingIntent,SharingHeader)); 
	}

	@Override
	public void AskCouponThroughAllMedium() {
		SharingTextMessage(AskCouponShareSubject, AskCouponShareText, AskCouponIntentChooser );
	}

	@Override
	public void SendCouponThroughAllMedium() {
		SharingTextMessage(SendCouponShareSubject, SendCouponShareText, SendCouponIntentChooser );
	}

	@Override
	public void SetSendCouponString(String CouponStr) {
     SendCouponShareText = CouponStr;
		
	}

	@Override
	public void sendCouponThroghWhatsapp() {
		whatsAppSharing(SendCouponShareSubject, SendCouponShareText);
		
	}

	@Override
	public void AskCouponThroughWhatsapp() {
		whatsAppSharing(AskCouponShareSubject, AskCouponShareText);
		
	}

	/**
	 * Sends plain text directly to the fixed package. If that package is not installed, or none of
	 * its activities accepts the intent, nothing happens and no error reaches the caller.
	 */
	void whatsAppSharing(String SharingSubject,String SharingText)
	{
		String whatsAppPackage = "com.whatsapp";
		
		 boolean whatsAppInstalled = appInstalledOrNot(whatsAppPackage);
		if(whatsAppInstalled) 
		{
		Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
		whatsappIntent.setType("text/plain");
		whatsappIntent.setPackage("com.whatsapp");
		whatsappIntent.putExtra(Intent.EXTRA_SUBJECT,SharingSubject);
		whatsappIntent.putExtra(Intent.EXTRA_TEXT,SharingText); 
		
		try {
			context.startActivity(whatsappIntent);
			} catch (ActivityNotFoundException ex) {
			}
		}	
	}

	
	
	
	@Override
	public void shareScreenShot(String filePath) {
	    whatsAppSharing("TEMP1", "TEMP2");
	}
	
	public void shareScreenShot(String filePath,String shareHeader,String shareUrl,String shareText){	
		 Activity currentActivity=(Activity)context;
		 ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = context.getApplicationContext().getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
		e.printStackTrace();
		}
		
		  Uri  ShareImageURI = null;
	    	// Whether to attach reuses the icon-id check from SharingTextMessage; filePath itself
	    	// is not checked here.
	    	if (applicationInfo.icon!=0)
	    	{ 
	    		ShareImageURI = Uri.parse("file:///"+filePath);  
	    	}
	    	
	    	 Intent sharingIntent=  new Intent(android.content.Intent.ACTION_SEND); 
		     sharingIntent.setType("image/png"); 
		     sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl+" "+shareText); 
		     sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject"); 
				     if (ShareImageURI!=null)
				     {
				    	 sharingIntent.putExtra(Intent.EXTRA_STREAM,ShareImageURI); 
				     } 
				     
				      currentActivity.startActivity(Intent.createChooser(sharingIntent,shareHeader)); 
		
	}
	
	/**
	 * Returns true only when the package manager resolves packageName.
	 */
	private boolean appInstalledOrNot(String packageName) {
	    PackageManager pm = context.getApplicationContext().getPackageManager();
	    boolean app_installed = false;
	    try {
	        // GET_ACTIVITIES only widens what is returned. Whether the app is installed is decided
	        // by whether NameNotFoundException is thrown.
	        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
	        app_installed = true;
	    }
	    catch (PackageManager.NameNotFoundException e) {
	        app_installed = false;
	    }
	    return app_installed ;
	}

}

/*
 * Sets up the quiz game's activity. initializeGame creates the game object, switches its features
 * on or off, and gives it analytics, app-jacket, video-ad and policy hooks. A background thread
 * fetches the ad settings from a remote properties file and falls back to a bundled asset. The
 * lifecycle callbacks pass start, stop and activity results on to the referrer tracker and the
 * plus-one helper. App-jacket availability is fixed once, when the class loads, from the device's
 * default time zone, and showAds and hideAds do nothing.
 */
package in.veltafen.bollyQuiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.spice_referrer.Referrer;

import in.veltafen.PermissionUtil;
import in.veltafen.PolicyCaller;
import in.veltafen.VideoAdsMediation.VideoADS;
import in.veltafen.appjacketUtil.AppJacketHandler;
import in.veltafen.bollyQuiz.game.DemoSpiceGame;
import in.veltafen.logger.SpiceLoggerAgent;
import in.veltafen.privacypolicylib.PolicyActivity;
import in.veltafen.spice.game.sdk.implemation.GooglePlusOneClass;
import in.veltafen.spice.game.superClasses.BaseActivity;
import in.veltafen.utils.GAConnector;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Properties;
import java.util.TimeZone;

public class MainActivity extends BaseActivity implements AppJacketHandler{
	private GooglePlusOneClass googlePlusOneObject;
	private View adView=null;
	private PermissionUtil permissionUtil;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view is set before super.onCreate. The inherited layout and game fields are
		// read only after the superclass call returns.
		setContentView(R.layout.main);
		super.onCreate(savedInstanceState);
		googlePlusOneObject=new GooglePlusOneClass(this,layout);
		googlePlusOneObject.initializeButton();
		game.setGooglePlusOneObject(googlePlusOneObject);
	
		 // Records the launch screen with the tracker and logs an app-launch event.
		 Referrer.getInstance().onCreate(getApplication(),"UA-XXXXXXXX-X", "LaunchScreen");
		 SpiceLoggerAgent.appLaunched();
	}

	/**
	 * Initialize your game here and call below methods to enable/disable
	 * particular features like leader board, achievements etc.
	 */
	@Override
	public void initializeGame() {
		// Each call replaces game, and every setter below configures this new instance.
		game = new DemoSpiceGame();
		// enable/disable CloudSync
		game.setCloudSyncOn(true);
		// enable/disable Android back button working
		game.enableBackButton(true);
		// enable/disable social buttons
		game.setSocialEnabled(true);
		// enable/disable Facebook notifications
		game.setFbNotificationEnabled(false);
		//set true if game is for  lower numeral score
		game.enableScoringInAscendingOrder(true);
		
		// Each screen change calls the tracker's onCreate again with the ga_id resource. Custom
		// events drop the category argument.
		game.setGAConnector(new GAConnector() {
			
			@Override
			public void sendScreenChange(String screenName) {
				Referrer.getInstance().onCreate(getApplication(),getString(R.string.ga_id), screenName);
				
			}
			
			@Override
			public void sendCustomEvent(String key, String value, String category) {
				Referrer.getInstance().logCustomEvent(getApplication(), MainActivity.this,key, value);
			}
		});
		game.setAppJacketHandler(this);
		// Runs on its own thread because the loader does network I/O, which Android forbids on the
		// main thread. The banner and interstitial properties reach the game whenever the load
		// finishes, which can be after initializeGame returns.
		Thread adsPropertiesThread = new Thread() {
			@Override
			public void run() {
				loadBannerAdsAndInterestitialAdsPropertiesFile();
			} 
		};
		adsPropertiesThread.setContextClassLoader(Thread.currentThread()
				.getContextClassLoader());
		adsPropertiesThread.setPriority(Thread.MAX_PRIORITY);
		adsPropertiesThread.start();
		// Video ads are set up at once, without waiting for the properties thread.
		videoads();
		game.setPolicyCaller(new PolicyCaller() {
			
			@Override
			public void showPolicy() {
				// Posted to the UI thread because showPolicy may be called from the game's thread.
				// If the activity cannot be started, a toast appears instead of the exception
				// propagating.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						try {

							Intent policyIntent=new Intent(getApplicationContext(),PolicyActivity.class);
							startActivity(policyIntent);				
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(MainActivity.this, "Unable to load privacy policy.", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		Referrer.getInstance().onStart(getApplication(),MainActivity.this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		Referrer.getInstance().onStop(getApplication(),MainActivity.this);
	}
	public void videoads()
	{
		VideoADS videoads=new VideoADS();
		 videoads.initializeVideoAds(this,"", "in.veltafen.bollyQuiz");
		game.setVideoAds(videoads);
	}
	/**
	 * This method is for fetching banner ads properties and interstitial ads
	 * properties
	 */
	public void loadBannerAdsAndInterestitialAdsPropertiesFile() {
		// Any failure in the remote fetch is swallowed and leaves properties empty.
		Properties properties = new Properties();
		try{
			URL url=new URL("http://ads-config.example:8080/BlockTrafficService/daily/adsConfigrations/bollyQuizConfig.properties");	
			URLConnection connection=url.openConnection();
			connection.setDoOutput(true);
			InputStream inputStream=connection.getInputStream();
			properties.load(inputStream);
		}catch(Exception e){
			e.printStackTrace();

		}
		// The fallback runs both when the fetch fails and when the remote file loads with no
		// entries. For example, a timeout gives size 0, so the asset file is read.
		if(properties.size()==0)
		{
			try {
				InputStream inputStream=getResources().getAssets().open("data/adsConfiguration.properties");				
				properties.load(inputStream);
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();

			}
		}
		// If a key is absent from both sources, null is passed to the game.
		String BANNER_ADS_PROPERTIES = properties.getProperty("BANNER_ADS_PROPERTIES");
		String INTERSTATIAL_ADS_PROPERTIES = properties.getProperty("INTERSTATIAL_ADS_PROPERTIES");
		game.setBannerAdsProperty(BANNER_ADS_PROPERTIES);
		game.setInterestitialAdsProperty(INTERSTATIAL_ADS_PROPERTIES);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// googlePlusOneObject is created in onCreate, so results arriving after that are forwarded
		// to it.
		googlePlusOneObject.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onBackPressed() {	
		super.onBackPressed();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void showAds() {
		// Posts an empty runnable; no ad is shown.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
			}
		});
	}
	@Override
	public void hideAds() {
		
	}
	/**
	 * Static, so the value is computed once per process in the initializer below.
	 */
	private static boolean isAppJacketEnabled = false;
	
	// enabled only for devices whose default time zone shares an offset with Indonesian or Indian zones
	static {
		// Collects every available ID whose raw offset matches one of the six reference zones,
		// such as +5:30 for Kolkata or +7:00 for Jakarta. Raw offsets ignore daylight saving.
		ArrayList<String> matchingTimeZoneIDs = new ArrayList<String>();
		for (String TimeZoneID : TimeZone.getAvailableIDs()) {
			if(TimeZone.getTimeZone(TimeZoneID).getRawOffset() == TimeZone.getTimeZone("Asia/Jakarta").getRawOffset() ||
					TimeZone.getTimeZone(TimeZoneID).getRawOffset() == TimeZone.getTimeZone("Asia/Makassar").getRawOffset() ||
					TimeZone.getTimeZone(TimeZoneID).getRawOffset() == TimeZone.getTimeZone("Asia/Pontianak").getRawOffset() ||
					TimeZone.getTimeZone(TimeZoneID).getRawOffset() == TimeZone.getTimeZone("Asia/Jayapura").getRawOffset() ||
					TimeZone.getTimeZone(TimeZoneID).getRawOffset() == TimeZone.getTimeZone("Asia/Calcutta").getRawOffset() ||
					TimeZone.getTimeZone(TimeZoneID).getRawOffset() == TimeZone.getTimeZone("Asia/Kolkata").getRawOffset()){
				matchingTimeZoneIDs.add(TimeZoneID);
			}
		}
		// The device's default ID must appear in the list itself. A default ID missing from
		// getAvailableIDs gives false even when its offset matches.
		isAppJacketEnabled = matchingTimeZoneIDs.contains(TimeZone.getDefault().getID());
	}
	@Override
	public boolean isAvilable() {
		return isAppJacketEnabled;
	}
}

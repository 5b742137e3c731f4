/*
 * Supplies app and device details to the logging layer, reading each value from the Android
 * framework on every call. Most methods read from the shared context returned by
 * SocialSdkAndroidApp.getContext(), so that context must exist before any of them runs. The device
 * name and OS level come from Build constants instead.
 */
package in.veltafen.spice.game.mis;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import in.veltafen.bollyQuiz.R;
import in.veltafen.bollyQuiz.SocialSdkAndroidApp;
import in.veltafen.logger.PlatformDependencies;

import java.util.Locale;

public class AndroidPlatformDependency implements PlatformDependencies {

	/**
	 * Looks up versionName for the context's own package. Any exception during the lookup is
	 * printed and the result becomes "1.0", so the initial "0" is overwritten on both paths.
	 */
	public static String getVersionName(Context context) {
		String versionName = "0";
		try {	    
			PackageManager pkjMngr = context.getPackageManager();      
			String pkg_name = context.getPackageName();    
			PackageInfo pInfo =pkjMngr.getPackageInfo(pkg_name, 0);
			versionName= pInfo.versionName;  
		} catch (Exception e) {
	    
			e.printStackTrace();
			versionName = "1.0";
	
		}

		return versionName;
	}
	
	@Override
	public String appName() {
		return SocialSdkAndroidApp.getContext().getString(R.string.app_name);
	}

	@Override
	public String appVersion() {
		return getVersionName(SocialSdkAndroidApp.getContext());
	}

	@Override
	public String getDeviceId() {
		return Settings.Secure.getString(SocialSdkAndroidApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	@Override
	public String getDeviceModel() {
		return getDeviceName();
	}
	
	/**
	 * The prefix test is case-sensitive. With MANUFACTURER "maker", MODEL "maker Z1" gives "Maker
	 * Z1", and MODEL "Z1" gives "Maker Z1" by joining the two with a space.
	 */
	public String getDeviceName() {
		  String manufacturer = Build.MANUFACTURER;
		  String model = Build.MODEL;
		  if (model.startsWith(manufacturer)) {
		    return capitalize(model);
		  } else {
		    return capitalize(manufacturer) + " " + model;
		  }
		}
	

	 private String capitalize(String s) {
		  if (s == null || s.length() == 0) {
		    return "";
		  }
		  char first = s.charAt(0);
		  if (Character.isUpperCase(first)) {
		    return s;
		  } else {
		    return Character.toUpperCase(first) + s.substring(1);
		  }
		} 
	
	@Override
	public String getDeviceOS() {
		// The API level as a string; for example, level 30 gives "30".
		return ""+Build.VERSION.SDK_INT;
	}

	@Override
	public String getDeviceSize() {
		// Joined as width_height in pixels; for example, 1080 and 1920 give "1080_1920".
		int width = SocialSdkAndroidApp.getContext().getResources().getDisplayMetrics().widthPixels;
		int height = SocialSdkAndroidApp.getContext().getResources().getDisplayMetrics().heightPixels;
		return width + "_" + height;
	}

	@Override
	public String getLanguage() {
		return Locale.getDefault().getDisplayLanguage();
	}

	@Override
	public String getServerUrl() {
		return "http://logs.example/logmis?";
	}

}

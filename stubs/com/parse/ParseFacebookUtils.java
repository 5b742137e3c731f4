// Stand-in for Parse's Facebook sign-in helper (Facebook sign-in is not rebuilt here): it only logs
// that it was started.
package com.parse;

import android.content.Context;
import android.util.Log;

public class ParseFacebookUtils {

	public static void initialize(Context context) {
		Log.i("ParseFacebookUtils", "initialized without Facebook sign-in");
	}
}

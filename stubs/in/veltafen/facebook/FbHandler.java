// Stand-in for the Facebook sign-in handler (sign-in services are not rebuilt here): nobody is ever
// connected and a login never starts.
package in.veltafen.facebook;

import in.veltafen.game.SpiceGame;

public class FbHandler {

	/**
	 * 1 would mean a connected user; this stand-in always answers 0.
	 */
	public static int isUserFBConnected(SpiceGame game) {
		return 0;
	}

	public static boolean loginWithfb(SpiceGame game, int level) {
		return false;
	}

	public static void doFBLogout(SpiceGame game) {
	}
}

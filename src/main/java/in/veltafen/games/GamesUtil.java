package in.veltafen.games;

import android.app.Activity;

/**
 * Launch hook and the player's properties kept on the game server.
 */
public interface GamesUtil {

	public void appLaunched(Activity activity, GameUtilsInitCallback callback, boolean forceLogin);

	public String getAbTagProps();

	public void setPropertyInt(String key, int value);

	public void setPropertyString(String key, String value);

	/**
	 * Returns 0 when the key is absent.
	 */
	public int getPropertyInt(String key);

	/**
	 * Returns null when the key is absent.
	 */
	public String getPropertyString(String key);
}

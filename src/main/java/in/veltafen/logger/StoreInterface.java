package in.veltafen.logger;

/**
 * Key-value store that outlives a launch.
 */
public interface StoreInterface {

	public void setString(String key, String value);

	/**
	 * Returns null when the key is absent.
	 */
	public String getString(String key);

	public void setInteger(String key, int value);

	public int getInteger(String key, int defaultValue);

	public String getABTag();
}

package in.veltafen.logger;

/**
 * Device and app facts that go with each logged event.
 */
public interface PlatformDependencies {

	public String appName();

	public String appVersion();

	public String getDeviceId();

	public String getDeviceModel();

	public String getDeviceOS();

	public String getDeviceSize();

	public String getLanguage();

	public String getServerUrl();
}

package in.veltafen;

/**
 * Opens the privacy policy. The platform supplies it; the settings screen calls it.
 */
public interface PolicyCaller {
	void showPolicy();
}

package in.veltafen.utils;

/**
 * Declares callbacks that report a screen change or a custom category, event and label.
 */
public interface GAConnector {
	
	public void sendScreenChange(String screenName);
	
	public void sendCustomEvent(String category,String event,String label);

}

// Stand-in for Facebook's app-request manager (Facebook is not rebuilt here): there are never any
// requests to set up.
package in.veltafen.facebook;

import org.json.JSONException;

public class FBAppRequestManager {
	private static FBAppRequestManager instance;

	public static FBAppRequestManager getInstance() {
		if (instance == null)
			instance = new FBAppRequestManager();
		return instance;
	}

	public void initialize() throws JSONException {
	}
}

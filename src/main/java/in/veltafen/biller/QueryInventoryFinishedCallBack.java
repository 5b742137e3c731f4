package in.veltafen.biller;

import java.util.HashMap;

/**
 * Receives the store's product details, keyed by product id, when an inventory query finishes.
 */
public interface QueryInventoryFinishedCallBack {
	void done(HashMap<String, SKU> items);
}

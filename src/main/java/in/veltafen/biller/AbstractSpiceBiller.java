package in.veltafen.biller;

/**
 * Billing through a platform store. No implementation exists in this game, so SpiceGame's biller
 * stays null and no purchase can be made.
 */
public abstract class AbstractSpiceBiller {

	/**
	 * Starts buying the product sku; the listener hears how it ended.
	 */
	public abstract void startPurchase(String sku, PurchaseFinishedListener listener);
}

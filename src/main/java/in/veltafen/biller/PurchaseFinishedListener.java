package in.veltafen.biller;

/**
 * Told how a purchase started with AbstractSpiceBiller.startPurchase ended.
 */
public interface PurchaseFinishedListener {
	void cancelledPurchase();

	void successfulPurchase(String appItemId);

	void failedPurchase();
}

package in.veltafen.inapp;

/**
 * Told how a get-coins flow ended: success with the number of coins bought, or fail.
 */
public interface BuyCoinsCallBack {
	void success(int coins);

	void fail();
}

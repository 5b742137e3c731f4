package in.veltafen.inapp;

/**
 * A pack of coins sold through the store. The price is the store's display text and stays null
 * until the store reports it.
 */
public class CoinPack {
	private String itemId;
	private int coins;
	private String price;

	public CoinPack(String itemId) {
		this.itemId = itemId;
	}

	public int getCoins() {
		return coins;
	}

	public void setCoins(int coins) {
		this.coins = coins;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}

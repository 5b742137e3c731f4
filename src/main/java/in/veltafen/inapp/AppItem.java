package in.veltafen.inapp;

/**
 * An item sold in the virtual store for coins. A purchase gives buyCount of the item and costs
 * cost coins for each one.
 */
public class AppItem {
	private String itemId;
	private int cost;
	private int buyCount;

	public AppItem(String itemId, int cost, int buyCount) {
		this.itemId = itemId;
		this.cost = cost;
		this.buyCount = buyCount;
	}

	public String getItemId() {
		return itemId;
	}

	/**
	 * Coins for one item.
	 */
	public int getCost() {
		return cost;
	}

	/**
	 * How many items one purchase gives.
	 */
	public int getBuyCount() {
		return buyCount;
	}
}

package in.veltafen.biller;

/**
 * A store product: its id and its price as display text from the store.
 */
public class SKU {
	private String id;
	private String price;

	public SKU(String id, String price) {
		this.id = id;
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public String getPrice() {
		return price;
	}
}

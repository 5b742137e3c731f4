package in.veltafen.inapp;

import in.veltafen.game.SpiceGame;

import java.util.HashMap;
import java.util.Set;

/**
 * The items that can be bought with coins, kept in memory by item id. Nothing in the game defines
 * such items, so the store stays empty: getItemForName returns null and getAppItemIdsSet an empty
 * set.
 */
public class VirtualStore {
	private static VirtualStore virtualStoreInstance;
	private HashMap<String, AppItem> appItemsMap = new HashMap<String, AppItem>();
	SpiceGame game;

	public static VirtualStore getInstance() {
		if (virtualStoreInstance == null) {
			virtualStoreInstance = new VirtualStore();
		}
		return virtualStoreInstance;
	}

	private VirtualStore() {

	}

	public void initialize(SpiceGame game) {
		this.game = game;
	}

	/**
	 * Null when no item has this id.
	 */
	public AppItem getItemForName(String itemId) {
		return appItemsMap.get(itemId);
	}

	/**
	 * Live view of the item ids; callers only read it.
	 */
	public Set<String> getAppItemIdsSet() {
		return appItemsMap.keySet();
	}
}

/*
 * Holds how many of each virtual item the player has bought with coins, in a lazily created
 * singleton mirrored to the cloud store under each item's id. initialize loads counts for the ids
 * listed by VirtualStore. launchBuyFlow and buyItemFromVirtualStore check the coin balance, then
 * addItemToStore raises the count and takes the coins through SpiceCoinStore. useItemButtonClicked
 * spends one unit, or opens the buy pop-up when none is left. launchBuyFlow opens the
 * insufficient-coins pop-up when the balance is too low.
 */
package in.veltafen.inapp;

import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.popUps.InAppPopUpManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class SpiceGameStore {
	private static SpiceGameStore spiceGameStoreInstance;
	SpiceGame game;
	HashMap<String, Integer> itemsMap = new HashMap<String, Integer>();

	public static SpiceGameStore getInstance() {
		if (spiceGameStoreInstance == null) {
			spiceGameStoreInstance = new SpiceGameStore();
		}
		return spiceGameStoreInstance;
	}

	private SpiceGameStore() {

	}

	public void initialize(SpiceGame game) {
		this.game = game;
		initializeItemMap();
	}

	/**
	 * An id with no stored value gets no map entry; getItemCount then reports 0 for it, and
	 * useItem refuses it.
	 */
	private void initializeItemMap() {
		Set<String> itemIdSet = VirtualStore.getInstance().getAppItemIdsSet();
		Iterator<String> iter = itemIdSet.iterator();

		while (iter.hasNext()) {
			String item = iter.next();
			String countString = CloudSynchronizer.getInstance().fetch(item);
			if (countString != null) {
				int value = Integer.parseInt(countString);
				itemsMap.put(item, value);
			}
		}
	}

	/**
	 * Charges cost times count without checking the balance itself. For example, cost 20, count 3
	 * and 5 owned stores 8 and takes 60 coins. A null or unknown id returns false and changes
	 * nothing.
	 */
	public boolean addItemToStore(String itemId, int count) {
		boolean added = false;
		if (itemId != null) {
			AppItem appItem = VirtualStore.getInstance().getItemForName(itemId);
			if (appItem != null) {
				Integer itemCount = itemsMap.get(itemId);
				int initialCount = 0;
				if (itemCount != null) {
					initialCount = itemCount;
				}
				CloudSynchronizer.getInstance().push(itemId, Integer.toString(initialCount + count));
				itemsMap.put(itemId, initialCount + count);
				SpiceCoinStore.getInstance().decreaseCoinBalanceBy(appItem.getCost() * count);
				added = true;
			}
		}
		return added;
	}

	public boolean useItem(String name) {
		boolean used = false;
		Integer itemCount = itemsMap.get(name);
		// The item counts only if present and above zero: a count of 1 becomes 0 and is pushed,
		// and the next call returns false.
		if (itemCount != null && (itemCount == null || itemCount > 0)) {
			itemCount--;
			CloudSynchronizer.getInstance().push(name, Integer.toString(itemCount));
			itemsMap.put(name, itemCount);
			used = true;
		} else {
			used = false;
		}
		return used;
	}

	public boolean useItemButtonClicked(String name) {
		boolean itemUsed = useItem(name);
		if (!itemUsed) {
			InAppPopUpManager.showBuyAppItemPopUp(name, game);
		}
		return itemUsed;
	}

	public boolean buyItemFromVirtualStore(AppItem appItem, int count) {
		boolean bought = false;
		int totalCost = appItem.getCost() * count;
		// An equal balance is enough: a cost of 50 times 2 = 100 with a balance of 100 succeeds.
		if (totalCost <= SpiceCoinStore.getInstance().getCoinBalance()) {
			addItemToStore(appItem.getItemId(), count);
			bought = true;
		}
		return bought;
	}

	public int getItemCount(String itemId) {
		int count = 0;
		Integer itemCount = itemsMap.get(itemId);
		if (itemCount != null) {
			count = itemCount;
		}
		return count;
	}

	public boolean launchBuyFlow(String itemId) {
		AppItem appItem = VirtualStore.getInstance().getItemForName(itemId);
		boolean itemBought;
		if (appItem == null) {
			itemBought = false;
		} else {
			// Buys the item's own buy count in one step, so the cost checked is getCost() times
			// getBuyCount().
			itemBought = getInstance().buyItemFromVirtualStore(appItem, appItem.getBuyCount());
			if (!itemBought) {
				InAppPopUpManager.showInSufficientCoinsPopUp(game, appItem.getItemId());
			}
		}
		return itemBought;
	}

}

/*
 * Keeps the player's coin balance in a lazily created singleton. The balance is loaded once from
 * the cloud store under the "CoinBalance" key, and each change is written back under that key.
 * initialize must run before launchGetCoinsFlow, because that method passes the stored game to the
 * pop-up manager. The item store takes coins away through decreaseCoinBalanceBy, and purchase
 * callbacks add coins through addCoins.
 */
package in.veltafen.inapp;

import in.veltafen.cloudsync.CloudSynchronizer;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.popUps.InAppPopUpManager;

public class SpiceCoinStore {
	private static SpiceCoinStore spiceCoinStoreInstance;
	private int coinBalance;
	SpiceGame game;

	public static SpiceCoinStore getInstance() {
		if (spiceCoinStoreInstance == null) {
			spiceCoinStoreInstance = new SpiceCoinStore();
		}
		return spiceCoinStoreInstance;
	}

	private SpiceCoinStore() {

	}

	public void initialize(SpiceGame game) {
		initializeVirtualCurrency();
		this.game = game;
	}

	private void initializeVirtualCurrency() {
		String coinBalanceString = CloudSynchronizer.getInstance().fetch("CoinBalance");
		if (coinBalanceString != null) {
			// parseInt throws NumberFormatException if the stored text is not a decimal integer,
			// such as "12a".
			coinBalance = Integer.parseInt(coinBalanceString);
		} else {
			coinBalance = 0;
		}
	}

	public int getCoinBalance() {
		return coinBalance;
	}

	private void setCoinBalance(int coinBalance) {
		CloudSynchronizer.getInstance().push("CoinBalance", Integer.toString(coinBalance));
		this.coinBalance = coinBalance;
	}

	public void decreaseCoinBalanceBy(int amount) {
		// Nothing here keeps the balance from going below zero; buyItemFromVirtualStore compares
		// the cost with the balance before it reaches this call.
		coinBalance = coinBalance - amount;
		CloudSynchronizer.getInstance().push("CoinBalance", Integer.toString(coinBalance));
	}

	public void addCoins(int coins) {
		setCoinBalance(coinBalance + coins);
	}

	public void launchGetCoinsFlow(BuyCoinsCallBack callBack){
		InAppPopUpManager.showGetCoinsPopUp(game,callBack);
	}
	
}

/*
 * Builds a map from pack id to CoinPack, taking coin counts from the bundled text file
 * inapp/coinPacks.txt. Prices are filled in later from a map of SKU details. The constructor loads
 * the file once. setCoinPackPrices only updates packs already in the map, so SKUs with ids not in
 * the file are ignored. The coin pop-up reads packs by id, and the purchase listener asks
 * getNumberOfCoinsInPack how many coins to credit.
 */
package in.veltafen.inapp;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import in.veltafen.biller.SKU;
import in.veltafen.game.SpiceGame;

import java.util.HashMap;
import java.util.Iterator;

public class SpiceGameCoinPacksDefinitions {
	protected HashMap<String, CoinPack> coinPacksMap;
	SpiceGame game;

	public SpiceGameCoinPacksDefinitions(SpiceGame game) {
		this.game = game;
		initializeCoinPacksMap();
	}

	public void setCoinPackPrices(HashMap<String, SKU> items) {
		Iterator<SKU> iter = items.values().iterator();
		while (iter.hasNext()) {
			SKU detail = iter.next();
			String id = detail.getId();
			String price = detail.getPrice();

			CoinPack coinPack = coinPacksMap.get(id);
			if (coinPack != null) {
				coinPack.setPrice(price);
			}

		}

	}

	/**
	 * Works in two steps: the file is parsed into a temporary id-to-count map, then each entry
	 * becomes a CoinPack with only its id and coin count set here.
	 */
	private void initializeCoinPacksMap() {
		HashMap<String, Integer> coinValuesMap = new HashMap<String, Integer>();
		initializeNumberOfCoinsInPacks(coinValuesMap);
		coinPacksMap = new HashMap<String, CoinPack>();
		Iterator<String> iter = coinValuesMap.keySet().iterator();
		while (iter.hasNext()) {
			String itemId = iter.next();
			CoinPack coinPack = new CoinPack(itemId);
			coinPack.setCoins(coinValuesMap.get(itemId));
			coinPacksMap.put(itemId, coinPack);
		}
	}

	private void initializeNumberOfCoinsInPacks(HashMap<String, Integer> coinValuesMap) {
		String fileName = "inapp/coinPacks.txt";

		FileHandle file = Gdx.files.internal(fileName);

		// When the file is missing the map stays empty, so every pack lookup returns null and
		// getNumberOfCoinsInPack yields 0.
		if (!file.exists()) {
			System.out.print("Error , No File :" + fileName + " at given location");
		} else {
			byte[] data = file.readBytes();

			String coinValuesText = new String(data);

			// Line breaks are removed so entries may be wrapped across lines:
			// "coin_pack_1,100||\ncoin_pack_2,250" becomes "coin_pack_1,100||coin_pack_2,250",
			// which splits into two entries.
			coinValuesText = coinValuesText.replaceAll("\r\n", "");
			coinValuesText = coinValuesText.replaceAll("\n", "");

			// Entries are separated by "||", each entry is "packId,coins"
			String[] coinValuesArray = coinValuesText.split("\\|\\|");

			for (int i = 0; i < coinValuesArray.length; i++) {
				coinValuesArray[i] = coinValuesArray[i].trim();
				// Each entry must hold a comma. Without one, reading coinValues[1] throws
				// ArrayIndexOutOfBoundsException, and a count that is not an integer makes
				// parseInt throw.
				String[] coinValues = coinValuesArray[i].split(",");

				String packId = coinValues[0];
				String coins = coinValues[1];

				Integer noOfCoins = Integer.parseInt(coins);
				coinValuesMap.put(packId, noOfCoins);
			}
			// This is added after the loop, so this fixed 70-coin entry replaces any file entry
			// with the same id.
			coinValuesMap.put("android.test.purchased", 70);
		}

	}

	public HashMap<String, CoinPack> getCoinPacksMap() {
		return coinPacksMap;
	}
	/**
	 * Returns 0 for an id with no pack, rather than failing.
	 */
	public int getNumberOfCoinsInPack(String itemId){
		CoinPack pack = coinPacksMap.get(itemId);
		int packCoins = 0;
		if(pack != null){
			packCoins = pack.getCoins();
		}
		return packCoins;
	}
}

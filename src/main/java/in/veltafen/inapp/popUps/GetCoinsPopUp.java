/*
 * Shows a pop-up offering three paid coin packs and a video coin amount, along with the player's
 * current balance and a close button. The constructor reads each pack's price and coin count from
 * the game's SpiceGameCoinPacksDefinitions. It wires each price button to start a biller purchase
 * for its pack id. The biller reports back through a listener that hides this pop-up through
 * InAppPopUpManager. On success the listener passes the pack's coin count to the BuyCoinsCallBack
 * given by the caller, which is left to credit the coins.
 */
package in.veltafen.inapp.popUps;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.moribitotech.mtx.models.base.EmptyAbstractActorLight;

import in.veltafen.Assets.CommonAssets;
import in.veltafen.Assets.InAppAssets;
import in.veltafen.biller.PurchaseFinishedListener;
import in.veltafen.game.SpiceGame;
import in.veltafen.inapp.BuyCoinsCallBack;
import in.veltafen.inapp.CoinPack;
import in.veltafen.inapp.SpiceGameCoinPacksDefinitions;
import in.veltafen.popUps.PopUp;
import in.veltafen.popUps.PopUpButtonListenersFactory;
import in.veltafen.ui.SpiceButton;

public class GetCoinsPopUp extends PopUp {

	/**
	 * Positions passed to the icon, label and button helpers. Each price button shares an X to the
	 * right of its coin label and icon, at about the same height (label 790, button 820, icon 780
	 * for the first pack).
	 */
	private static final int AVAILABLE_COINS_LABEL_X = 270;
	private static final int AVAILABLE_COINS_LABEL_Y = 80;
	private static final int CLOSE_BUTTON_X = 610;

	private static final int CLOSE_BUTTON_Y = 1050;
	private static final int COIN_BOARD_X = 220;
	private static final int COIN_BOARD_Y = 70;
	private static final int FIVE_COINS_LABEL_X = 90;
	private static final int FIVE_COINS_LABEL_Y = 400;
	private static final int FIVE_X = 370;
	private static final int FIVE_Y = 440;
	private static final int FREE_COINS_LABEL_X = 90;
	private static final int FREE_COINS_LABEL_Y = 200;
	private static final int FREE_X = 370;
	private static final int FREE_Y = 240;
	private static final int HUNDRED_ICON_X = 100;
	private static final int HUNDRED_ICON_Y = 780;
	private static final int ONE_COINS_LABEL_X = 90;
	private static final int ONE_COINS_LABEL_Y = 790;
	private static final int ONE_X = 370;
	private static final int ONE_Y = 820;
	private static final int THOUSAND_ICON_X = 100;
	private static final int THOUSAND_ICON_Y = 400;
	private static final int TWOFIFTY_ICON_X = 100;
	private static final int TWOFIFTY_ICON_Y = 590;
	private static final int TWO_COINS_LABEL_X = 90;
	private static final int TWO_COINS_LABEL_Y = 590;
	private static final int TWO_X = 370;
	private static final int TWO_Y = 630;
	private static final int VIDEO_ICON_X = 100;
	private static final int VIDEO_ICON_Y = 200;
	/**
	 * A snapshot of the balance at construction; the label is built from it once and does not
	 * follow later balance changes.
	 */
	private int coinBalance;
	SpiceButton freeButton;
	String message;

	SpiceGame game;
	/**
	 * May be null; successfulPurchase checks it before calling success.
	 */
	BuyCoinsCallBack buyCoinsCallBack;

	
	EmptyAbstractActorLight coinsIcon;

	SpiceButton closeButton;

	EmptyAbstractActorLight hundredCoinsIcon;
	EmptyAbstractActorLight twoFiftyCoinsIcon;
	EmptyAbstractActorLight thousandCoinsIcon;
	EmptyAbstractActorLight videoCoinsIcon;
	/**
	 * Coin count of the video pack, shown only in the free-coins label.
	 */
	int videoCoinPackCoinsInt;
	SpiceButton oneDollarButton;
	SpiceButton twoDollarsButton;
	SpiceButton fiveDollarsButton;
	public GetCoinsPopUp(Stage stage, TextureRegion popUpBoardTexture, EntryAnimationType entryAnimationType,
			ExitAnimationType exitAnimationType, int coinBalance, SpiceGame game, BuyCoinsCallBack callBack) {
		super(stage, popUpBoardTexture, true, entryAnimationType, exitAnimationType);

		this.game = game;
		this.coinBalance = coinBalance;
		this.buyCoinsCallBack = callBack;
		
		// The board texture is added first, at the group origin.
		addIconToPopUpGroup(popUpBoardTexture, 0, 0);

		coinsIcon = new EmptyAbstractActorLight(CommonAssets.coinBoardTexture.getRegionWidth(),
				CommonAssets.coinBoardTexture.getRegionHeight(), true);
		addIconToPopUpGroup(CommonAssets.coinBoardTexture, COIN_BOARD_X, COIN_BOARD_Y);
		// Integer arithmetic runs before widening to float, so a board 301 wide gives 602 / 3 =
		// 200.
		float textWidth = CommonAssets.coinBoardTexture.getRegionWidth() * 2 / 3;
		addLabelToPopUpGroup(Integer.toString(coinBalance), AVAILABLE_COINS_LABEL_X, AVAILABLE_COINS_LABEL_Y, textWidth,
				CommonAssets.popUp40);

		// The close button uses the shared factory's play-on action, built for this pop-up.
		Action closeAction = PopUpButtonListenersFactory.createPlayOnButtonAction(this);
		closeButton = addButtonToPopUpGroup(InAppAssets.closeButtonTexture, CLOSE_BUTTON_X, CLOSE_BUTTON_Y,
				closeAction);

		SpiceGameCoinPacksDefinitions coinPacksDefinitions = game.getSpiceGameCoinPacksDefinitions();

		// When the game has no pack definitions, only the board, the balance and the close button
		// appear.
		if (coinPacksDefinitions != null) {

			hundredCoinsIcon = addIconToPopUpGroup(InAppAssets.hundredCoinsTexture, HUNDRED_ICON_X, HUNDRED_ICON_Y);

			twoFiftyCoinsIcon = addIconToPopUpGroup(InAppAssets.twoFiftyCoinsTexture, TWOFIFTY_ICON_X, TWOFIFTY_ICON_Y);

			thousandCoinsIcon = addIconToPopUpGroup(InAppAssets.thousandCoinsTexture, THOUSAND_ICON_X, THOUSAND_ICON_Y);

			videoCoinsIcon = addIconToPopUpGroup(InAppAssets.videoCoinsTexture, VIDEO_ICON_X, VIDEO_ICON_Y);

			// All four ids, coin_pack_1 to coin_pack_3 and video_coins, must be in the map; a
			// missing one leaves its lookup null and the next call throws NullPointerException.
			CoinPack coinPack1 = coinPacksDefinitions.getCoinPacksMap().get("coin_pack_1");

			// The price text is whatever setCoinPackPrices stored from the SKU details, and it
			// becomes the button caption.
			String one = coinPack1.getPrice();
			int oneCoins = coinPack1.getCoins();

			CoinPack coinPack2 = coinPacksDefinitions.getCoinPacksMap().get("coin_pack_2");
			String two = coinPack2.getPrice();
			int twoCoins = coinPack2.getCoins();

			CoinPack coinPack3 = coinPacksDefinitions.getCoinPacksMap().get("coin_pack_3");
			String five = coinPack3.getPrice();
			int fiveCoins = coinPack3.getCoins();

			CoinPack videoCoinPack = coinPacksDefinitions.getCoinPacksMap().get("video_coins");
			videoCoinPackCoinsInt = videoCoinPack.getCoins();

			// Each action carries its pack id to the biller; on success the listener looks the
			// reported id up again in getNumberOfCoinsInPack.
			Action oneDollarAction = createCoinPackAction("coin_pack_1");
			oneDollarButton = addButtonToPopUpGroup(InAppAssets.dollarButtonTexture, one, CommonAssets.popUp24, ONE_X,
					ONE_Y, oneDollarAction);

			Action twoDollarAction = createCoinPackAction("coin_pack_2");
			twoDollarsButton = addButtonToPopUpGroup(InAppAssets.dollarButtonTexture, two, CommonAssets.popUp24, TWO_X,
					TWO_Y, twoDollarAction);

			Action fiveDollarAction = createCoinPackAction("coin_pack_3");
			fiveDollarsButton = addButtonToPopUpGroup(InAppAssets.dollarButtonTexture, five, CommonAssets.popUp24,
					FIVE_X, FIVE_Y, fiveDollarAction);

			// All four coin labels share the width of the 250-coin icon texture and the popUp48
			// font style.
			float labelWidth = InAppAssets.twoFiftyCoinsTexture.getRegionWidth();
			Label.LabelStyle brown = new Label.LabelStyle(CommonAssets.popUp48);
			addLabelToPopUpGroup(Integer.toString(oneCoins), ONE_COINS_LABEL_X, ONE_COINS_LABEL_Y, labelWidth, brown);
			addLabelToPopUpGroup(Integer.toString(twoCoins), TWO_COINS_LABEL_X, TWO_COINS_LABEL_Y, labelWidth, brown);
			addLabelToPopUpGroup(Integer.toString(fiveCoins), FIVE_COINS_LABEL_X, FIVE_COINS_LABEL_Y, labelWidth,
					brown);
			addLabelToPopUpGroup(Integer.toString(videoCoinPackCoinsInt), FREE_COINS_LABEL_X, FREE_COINS_LABEL_Y,
					labelWidth, brown);

		}

	}

	/**
	 * Returning true from act marks a scene2d action as finished, so each run starts exactly one
	 * purchase.
	 */
	private Action createCoinPackAction(final String coinPackName) {
		Action coinPackAction = new Action() {

			@Override
			public boolean act(float delta) {
				// A fresh listener is made for every purchase started.
				PurchaseFinishedListener purchaseFinishedListener = createBuyCoinsPurchaseFinishedListener();
				game.getBiller().startPurchase(coinPackName, purchaseFinishedListener);
				return true;
			}
		};
		return coinPackAction;
	}

	private PurchaseFinishedListener createBuyCoinsPurchaseFinishedListener() {
		PurchaseFinishedListener purchaseFinishedListener = new PurchaseFinishedListener() {

			@Override
			public void cancelledPurchase() {
				// On cancel the cancelled message is shown before the coins pop-up is hidden; on
				// failure the order is reversed.
				InAppPopUpManager.showCancelledPurchasePopUp();
				InAppPopUpManager.hideGetCoinsPopUp();
			}

			@Override
			public void successfulPurchase(String appItemId) {
				SpiceGameCoinPacksDefinitions coinPacksDefinitions = game.getSpiceGameCoinPacksDefinitions();
				// An id with no pack gives 0 coins, and that 0 is still passed to the callback.
				int coins = coinPacksDefinitions.getNumberOfCoinsInPack(appItemId);
				InAppPopUpManager.hideGetCoinsPopUp();
				// With no callback, a successful purchase only closes the pop-up and credits
				// nothing here.
				if(buyCoinsCallBack!=null){
					buyCoinsCallBack.success(coins);
				}
				
			}

			@Override
			public void failedPurchase() {
				InAppPopUpManager.hideGetCoinsPopUp();
				InAppPopUpManager.showPurchaseFailedPopUp();
			}
		};
		return purchaseFinishedListener;
	}
}

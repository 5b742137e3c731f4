/*
 * Sharing and coupon exchange through the platform; SharePopUp shows getShareTextOnPopup as its
 * text and calls ShareAppThroughAllMeduim from its share button.
 */
package in.veltafen.feedbackHelper;

public interface ShareAppHelper {

	public void ShareAppThroughAllMeduim();

	public String getShareTextOnPopup();

	public void AskCouponThroughAllMedium();

	public void SendCouponThroughAllMedium();

	public void SetSendCouponString(String CouponStr);

	public void sendCouponThroghWhatsapp();

	public void AskCouponThroughWhatsapp();

	public void shareScreenShot(String filePath);
}

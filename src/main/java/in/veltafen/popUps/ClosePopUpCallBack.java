/*
 * Single-method callback, closed(), for reacting when a pop-up closes.
 */
package in.veltafen.popUps;

public interface ClosePopUpCallBack {
	void closed();
}

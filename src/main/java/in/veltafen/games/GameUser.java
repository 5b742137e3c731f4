/*
 * The current player, reached through GamesSDK.getCurrentGameUser.
 */
package in.veltafen.games;

public interface GameUser {

	public boolean isUserFbConnected();
}

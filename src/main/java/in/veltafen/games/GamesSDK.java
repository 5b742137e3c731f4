/*
 * Entry point to the games SDK's property, score and player objects.
 */
package in.veltafen.games;

public interface GamesSDK {

	public GamesUtil getGamesUtil();

	public ScoreHandler getScoreHandler();

	public GameUser getCurrentGameUser();
}

// Stand-in for the game's server SDK (a game's server is not rebuilt here): the player's properties
// and scores live in this process's memory, the launch callback fires at once, and the A/B props come
// from the application's store. Nobody is signed in to Facebook.
package in.veltafen.games.impl;

import android.app.Activity;

import in.veltafen.games.GameUser;
import in.veltafen.games.GameUtilsInitCallback;
import in.veltafen.games.GamesSDK;
import in.veltafen.games.GamesUtil;
import in.veltafen.games.ScoreHandler;

import java.util.HashMap;
import java.util.Map;

public class GamesSDKImpl implements GamesSDK, GamesUtil, ScoreHandler, GameUser {
	private static GamesSDKImpl instance;
	private final Map<String, Object> properties = new HashMap<String, Object>();
	private final Map<String, Integer> highScores = new HashMap<String, Integer>();

	public static GamesSDKImpl getGamesSdk() {
		if (instance == null)
			instance = new GamesSDKImpl();
		return instance;
	}

	@Override
	public GamesUtil getGamesUtil() {
		return this;
	}

	@Override
	public ScoreHandler getScoreHandler() {
		return this;
	}

	@Override
	public GameUser getCurrentGameUser() {
		return this;
	}

	@Override
	public void appLaunched(Activity activity, GameUtilsInitCallback callback, boolean forceLogin) {
		callback.done();
	}

	@Override
	public String getAbTagProps() {
		return GamesUtilApp.getApp() == null ? null : GamesUtilApp.getApp().getAbProps();
	}

	@Override
	public synchronized void setPropertyInt(String key, int value) {
		properties.put(key, value);
	}

	@Override
	public synchronized void setPropertyString(String key, String value) {
		properties.put(key, value);
	}

	@Override
	public synchronized int getPropertyInt(String key) {
		Object value = properties.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	@Override
	public synchronized String getPropertyString(String key) {
		Object value = properties.get(key);
		return value instanceof String ? (String) value : null;
	}

	@Override
	public synchronized void postHighScore(String board, int score) {
		if (score > getHighScore(board))
			highScores.put(board, score);
	}

	@Override
	public synchronized void postHighScoreAscending(String board, int score) {
		int best = getHighScore(board);
		if (score > 0 && (best == 0 || score < best))
			highScores.put(board, score);
	}

	@Override
	public synchronized int getHighScore(String board) {
		Integer score = highScores.get(board);
		return score == null ? 0 : score;
	}

	@Override
	public boolean isUserFbConnected() {
		return false;
	}
}

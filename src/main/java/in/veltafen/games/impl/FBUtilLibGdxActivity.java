package in.veltafen.games.impl;

import com.badlogic.gdx.backends.android.AndroidApplication;

import in.veltafen.games.FBUtil;

/**
 * The libGDX activity that also holds the Facebook session for the games SDK.
 */
public abstract class FBUtilLibGdxActivity extends AndroidApplication implements FBUtil {
}

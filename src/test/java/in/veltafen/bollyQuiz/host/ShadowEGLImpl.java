package in.veltafen.bollyQuiz.host;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test side, stands in for the phone's EGL driver: eglChooseConfig reports one config, so libGDX's
 * AndroidGraphics accepts GLES 2.0 (the other EGLImpl natives are no-ops under GdxTestRunner).
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEGLImpl {

	@Implementation
	protected boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize,
			int[] numConfig) {
		if (numConfig != null && numConfig.length > 0)
			numConfig[0] = 1;
		return true;
	}
}

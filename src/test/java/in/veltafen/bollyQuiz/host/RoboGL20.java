package in.veltafen.bollyQuiz.host;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import com.badlogic.gdx.backends.android.AndroidGL20;

/**
 * Test side, stands in for the phone's GPU: GLES20's natives are no-ops under Robolectric, and its
 * shadow fakes only the int[] forms of glGetShaderiv/glGetProgramiv while libGDX calls the IntBuffer
 * ones. Shaders report compiled and linked, and glGetString answers, so the game's drawing code runs
 * (nothing is drawn).
 */
public class RoboGL20 extends AndroidGL20 {

	@Override
	public void glGetShaderiv(int shader, int pname, IntBuffer params) {
		if (pname == GL_COMPILE_STATUS)
			params.put(0, 1);
		else
			super.glGetShaderiv(shader, pname, params);
	}

	@Override
	public void glGetProgramiv(int program, int pname, IntBuffer params) {
		if (pname == GL_LINK_STATUS)
			params.put(0, 1);
		else
			super.glGetProgramiv(program, pname, params);
	}

	@Override
	public String glGetString(int name) {
		return name == GL_VERSION ? "OpenGL ES 2.0 robolectric" : name == GL_EXTENSIONS ? "" : "robolectric";
	}

	/** The GL10 handed to the surface callbacks: only glGetString matters to AndroidGraphics. */
	static GL10 gl10() {
		final RoboGL20 gl = new RoboGL20();
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGetString"))
						return gl.glGetString((Integer) args[0]);
					Class<?> type = method.getReturnType();
					if (type == boolean.class)
						return false;
					if (type == int.class)
						return 0;
					return type == float.class ? (Object) 0f : null;
				});
	}
}

package in.veltafen.bollyQuiz.host;

import java.util.ArrayList;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Test side, stands in for the phone's EGL natives: Robolectric never loads javax.* in its sandbox, so
 * the EGL classes libGDX's AndroidGraphics uses would come raw from android-all and die on unbound
 * natives. This runner makes the sandbox load and instrument them (natives become no-ops; see
 * ShadowEGLImpl).
 */
public class GdxTestRunner extends RobolectricTestRunner {

	public GdxTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(
				super.createClassLoaderConfig(method));
		b.addInstrumentedPackage("javax.microedition.khronos.");
		b.addInstrumentedPackage("com.google.android.gles_jni.");
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
				new ArrayList<>(b.instrumentedPackages), b.instrumentedClasses, b.classesToNotAcquire,
				b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
				b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				return name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name);
			}
		};
	}
}

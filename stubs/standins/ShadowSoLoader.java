/*
 * Stand-in for React Native's native libraries (SoLoader), wired for every run by
 * src/test/resources/robolectric.properties: nothing is loaded, the feature flags are read from Java.
 */
package standins;

import android.content.Context;

import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;
import com.facebook.soloader.NativeLoaderToSoLoaderDelegate;
import com.facebook.soloader.SoLoader;
import com.facebook.soloader.nativeloader.NativeLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for React Native's native runtime on the JVM: SoLoader finds no .so libraries here, so
 * init and loads do nothing, and the feature flags are read from Java (React Native's own
 * ReactNativeFeatureFlagsForTests) instead of the C++ side. Native methods of the classes in the
 * instrumentedPackages of robolectric.properties do nothing and return defaults.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, boolean nativeExopackage) {
        NativeLoader.initIfUninitialized(new NativeLoaderToSoLoaderDelegate());
        ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
        // Each test's application is a new process: no ReactHost is left from the one before.
        DefaultReactHost.INSTANCE.invalidate$ReactAndroid_release();
    }

    @Implementation
    protected static boolean loadLibrary(String name) {
        return true;
    }
}

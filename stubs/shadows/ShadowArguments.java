/*
 * Stand-in for React Native's native runtime in tests: Arguments.createMap()/createArray() build
 * WritableNativeMap/Array, which need the bridge's .so libraries that can't load on the JVM. This
 * Robolectric shadow makes them return React Native's own Java-only map and array instead.
 */
package shadows;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Arguments.class)
public class ShadowArguments {
    @Implementation
    protected static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    @Implementation
    protected static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}

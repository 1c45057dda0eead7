/*
 * Stand-in for React Native's native runtime for a module made outside the host, when a test names it in its
 * @Config: Arguments.createMap()/createArray() give React Native's own Java-only map and array instead of
 * WritableNativeMap/Array. Not wired for every run: the running host refuses a Java-only map in an event it
 * sends to JavaScript ("Cannot convert argument"), and standins.NativeRuntime keeps native maps and arrays in
 * Java for every run.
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

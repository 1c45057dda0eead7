/*
 * Wraps a React Native ReadableMap so that its string form reads as "{ ReadableMapHolder: <map>
 * }".
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

public final class ReadableMapHolder {
    public final ReadableMap map;

    public ReadableMapHolder(ReadableMap readableMap) {
        this.map = readableMap;
    }

    public final String toString() {
        return "{ " + ReadableMapHolder.class.getSimpleName() + ": " + this.map + " }";
    }
}

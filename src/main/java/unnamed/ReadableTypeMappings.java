/*
 * Lookup table from ReadableType ordinal to a switch case number: only Map maps to 1, and all
 * other types stay 0. The guard leaves the slot at 0 if Map is absent at runtime.
 */
package unnamed;

import com.facebook.react.bridge.ReadableType;

public abstract class ReadableTypeMappings {
    public static final int[] $SwitchMap$com$facebook$react$bridge$ReadableType;

    static {
        int[] mapping = new int[ReadableType.values().length];
        try {
            mapping[ReadableType.Map.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$facebook$react$bridge$ReadableType = mapping;
    }
}

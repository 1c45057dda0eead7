package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends CameraCrop {
    /**
     * Builds a wrapper around a fresh, empty ArrayMap.
     */
    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap<>());
    }

    public ArrayMapWrapper(ArrayMap arrayMap) {
        super(arrayMap);
    }
}

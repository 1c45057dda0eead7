/*
 * Holds a shared zero-capacity MutableObjectIntMap and a factory for fresh maps with default
 * capacity.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

public abstract class Defaults7 {
    public static final MutableObjectIntMap DEFAULT_EMPTY = new MutableObjectIntMap(0);

    public static final MutableObjectIntMap create() {
        return new MutableObjectIntMap();
    }
}

/*
 * Wraps an int mode in a value object that is compared and hashed by that int alone. VALUES holds
 * one instance for each value from 0 to 6, in ascending order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AeMode {
    public static final List VALUES;
    public final int value;

    static {
        VALUES = CollectionsKt.listOf(new AeMode[]{new AeMode(0), new AeMode(1), new AeMode(2), new AeMode(3), new AeMode(4), new AeMode(5), new AeMode(6)});
    }

    public AeMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Only value is compared, so a new AeMode(3) equals the element at index 3 of VALUES.
        return other instanceof AeMode ? this.value == ((AeMode)other).value : false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return FloatHashHelper.concat("AeMode(value=", this.value, ')');
    }
}

/*
 * A small value type holding one byte, with two shared constants at -1 and -2.
 */
package unnamed;

import java.util.Arrays;

public final class DeferValue {
    public final byte value;
    public static final DeferValue IMMEDIATE = new DeferValue(-1);
    public static final DeferValue DEFERRED = new DeferValue(-2);

    public DeferValue(int value) {
        // The int is narrowed to a byte, so 255 is stored as -1 and then equals IMMEDIATE.
        this.value = (byte) value;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof DeferValue) && this.value == ((DeferValue) other).value;
    }

    public final int hashCode() {
        // Mixes the value with the constant hash of false: for -1, (-1 + 31) * 31 + 1237 = 2167.
        return (((Integer) ((int) this.value)).hashCode() + 31) * 31 + Boolean.FALSE.hashCode();
    }

    public final String toString() {
        byte b = this.value;
        Integer valueOf = Integer.valueOf(b);
        Boolean bool = Boolean.FALSE;
        // A null locale means no locale formatting is applied; IMMEDIATE prints as "-1
        // defer:false".
        return String.format(null, "%d defer:%b", Arrays.copyOf(new Object[]{valueOf, bool}, 2));
    }

}

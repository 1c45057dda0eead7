/*
 * Presents an int array as a read-only List of Integer without copying it, answering size, element
 * and search queries straight from the array.
 */
package unnamed;

import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

public final class IntArrayAsList extends kotlin.collections.AbstractList implements RandomAccess {

    public final int[] values;

    public IntArrayAsList(int[] values) {
        super();
        // Only the reference is stored, so later writes to the caller's array show through the
        // list.
        this.values = values;
    }

    @Override
    public final boolean contains(Object o) {
        // Only Integer arguments can match; a Long or Short with the same numeric value gives
        // false.
        if (!(o instanceof Integer)) {
            return false;
        }
        final int intValue = ((Number) o).intValue();
        return ArraysKt.contains(this.values, intValue);
    }

    @Override
    public final Object get(int i) {
        return this.values[i];
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Integer)) {
            return -1;
        }
        final int intValue = ((Number) o).intValue();
        final int[] array = this.values;
        final int length = array.length;
        // Scans from the front and returns the first match, so for [4, 7, 4] and 4 it returns 0,
        // while lastIndexOf below returns 2.
        for (int i = 0; i < length; i++) {
            if (intValue == array[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object element) {
        if (element instanceof Integer) {
            final int intValue = ((Number) element).intValue();
            final int[] values = this.values;
            for (int i = values.length - 1; -1 < i; --i) {
                if (intValue == values[i]) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }
}

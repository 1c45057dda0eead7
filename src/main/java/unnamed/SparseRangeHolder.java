/*
 * Immutable holder of a checked min–max range, a SparseIntArray and an int of flags.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.core.util.Preconditions;

public final class SparseRangeHolder {
    public final int max;
    public final int min;
    public final int flags;
    public final SparseIntArray sparseArray;

    public SparseRangeHolder(int min, int max, SparseIntArray sparseArray, int flags) {
        // A negative min, or a max below min, throws IllegalArgumentException; min equal to max is
        // allowed.
        Preconditions.checkArgument(min >= 0 && max >= min);
        this.min = min;
        this.max = max;
        this.sparseArray = sparseArray;
        this.flags = flags;
    }
}

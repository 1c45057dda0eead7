/*
 * Describes an indexed list of Android Range values with bounds queries and membership tests.
 */
package unnamed;

import android.util.Range;

public interface RangeList {

    boolean isEmpty();

    Range rangeAt(int range);

    int lastIndex();

    boolean contains(int rate, int totalRate);

    /**
     * Tries the pair as given, then swapped only when the list is empty: contains(5, 2) is retried
     * as contains(2, 5) only if isEmpty() returns true.
     */
    default boolean containsReversed(int rate1, int rate2) {
        return contains(rate1, rate2) || (isEmpty() && contains(rate2, rate1));
    }

    int size();

    Range fullRange();

    Range clippedRange(int range);

    Range minRange();

    Range maxRange();
}

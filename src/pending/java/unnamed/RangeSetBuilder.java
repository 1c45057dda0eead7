/*
 * Collects Guava ranges and turns them into an ImmutableRangeSet, joining ranges that touch and
 * rejecting ranges that overlap.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public final class RangeSetBuilder {
    /**
     * Input in any order; build sorts this list in place, so its order has changed after build.
     */
    public final ArrayList ranges = new ArrayList();

    public final ImmutableRangeSet build() {
        ArrayList list = this.ranges;
        int size = list.size();
        CollectionChecks.checkNonnegative(size, "initialCapacity");
        Object[] array = new Object[size];
        // Sorting by lower bound, then upper bound, puts ranges that can join next to each other,
        // so a single pass merges them.
        Collections.sort(list, Range.rangeLexOrdering());
        PeekIterator peekingIterator = IteratorUtils.peekingIterator(list.iterator());
        int i = 0;
        while (peekingIterator.hasNext()) {
            Range range = (Range) peekingIterator.next();
            // Merge all following ranges connected to the current one
            while (peekingIterator.hasNext()) {
                Range range2 = (Range) peekingIterator.peek();
                if (!range.isConnected(range2)) {
                    break;
                }
                // Connected ranges with a non-empty intersection throw IllegalArgumentException;
                // only ranges that meet without sharing a point merge. Example: [5,7), [1,3),
                // [3,4] sort to [1,3), [3,4], [5,7). The first two intersect only in the empty
                // [3,3) and span to [1,4], which is not connected to [5,7). The result is [1,4]
                // and [5,7). [1,2] with [2,3] would throw.
                ArgumentChecks.checkArgument(range.intersection(range2).isEmpty(),
                        "Overlapping ranges not permitted but found %s overlapping %s", range, range2);
                range = range.span((Range) peekingIterator.next());
            }
            range.getClass();
            int newCount = i + 1;
            // The array starts at the input size and is copied to a larger one only when the
            // computed capacity exceeds it; i counts the merged ranges written so far.
            int capacity = CapacityUtils.expandedCapacity(array.length, newCount);
            if (capacity > array.length) {
                array = Arrays.copyOf(array, capacity);
            }
            array[i] = range;
            i = newCount;
        }
        // No ranges gives the empty set, and a single unbounded range gives the all set. Anything
        // else wraps the merged, sorted, disjoint list.
        ImmutableList asImmutableList = ImmutableList.asImmutableList(array, i);
        if (asImmutableList.isEmpty()) {
            return ImmutableRangeSet.of();
        }
        if (asImmutableList.size() == 1) {
            Iterator iterator = asImmutableList.iterator();
            Object only = iterator.next();
            if (iterator.hasNext()) {
                StringBuilder builder = new StringBuilder("expected one element but was: <");
                builder.append(only);
                for (int shown = 0; shown < 4 && iterator.hasNext(); shown++) {
                    builder.append(", ");
                    builder.append(iterator.next());
                }
                if (iterator.hasNext()) {
                    builder.append(", ...");
                }
                builder.append('>');
                throw new IllegalArgumentException(builder.toString());
            }
            if (((Range) only).equals(Range.all())) {
                return ImmutableRangeSet.all();
            }
        }
        return new ImmutableRangeSet<>(asImmutableList);
    }
}

/*
 * Base for navigable maps that derives most NavigableMap methods from two iterators and the
 * inclusive or exclusive range views. Subclasses supply ascendingIterator, descendingIterator and
 * the bounded headMap, tailMap and subMap forms. The first and last entries come from the head of
 * each iterator. The ceiling, floor, higher and lower entries are the first or last entry of a
 * head or tail view. The key sets, entry set and descending map are returned as new wrapper views
 * over this map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractNavigableMap extends AbstractMap implements NavigableMap {
    public abstract Iterator descendingIterator();

    public abstract Iterator ascendingIterator();

    /**
     * Example with keys 1, 3, 5: ceilingEntry(3) is the first entry of tailMap(3, true) = {3, 5},
     * giving 3, and higherEntry(3) uses the exclusive tail {5}, giving 5.
     */
    @Override
    public final Map.Entry ceilingEntry(Object key) {
        return tailMap(key, true).firstEntry();
    }

    @Override
    public final Object ceilingKey(Object key) {
        return ReactFeatureFlags.keyOrNull(ceilingEntry(key));
    }

    @Override
    public final void clear() {
        PaymentActionResult.clearAll(ascendingIterator());
    }

    @Override
    public final NavigableSet descendingKeySet() {
        return new DescendingNavigableMap(this).navigableKeySet();
    }

    @Override
    public final NavigableMap descendingMap() {
        return new DescendingNavigableMap(this);
    }

    @Override
    public final Set entrySet() {
        return new NavigableMapView(this, (byte) 1);
    }

    /**
     * An empty iterator gives null here, unlike firstKey.
     */
    @Override
    public final Map.Entry firstEntry() {
        Iterator iterator = ascendingIterator();
        return iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final Object firstKey() {
        Map.Entry entry = firstEntry();
        if (entry == null) {
            // NavigableMap requires firstKey to fail on an empty map, and the null return is
            // reached only if the helper call returns.
            PreconditionHelpers.throwNoSuchElement();
            return null;
        }
        return entry.getKey();
    }

    /**
     * floorEntry(4) takes the last entry of headMap(4, true) = {1, 3}, giving 3, and lowerEntry
     * uses the exclusive head instead.
     */
    @Override
    public final Map.Entry floorEntry(Object key) {
        return headMap(key, true).lastEntry();
    }

    @Override
    public final Object floorKey(Object key) {
        return ReactFeatureFlags.keyOrNull(floorEntry(key));
    }

    /**
     * The one-argument SortedMap range forms follow SortedMap's rules: headMap excludes toKey,
     * tailMap includes fromKey, and subMap includes fromKey and excludes toKey.
     */
    @Override
    public final SortedMap headMap(Object toKey) {
        return headMap(toKey, false);
    }

    @Override
    public final Map.Entry higherEntry(Object key) {
        return tailMap(key, false).firstEntry();
    }

    @Override
    public final Object higherKey(Object key) {
        return ReactFeatureFlags.keyOrNull(higherEntry(key));
    }

    @Override
    public final Set keySet() {
        return new NavigableMapKeySet(this);
    }

    @Override
    public final Map.Entry lastEntry() {
        Iterator iterator = descendingIterator();
        return iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final Object lastKey() {
        Map.Entry entry = lastEntry();
        if (entry == null) {
            PreconditionHelpers.throwNoSuchElement();
            return null;
        }
        return entry.getKey();
    }

    @Override
    public final Map.Entry lowerEntry(Object key) {
        return headMap(key, false).lastEntry();
    }

    @Override
    public final Object lowerKey(Object key) {
        return ReactFeatureFlags.keyOrNull(lowerEntry(key));
    }

    @Override
    public final NavigableSet navigableKeySet() {
        return new NavigableMapKeySet(this);
    }

    @Override
    public final Map.Entry pollFirstEntry() {
        return (Map.Entry) PaymentActionResult.pollNext(ascendingIterator());
    }

    @Override
    public final Map.Entry pollLastEntry() {
        return (Map.Entry) PaymentActionResult.pollNext(descendingIterator());
    }

    @Override
    public final SortedMap subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public final SortedMap tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }
}

/*
 * Presents a multimap's keys as a multiset, where each key's count is the number of values stored
 * under it. Counting and removal go through the collections returned by asMap(), and clear and
 * remove act on those collections directly. The view therefore relies on them writing through to
 * the multimap. size and iteration use the multimap's total size and entries.
 */
package unnamed;

import com.google.common.collect.AbstractMultiset;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MultimapMultiset extends AbstractMultiset {
    public final Multimap multimap;

    public MultimapMultiset(Multimap multimap) {
        super(0);
        this.multimap = multimap;
    }

    @Override
    public final void clear() {
        this.multimap.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.multimap.containsKey(object);
    }

    @Override
    public final int count(Object object) {
        // A lookup the map rejects with ClassCastException or NullPointerException counts as 0,
        // the same as a key with no collection.
        Map map = this.multimap.asMap();
        Object found = null;
        try {
            found = map.get(object);
        } catch (ClassCastException | NullPointerException e) {
            // a key the map cannot look up counts as absent
        }
        Collection collection = (Collection) found;
        if (collection == null) {
            return 0;
        }
        return collection.size();
    }

    @Override
    public final int distinctElements() {
        // Counts distinct keys, not values.
        return this.multimap.asMap().size();
    }

    @Override
    public final Set elementSet() {
        return this.multimap.keySet();
    }

    @Override
    public final Iterator entryIterator() {
        return new MappedIterator(this.multimap.asMap().entrySet().iterator(), (byte) 1);
    }

    @Override
    public final Iterator iterator() {
        // Walks the multimap's entries, one per key–value pair, wrapped in EntryKeyIterator.
        Iterator iterator = this.multimap.entries().iterator();
        return new EntryKeyIterator(iterator);
    }

    /**
     * Removes up to i values under the key and returns the count before removal. For example, with
     * 3 values, remove(k, 2) deletes two and returns 3, and remove(k, 5) clears all and returns 3.
     * An i of 0 only reports the count.
     */
    @Override
    public final int remove(Object object, int i) {
        PaintFactory.checkNonNegative(i, "occurrences");
        if(i == 0) {
            return this.count(object);
        }
        Map map = this.multimap.asMap();
        Object found = null;
        try {
            found = map.get(object);
        } catch (ClassCastException | NullPointerException e) {
            // a key the map cannot look up counts as absent
        }
        Collection collection = (Collection) found;
        if(collection == null) {
            return 0;
        }
        int i1 = collection.size();
        if(i >= i1) {
            collection.clear();
            return i1;
        }
        Iterator iterator = collection.iterator();
        // Values are removed from the front of the collection's iteration order, one at a time
        // through the iterator.
        for(int i2 = 0; i2 < i; ++i2) {
            iterator.next();
            iterator.remove();
        }
        return i1;
    }

    @Override
    public final int size() {
        // The total number of values across all keys, which is the multiset's size with repeats
        // counted.
        return this.multimap.size();
    }

}

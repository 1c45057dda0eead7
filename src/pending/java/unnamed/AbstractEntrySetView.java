/*
 * Presents the map supplied by backingMap() as a collection of its entries. Size, emptiness and
 * clearing go straight to the map. Membership compares an entry's value with the map's value for
 * its key, and removals go through the map's key set, so only matching entries delete their key.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractEntrySetView extends ForwardingCollectionBase {
    public abstract Map backingMap();

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Map backingMap = backingMap();
            // getClass() throws for a null map, and a get that rejects the key's type or a null
            // key counts as no value.
            backingMap.getClass();
            Object obj = null;
            try {
                obj = backingMap.get(key);
            } catch (ClassCastException | NullPointerException unused) {
            }
            if (java.util.Objects.equals(obj, entry.getValue())) {
                // A null from get is ambiguous, so an entry (k, null) is contained only if
                // containsKey(k) is true.
                return obj != null || backingMap().containsKey(key);
            }
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        // An entry whose key is present with a different value is not removed, and the map is left
        // untouched.
        if (!contains(obj) || !(obj instanceof Map.Entry)) {
            return false;
        }
        Object key = ((Map.Entry) obj).getKey();
        return backingMap().keySet().remove(key);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            // If this throws UnsupportedOperationException, elements are removed one by one, and
            // the result is true if any removal changed the map.
            return com.google.common.collect.i1.d(this, (Collection) collection);
        } catch (UnsupportedOperationException unused) {
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll((Collection<?>) collection);
        } catch (UnsupportedOperationException unused) {
            HashSet keys = new HashSet(MapSizing.capacity(collection.size()));
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (contains(next) && (next instanceof Map.Entry)) {
                    keys.add(((Map.Entry) next).getKey());
                }
            }
            // Only the keys of contained entries are retained, so an entry with a mismatched value
            // does not keep its key in the map.
            return backingMap().keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return backingMap().size();
    }
}

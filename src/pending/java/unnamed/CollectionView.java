package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionView extends ForwardingCollectionBase {
    public final byte kind;
    public final com.google.common.collect.t backing;

    public CollectionView(com.google.common.collect.t multiset, byte b) {
        this.kind = b;
        this.backing = multiset;
    }

    @Override
    public final void clear() {
        byte b = kind;
        Collection collection = backing;
        switch (b) {
            case 0:
                collection.clear();
                return;
            default:
                collection.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = kind;
        com.google.common.collect.t multiset = backing;
        switch (b) {
            case 0:
                return multiset.contains(obj);
            default:
                if (!(obj instanceof MultisetEntry)) {
                    return false;
                }
                MultisetEntry multisetEntry = (MultisetEntry) obj;
                int count = multisetEntry.getCount();
                return count > 0 && multiset.count(multisetEntry.getElement()) == count;
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                return backing.containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return backing.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        byte b = kind;
        com.google.common.collect.t multiset = backing;
        switch (b) {
            case 0:
                return multiset.elementIterator();
            default:
                return multiset.entryIterator();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte b = kind;
        CountMap countMap = backing;
        boolean z = false;
        switch (b) {
            case 0:
                return countMap.remove(obj, Integer.MAX_VALUE) > 0;
            default:
                if (obj instanceof MultisetEntry) {
                    MultisetEntry multisetEntry = (MultisetEntry) obj;
                    Object element = multisetEntry.getElement();
                    int count = multisetEntry.getCount();
                    if (count != 0) {
                        z = countMap.setCount(element, count, 0);
                    }
                }
                return z;
        }
    }

    @Override
    public final int size() {
        byte b = kind;
        com.google.common.collect.t multiset = backing;
        switch (b) {
            case 0:
                return multiset.entrySet().size();
            default:
                return multiset.distinctElements();
        }
    }
}

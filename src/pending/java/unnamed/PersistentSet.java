/*
 * Set view over a LinkedEntryMap: membership and size come from the map, and iteration is handed
 * to LinkedSetIterator with the map and the stored root. EMPTY uses one placeholder for both root
 * and the second field, over the empty map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentSet extends BaseSet implements MutableSetMarker, Collection, IteratorMarker {
    public static final PersistentSet EMPTY;
    public final Object root;
    public final LinkedEntryMap map;
    public final Object size;

    static {
        MultiRoleHandler multiRoleHandler = MultiRoleHandler.variantThree;
        // When the set is empty, root and the second field both hold
        // MultiRoleHandler.variantThree.
        EMPTY = new PersistentSet(multiRoleHandler, multiRoleHandler, LinkedEntryMap.EMPTY);
    }

    public PersistentSet(Object obj, Object obj2, LinkedEntryMap linkedEntryMap) {
        this.root = obj;
        this.size = obj2;
        this.map = linkedEntryMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        // The size comes from the map, not from the field named size.
        return this.map.size;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        Object obj = this.root;
        LinkedEntryMap linkedEntryMap = this.map;
        return new LinkedSetIterator(linkedEntryMap, obj);
    }
}

/*
 * Exposes a MapBuilder's values as a live collection view. Reads, removals and clear go straight
 * to the map, so changes show up both ways. Adding is refused because a bare value has no key to
 * store it under.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class ValuesCollection extends SizedCollection {
    public final MapBuilder map;

    public ValuesCollection(MapBuilder mapBuilder) {
        this.map = mapBuilder;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The null check runs first, so a null argument throws NullPointerException rather than
        // UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.map.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object obj) {
        // Removal acts on the map itself, dropping an entry whose value matches.
        return this.map.removeValue$kotlin_stdlib(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // Mutability is checked first, so a read-only map throws even when nothing would match.
        this.map.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        // Counts map entries, so duplicate values each count once per entry.
        return this.map.size();
    }
}

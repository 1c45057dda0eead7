/*
 * Iterates a MapBuilder and produces a new MapBuilderEntry on each call to next.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntryIterator extends MapBuilderIteratorBase implements Iterator, IteratorMarker {

    public MapBuilderEntryIterator(MapBuilder map) {
        super(map);
    }

    /**
     * Uses b as the entry index, advances b, saves the index in c and then calls c(). Once b
     * reaches a.length, it calls PreconditionHelpers.throwNoSuchElement instead.
     */
    public final Object next() {
        a();
        if (this.b < this.a.length) {
            int i = this.b;
            this.b = i + 1;
            this.c = i;
            MapBuilderEntry mapBuilderEntry = new MapBuilderEntry(this.a, i);
            c();
            return mapBuilderEntry;
        }
        PreconditionHelpers.throwNoSuchElement();
        return null;
    }
}

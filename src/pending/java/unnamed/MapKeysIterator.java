/*
 * Iterates over the keys of a `MapBuilder`, reading them straight from its key array.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapKeysIterator extends MapBuilderIteratorBase implements Iterator, IteratorMarker {
    public MapKeysIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }

    @Override
    public final Object next() {
        // Modification is checked before any state changes.
        checkForComodification();
        int i = this.index;
        MapBuilder mapBuilder = this.map;
        if (i < mapBuilder.length) {
            int next = i + 1;
            this.index = next;
            // `lastIndex` keeps the slot just returned, while `index` moves one past it.
            this.lastIndex = i;
            Object obj = mapBuilder.keysArray[i];
            initNext();
            return obj;
        }
        // Calling it once `index` reaches the map length throws NoSuchElementException.
        PreconditionHelpers.throwNoSuchElement();
        return null;
    }
}

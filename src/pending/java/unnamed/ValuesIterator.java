/*
 * Iterator over a MapBuilder's values array that relies on MapBuilderIteratorBase for index
 * tracking and comodification checks.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class ValuesIterator extends MapBuilderIteratorBase implements Iterator, IteratorMarker {
    public ValuesIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }

    @Override
    public final Object next() {
        Object obj;
        // Checked before any state changes, so a structural change to the map is detected before a
        // value is read.
        checkForComodification();
        int i = this.index;
        MapBuilder mapBuilder = this.map;
        if (i < mapBuilder.length) {
            // lastIndex records the slot being returned before index moves on, and advance then
            // repositions index for the next call.
            this.lastIndex = this.index;
            this.index = i + 1;
            Object[] objArr = mapBuilder.valuesArray;
            objArr.getClass();
            obj = objArr[this.lastIndex];
            advance();
        } else {
            // Reached when index is at or beyond length, meaning no element remains.
            PreconditionHelpers.throwNoSuchElement();
            obj = null;
        }
        return obj;
    }
}

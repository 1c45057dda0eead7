/*
 * Places each item from an iterable at a position computed through two selectors. For the given
 * indices it selects one key from each table once, then for each item adds the item's index under
 * each key to the matching half of a packed offset, and passes both coordinates to Ignored.place.
 */
package unnamed;

import java.util.Iterator;

public final class PairedTableWriter {
    public final HorizontalSelector firstTable;
    public final FeatureFlagScope secondTable;

    public PairedTableWriter(HorizontalSelector firstTable, FeatureFlagScope secondTable) {
        this.firstTable = firstTable;
        this.secondTable = secondTable;
    }

    public final void writeEntries(Ignored ignored, Iterable entries, int firstIndex, int secondIndex, long offset) {
        // A null iterable throws NullPointerException here; an empty one places nothing.
        entries.getClass();
        Selector firstSelector = this.firstTable;
        // Both keys are selected once, before the loop, so every item is positioned against the
        // same pair of keys.
        SelectorKey firstKey = firstSelector.select(firstIndex);
        Selector secondSelector = this.secondTable;
        SelectorKey secondKey = secondSelector.select(secondIndex);
        Iterator iterator = entries.iterator();
        // Example: an offset of 0x0000000500000003 adds 5 to the first coordinate and 3 to the
        // second for every item.
        while (iterator.hasNext()) {
            // Every element must be a PlacedItem; any other type throws ClassCastException partway
            // through, after earlier items have already been placed.
            PlacedItem placeable = (PlacedItem) iterator.next();
            // The offset carries the first coordinate in its high 32 bits and the second in its low 32 bits.
            Ignored.place(ignored, placeable, firstSelector.indexOf2(firstKey, placeable) + ((int) (offset >> 32)), secondSelector.indexOf2(secondKey, placeable) + ((int) (0xFFFFFFFFL & offset)));
        }
    }
}

/*
 * Holds one indexed entry with nullable positions and anchor ranges, all null after construction,
 * and reports it active only while it is in the list it was given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnchoredItem implements Activatable {
    public final int index;
    public final List items;
    public ScrollAxisRange anchorEnd;
    public ScrollAxisRange anchorStart;
    public Float itemEnd;
    public Float itemStart;

    public AnchoredItem(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;
        this.itemStart = null;
        this.itemEnd = null;
        this.anchorStart = null;
        this.anchorEnd = null;
    }

    @Override
    public final boolean isActive() {
        // contains relies on equals, and this class keeps Object's identity equality, so only this
        // exact instance counts.
        return this.items.contains(this);
    }
}

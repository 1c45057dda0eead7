/*
 * Tracks one element of a KeyCountTable and reports its current count. It keeps a cached slot
 * index that is checked on each call and looked up again when stale.
 */
package unnamed;

public final class ElementCursor extends EntryBase {
    public int index;
    public final Object element;
    public final KeyCountTable list;

    public ElementCursor(KeyCountTable group, int index) {
        super(0);
        this.list = group;
        // index must be a valid slot in group.keys when the cursor is created.
        this.element = group.keys[index];
        this.index = index;
    }

    @Override
    public final int getCount() {
        int index;
        KeyCountTable group = this.list;
        // Re-locate the element when the cached slot is stale.
        if(this.index == -1 || this.index >= group.size || !Assertions.areEqual(this.element, group.keys[this.index])) {
            this.index = group.indexOf(this.element);
        }
        // An element no longer in the table reports a count of 0; index stays -1, so each later
        // call searches again.
        if(this.index == -1) {
            index = 0;
        } else {
            index = group.counts[this.index];
        }
        return index;
    }

    @Override
    public final Object getElement() {
        return this.element;
    }
}

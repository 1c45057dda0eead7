/*
 * Walks a read-only ListBase backwards and reports positions, keeping the current position in the
 * inherited index field; add and set always throw UnsupportedOperationException instead of
 * changing the list.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ElementNameIterator implements ListIterator {
    public final ListBase backingList;

    public ReadOnlyListIterator(ListBase list, int index) {
        super((byte) 0, list);
        this.backingList = list;
        ListBase.Companion.getClass();
        ReadOnlyListCompanion.c(index, list.size());
        this.index = index;
    }

    @Override  // java.util.ListIterator
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override  // java.util.ListIterator
    public final boolean hasPrevious() {
        // An index of 0 means nothing lies before the cursor, which makes previous() throw.
        return this.index > 0;
    }

    @Override  // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override  // java.util.ListIterator
    public final Object previous() {
        if (!this.hasPrevious()) {
            PreconditionHelpers.throwNoSuchElement();
            return null;
        }
        // The index is lowered before reading, so it ends on the returned element: from index 3
        // this returns get(2) and leaves index 2, which nextIndex() then reports.
        this.index--;
        return this.backingList.get(this.index);
    }

    @Override  // java.util.ListIterator
    public final int previousIndex() {
        // At the start of the list this gives -1, the value ListIterator requires when there is no
        // previous element.
        return this.index - 1;
    }

    @Override  // java.util.ListIterator
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

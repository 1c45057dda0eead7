/*
 * Walks positions 0 to size-1 in both directions through the abstract elementAt lookup. A single
 * cursor sits between elements.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

public abstract class IndexedIterator extends UnmodifiableListIterator {
    public final int size;
    /**
     * Cursor: the index next() reads. previous() reads index i-1.
     */
    public int i;

    public IndexedIterator(int size, int index) {
        super();
        // index may equal size, which places the cursor after the last element.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.i = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return i < size;
    }

    @Override
    public final boolean hasPrevious() {
        return i > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int tmp = i;
            i++;
            return elementAt(tmp);
        }
        PreconditionHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return i;
    }

    @Override
    public final Object previous() {
        // previous() moves the cursor before reading and next() moves it after. For example, with
        // i=2, next returns element 2 and sets i to 3, and previous then sets i back to 2 and
        // returns element 2 again.
        if (hasPrevious()) {
            i--;
            return elementAt(i);
        }
        PreconditionHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return i-1;
    }
}

/*
 * Iterates over an array in index order, read-only. The public index field is the only cursor,
 * next advances it by one, and remove is always refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2<T> implements Iterator<T> {

    public final T[] array;
    public int index = 0;

    public ArrayIterator2(T[] tArr) {
        this.array = tArr;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // java.util.Iterator
    public final T next() {
        int i = this.index;
        T[] tArr = this.array;
        // Once index reaches the array length, next throws instead of reading; the message reports
        // the index reached.
        if (i != tArr.length) {
            this.index = i + 1;
            return tArr[i];
        }
        throw new NoSuchElementException("Out of elements: " + this.index);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}

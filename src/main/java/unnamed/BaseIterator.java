/*
 * Forwards hasNext and next to the wrapped iterator. Subclasses change only what they override,
 * and remove keeps Iterator's default.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the iterator it is given.
 */
public abstract class BaseIterator implements Iterator {
    public final Iterator iterator;

    public BaseIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}

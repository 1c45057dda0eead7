/*
 * An Iterator over an ElementCodec that records the source, count and owner, plus the source's
 * size read at construction. remove always throws UnsupportedOperationException because the
 * collection is read-only, and the marker argument is not kept.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, IteratorMarker {
    public final ElementCodec source;
    public final int count;
    public final ActionFactory owner;
    public int index;
    public final int size;

    public ReadOnlyIterator(final ElementCodec source, final int count, UnusedMarker marker, ActionFactory owner) {
        this.source = source;
        this.count = count;
        this.owner = owner;
        // The size is read once, so later changes to source.size are not seen.
        this.size = source.size;
    }

    @Override
    public boolean hasNext() {
        throw null;
    }

    @Override
    public Object next() {
        throw null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Iterator that forwards to a delegate and changes what next and remove do according to kind. Kind
 * 0 yields map entries, wrapping any entry whose value is a DeferredValue in a DeferredEntry, and
 * supports remove. Every other kind casts each element to String and rejects remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryOrKeyIterator implements Iterator {
    public final byte kind;
    public Iterator delegate;

    /**
     * This constructor leaves delegate null, so delegate must be assigned before hasNext, next or
     * remove is called.
     */
    public EntryOrKeyIterator(byte kind) {
        this.kind = kind;
    }

    public EntryOrKeyIterator(Iterator delegate) {
        this((byte) 0);
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.kind;
        Iterator it = this.delegate;
        switch (b) {
            case 0:
                return it.hasNext();
            case 1:
                return it.hasNext();
            default:
                return it.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.kind;
        Iterator it = this.delegate;
        switch (b) {
            case 0:
                Map.Entry entry = (Map.Entry) it.next();
                if (!(entry.getValue() instanceof DeferredValue)) {
                    return entry;
                }
                // A new wrapper is created on each call, so two passes over the same entry yield
                // different DeferredEntry objects.
                DeferredEntry deferredEntry = new DeferredEntry();
                deferredEntry.entry = entry;
                return deferredEntry;
            case 1:
                return (String) it.next();
            default:
                return (String) it.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        byte b = this.kind;
        Iterator it = this.delegate;
        switch (b) {
            case 0:
                it.remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}

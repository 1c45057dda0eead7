/*
 * Iterator with two modes chosen by the constructor. Mode 0 returns the bytes of a ByteRopeNode
 * one chunk at a time, counting down from the rope's length. Mode 1 walks an ArrayBackedSortedMap,
 * first through the descending overflow map's entries, then through the array entries from the
 * last index down to 0. Removal is unsupported in both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator2 implements Iterator {
    public final byte mode;
    /**
     * In mode 0, the count of bytes still to return; in mode 1, the number of array entries not
     * yet returned, which is also one past the index of the next array entry.
     */
    public int remaining;
    public Iterator entries;
    public Object source;

    public EntryIterator2(ByteRopeNode rope) {
        mode = 0;
        entries = new RopeIterator(rope);
        ByteChunk cur = ((RopeIterator) entries).advance();
        source = new ByteReader(cur);
        remaining = rope.length;
    }

    public EntryIterator2(ArrayBackedSortedMap m) {
        mode = 1;
        source = m;
        remaining = m.arrayEntries.size();
    }

    /**
     * Created lazily, so the overflow map's entry set is read on first use rather than at
     * construction.
     */
    public Iterator getEntryIterator() {
        if (entries == null) {
            entries = ((ArrayBackedSortedMap) source).descendingOverflowMap.entrySet().iterator();
        }
        return entries;
    }

     @Override
     public final boolean hasNext() {
         switch (mode) {
             case 0:
                 return remaining > 0;
             default:
                 int r = remaining;
                 // Requiring r <= size makes the array part report nothing left if the array now
                 // holds fewer entries than are still pending.
                 return r > 0 && r <= ((ArrayBackedSortedMap) source).arrayEntries.size() || getEntryIterator().hasNext();
         }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                // The constructor already loaded the first chunk; when the current reader runs
                // out, the next chunk is fetched before reading.
                if (!((ByteReader) source).hasNext()) {
                    final ByteChunk cur = ((RopeIterator) entries).advance();
                    source = new ByteReader(cur);
                }
                remaining--;
                return ((ByteReader) source).nextByte();
            default:
                if (getEntryIterator().hasNext()) {
                    return (Map.Entry) getEntryIterator().next();
                }
                // Pre-decrementing turns the count into an index, so a map with 3 array entries
                // returns indices 2, 1, then 0.
                final int index = --remaining;
                return (Map.Entry) ((ArrayBackedSortedMap) source).arrayEntries.get(index);
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}

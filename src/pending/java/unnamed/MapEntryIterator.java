/*
 * Iterates a BackingMap's entries, keys or values, chosen by a mode byte. It wraps an entry
 * iterator with a one-entry lookahead: nextEntry is the entry the next call will use, and
 * previousEntry is the one just passed, which remove deletes. remove compares the map's modCount
 * against a snapshot taken at construction and refreshed after each removal through this iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, IteratorMarker {
    public Map.Entry previousEntry;
    public Map.Entry nextEntry;
    public final byte mode;
    public final BackingMap map;
    public final Iterator iterator;
    public int expectedModCount;

    public MapEntryIterator(BackingMap map, Iterator iterator, byte mode) {
        this.mode = mode;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.storage().modCount;
        // The lookahead is filled at once so hasNext is correct before the first call to next.
        this.advance();
    }

    public final void advance() {
        this.previousEntry = this.nextEntry;
        Iterator iterator = this.iterator;
        // A null nextEntry marks the end, so the wrapped iterator must not yield null entries.
        this.nextEntry = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        // Mode 0 advances first, so previousEntry then holds the entry being returned. The
        // ModifiedMutableEntry receives this iterator, not the entry itself.
        if (mode == 0) {
            this.advance();
            Map.Entry localEntry = this.previousEntry;

            if (localEntry != null) {
                return new ModifiedMutableEntry(this);
            } else {
                Unreachable.fail();
                return null;
            }
        } else {
            Map.Entry localEntry;

            // Mode 1 returns keys and every other non-zero mode returns values. Both take the
            // lookahead and then advance, which leaves that entry in previousEntry for remove.
            if (mode == 1) {
                localEntry = this.nextEntry;
                if (localEntry != null) {
                    this.advance();
                    return localEntry.getKey();
                }

                Unreachable.fail();
                return null;
            } else {
                localEntry = this.nextEntry;
                if (localEntry != null) {
                    this.advance();
                    return localEntry.getValue();
                }

                Unreachable.fail();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        BackingMap hashMap = this.map;
        // The map must not have changed since the snapshot, other than through this iterator's own
        // removals.
        if (hashMap.storage().modCount == this.expectedModCount) {
            Map.Entry localEntry = this.previousEntry;
            if (localEntry != null) {
                hashMap.remove(localEntry.getKey());
                // Clearing this makes a second remove without an intervening next fail.
                this.previousEntry = null;
                // Removing through the map bumps its modCount, so the snapshot is refreshed to
                // keep later removes valid.
                this.expectedModCount = this.map.storage().modCount;
                return;
            }

            Unreachable.fail();
        } else {
            Preconditions2.failConcurrentModification();
        }
    }
}

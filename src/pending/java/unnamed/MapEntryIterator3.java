/*
 * One iterator class serves three map classes chosen by kind: 0 for ArrayBackedSortedMap, 1 for
 * ArrayBackedSortedMap2 and any other value for ArrayBackedSortedMap3, with each branch repeating
 * the same steps against its own map type. index counts positions across the whole walk, so values
 * at or past the array size stand for overflow entries. The overflow iterator is built lazily on
 * first need and cached, so the overflow walk keeps its place between calls. entryCalled allows at
 * most one remove per next.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

// Walks the array entries of the map first, then the entries of its overflow map
public final class MapEntryIterator3 implements Iterator {
    /**
     * Set by next and cleared by remove; remove fails while it is false.
     */
    public boolean entryCalled;
    /**
     * Null until delegateIterator first builds it from overflowMap.entrySet().
     */
    public Iterator delegate;
    public final byte kind;
    public final AbstractMap map;
    /**
     * Position of the last returned entry, -1 before the first next.
     */
    public int index = -1;

    public MapEntryIterator3(AbstractMap abstractMap, byte b) {
        this.kind = b;
        this.map = abstractMap;
    }

    /**
     * Returns the cached overflow iterator, creating and storing it on the first call for this
     * iterator.
     */
    public final Iterator delegateIterator() {
        switch (this.kind) {
            case 0:
                Iterator it = this.delegate;
                if (it == null) {
                    it = ((ArrayBackedSortedMap) this.map).overflowMap.entrySet().iterator();
                    this.delegate = it;
                }
                return it;
            case 1:
                Iterator it2 = this.delegate;
                if (it2 == null) {
                    it2 = ((ArrayBackedSortedMap2) this.map).overflowMap.entrySet().iterator();
                    this.delegate = it2;
                }
                return it2;
            default:
                Iterator it3 = this.delegate;
                if (it3 == null) {
                    it3 = ((ArrayBackedSortedMap3) this.map).overflowMap.entrySet().iterator();
                    this.delegate = it3;
                }
                return it3;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // With 3 array entries and index 2, index + 1 = 3 is not below 3, so the answer
                // falls to the overflow map.
                if (this.index + 1 < ((ArrayBackedSortedMap) this.map).arrayEntries.size()) {
                    return true;
                }
                ArrayBackedSortedMap arrayBackedSortedMap = (ArrayBackedSortedMap) this.map;
                // Kinds 0 and default test isEmpty first, so an empty overflow map never causes
                // the delegate iterator to be built; kind 1 asks the delegate directly and builds
                // it even then.
                return !arrayBackedSortedMap.overflowMap.isEmpty() && delegateIterator().hasNext();
            case 1:
                return this.index + 1 < ((ArrayBackedSortedMap2) this.map).arrayEntries.size() || delegateIterator().hasNext();
            default:
                if (this.index + 1 < ((ArrayBackedSortedMap3) this.map).arrayEntries.size()) {
                    return true;
                }
                ArrayBackedSortedMap3 sortedMap3 = (ArrayBackedSortedMap3) this.map;
                return !sortedMap3.overflowMap.isEmpty() && delegateIterator().hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                this.entryCalled = true;
                // index is advanced before the bounds check; with 2 array entries, calls return
                // slots 0 and 1, and the third call sees index 2 and takes the overflow iterator's
                // next.
                int i = this.index + 1;
                this.index = i;
                ArrayBackedSortedMap arrayBackedSortedMap = (ArrayBackedSortedMap) this.map;
                // index keeps growing through the overflow part, which is how remove later tells
                // the two sources apart; past the end, the overflow iterator's own next decides
                // what happens.
                return i < arrayBackedSortedMap.arrayEntries.size() ? (Map.Entry) arrayBackedSortedMap.arrayEntries.get(this.index) : (Map.Entry) delegateIterator().next();
            case 1:
                this.entryCalled = true;
                int i2 = this.index + 1;
                this.index = i2;
                ArrayBackedSortedMap2 sortedMap2 = (ArrayBackedSortedMap2) this.map;
                return i2 < sortedMap2.arrayEntries.size() ? (Map.Entry) sortedMap2.arrayEntries.get(this.index) : (Map.Entry) delegateIterator().next();
            default:
                this.entryCalled = true;
                int i3 = this.index + 1;
                this.index = i3;
                ArrayBackedSortedMap3 sortedMap3 = (ArrayBackedSortedMap3) this.map;
                return i3 < sortedMap3.arrayEntries.size() ? (Map.Entry) sortedMap3.arrayEntries.get(this.index) : (Map.Entry) delegateIterator().next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                ArrayBackedSortedMap arrayBackedSortedMap = (ArrayBackedSortedMap) this.map;
                // The flag is cleared first, so a second remove after one next reaches the error
                // path.
                if (this.entryCalled) {
                    this.entryCalled = false;
                    int i = ArrayBackedSortedMap.ZERO_VALUE;
                    // checkMutable is called before either removal path; if it throws, the flag is
                    // already cleared, so this next's one removal is used up.
                    arrayBackedSortedMap.checkMutable();
                    // An index below the array size means the last entry came from the array.
                    if (this.index < arrayBackedSortedMap.arrayEntries.size()) {
                        int i2 = this.index;
                        // Moves index back one so the following next reads the same slot again;
                        // after removing slot 1, index becomes 0 and next reads slot 1.
                        this.index = i2 - 1;
                        arrayBackedSortedMap.removeArrayEntry(i2);
                    } else {
                        // Otherwise the entry came from the overflow iterator, which removes it
                        // through its own remove.
                        delegateIterator().remove();
                    }
                } else {
                    // Reached when remove is called before any next or twice after one next.
                    PreconditionHelpers.throwIllegalState("remove() was called before next()");
                }
                break;
            // Kind 1 repeats the kind 0 steps against ArrayBackedSortedMap2.
            case 1:
                ArrayBackedSortedMap2 sortedMap2 = (ArrayBackedSortedMap2) this.map;
                if (this.entryCalled) {
                    this.entryCalled = false;
                    int i3 = ArrayBackedSortedMap2.ZERO_VALUE;
                    sortedMap2.checkMutable();
                    if (this.index < sortedMap2.arrayEntries.size()) {
                        int i4 = this.index;
                        this.index = i4 - 1;
                        sortedMap2.removeArrayEntry(i4);
                    } else {
                        delegateIterator().remove();
                    }
                } else {
                    PreconditionHelpers.throwIllegalState("remove() was called before next()");
                }
                break;
            // All remaining kinds repeat the kind 0 steps against ArrayBackedSortedMap3.
            default:
                ArrayBackedSortedMap3 sortedMap3 = (ArrayBackedSortedMap3) this.map;
                if (this.entryCalled) {
                    this.entryCalled = false;
                    int i5 = ArrayBackedSortedMap3.ZERO_VALUE;
                    sortedMap3.checkMutable();
                    if (this.index < sortedMap3.arrayEntries.size()) {
                        int i6 = this.index;
                        this.index = i6 - 1;
                        sortedMap3.removeArrayEntry(i6);
                    } else {
                        delegateIterator().remove();
                    }
                } else {
                    PreconditionHelpers.throwIllegalState("remove() was called before next()");
                }
                break;
        }
    }
}

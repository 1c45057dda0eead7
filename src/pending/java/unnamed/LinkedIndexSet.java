/*
 * Keeps insertion order for a compact index-based set by threading a doubly linked list through
 * slot indices in the links array. -2 marks a missing neighbour at either end, firstEntry and
 * lastEntry hold the chain ends, and each insert appends to the tail. Removal unlinks the slot
 * and, when it is not the last slot, relinks so that slot takes over the neighbours of the last
 * slot's entry.
 */
package unnamed;

import java.util.Arrays;

public final class LinkedIndexSet extends CompactIndexSet {
    // Each entry packs the predecessor index in the high 32 bits and the successor index in the low 32 bits.
    public transient long[] links;
    public transient int firstEntry;
    public transient int lastEntry;

    public LinkedIndexSet(int i) {
        super(i);
    }

    @Override
    public final void allocate(int i) {
        super.allocate(i);
        // -2 in both ends means the chain is empty, which firstIndex reports as -1.
        this.firstEntry = -2;
        this.lastEntry = -2;
        long[] newLinks = new long[i];
        // -1L sets both halves of every unlinked slot to -1.
        Arrays.fill(newLinks, -1L);
        this.links = newLinks;
    }

    @Override
    public final void clear() {
        super.clear();
        this.firstEntry = -2;
        this.lastEntry = -2;
    }

    public final void link(int pred, int succ) {
        if (pred == -2) {
            this.firstEntry = succ;
        } else {
            long[] currentLinks = this.links;
            // Keeps pred's high half and replaces only its low half with succ; the mask strips the
            // sign extension of a negative succ such as -2.
            currentLinks[pred] = (currentLinks[pred] & -4294967296L) | (((long) succ) & 4294967295L);
        }
        if (succ == -2) {
            this.lastEntry = pred;
            return;
        }
        long[] currentLinks = this.links;
        // Writes pred into the high half of succ's entry and keeps its low half.
        currentLinks[succ] = ((((long) pred) & 4294967295L) << 32) | (currentLinks[succ] & 4294967295L);
    }

    @Override
    public final int firstIndex() {
        int first = this.firstEntry;
        return first == -2 ? -1 : first;
    }

    @Override
    public final void insert(int i, Object obj, int i2, int i3) {
        super.insert(i, obj, i2, i3);
        // Appends the new slot after the current tail, then marks it as the tail; on an empty set,
        // link(-2, 0) sets firstEntry to 0 and link(0, -2) sets lastEntry to 0.
        link(this.lastEntry, i);
        link(i, -2);
    }

    @Override
    public final int next(int i) {
        // The int cast keeps the low 32 bits, which hold the successor index.
        int succ = (int) this.links[i];
        if (succ == -2) {
            return -1;
        }
        return succ;
    }

    @Override
    public final int prev(int i, int i2) {
        // An index equal to size maps to the second argument; any other index passes through
        // unchanged.
        return i == this.size ? i2 : i;
    }

    @Override
    public final void remove(int i) {
        int last = this.size - 1;
        long entry = this.links[i];
        // The unsigned shift and int cast recover -2 from a high half of 0xFFFFFFFE, so unlinking
        // an end slot updates firstEntry or lastEntry.
        link((int) (entry >>> 32), (int) entry);
        if (i < last) {
            long[] currentLinks = this.links;
            // The last slot's predecessor and successor are pointed at slot i, so the chain stays
            // connected once the base removal runs.
            link((int) (currentLinks[last] >>> 32), i);
            link(i, (int) this.links[last]);
        }
        super.remove(i);
    }

    @Override
    public final void resize(int i) {
        super.resize(i);
        long[] oldLinks = this.links;
        int length = oldLinks.length;
        long[] copyOf = Arrays.copyOf(oldLinks, i);
        // Only the newly added part of the array is filled, so existing links are preserved.
        Arrays.fill(copyOf, length, i, -1L);
        this.links = copyOf;
    }
}

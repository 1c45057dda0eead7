/*
 * Sorted map from long keys to objects, kept in two parallel arrays and searched by binary search
 * over the first size slots. Removal only marks a value slot with CacheIndexReader.DELETED and
 * sets garbage; marked slots keep their keys, so order and search stay valid. indexOfKey, keyAt,
 * valueAt, size2 and a put into full arrays first compact, sliding live entries left and clearing
 * the flag. After compaction, positional indexes address live entries only. Capacities are rounded
 * by one byte-size rule in the constructor and in put.
 */
package unnamed;

import java.util.Arrays;

import androidx.collection.internal.ContainerHelpersKt;

import kotlin.collections.ArraysKt;

public final class LongObjectMap2 implements Cloneable {
    /**
     * True when at least one slot may hold DELETED while size still counts it.
     */
    public boolean garbage;
    public int size;
    public long[] keys;
    public Object[] values;

    /**
     * The argument is not used; the map starts with room for 10 entries, which rounds up to 14
     * slots.
     */
    public LongObjectMap2(Object marker) {
        this(10);
    }

    @Override
    public String toString() {
        // size2 compacts first, so the loop prints live entries only; a value that is this map
        // prints as (this Map) instead of recursing.
        if (size2() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int count = this.size;
        for (int i2 = 0; i2 < count; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i2));
            sb.append('=');
            Object valueAt = valueAt(i2);
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String result = sb.toString();
        return result;
    }

    public LongObjectMap2(int i) {
        if (i == 0) {
            // A capacity of 0 uses the shared empty arrays; the first put grows them to 2 slots.
            this.keys = ContainerHelpersKt.EMPTY_LONGS;
            this.values = ContainerHelpersKt.EMPTY_OBJECTS;
            return;
        }
        // Rounds the requested capacity up to an ideal allocation size.
        int idealBytes = i * 8;
        // The request counts 8 bytes per entry and is raised to the smallest (1 << shift) - 12
        // that fits. For 10 entries, 80 bytes becomes 116, giving 116 / 8 = 14 slots; for 1 entry,
        // 8 bytes becomes 20, giving 2 slots.
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (idealBytes <= candidate) {
                idealBytes = candidate;
                break;
            }
        }
        int capacity = idealBytes / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final void clear() {
        // Values up to size are nulled so the map stops holding them; keys stay, since size 0
        // hides them.
        int count = this.size;
        Object[] valueArray = this.values;
        for (int i2 = 0; i2 < count; i2++) {
            valueArray[i2] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public final Object get(long j) {
        // No compaction here: deleted slots still hold their sorted keys, so the search is correct
        // and a hit on DELETED reads as absent. A stored null value also returns null.
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, j);
        if (index < 0 || this.values[index] == CacheIndexReader.DELETED) {
            return null;
        }
        return this.values[index];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object objClone = super.clone();
        objClone.getClass();
        LongObjectMap2 copy = (LongObjectMap2) objClone;
        // The clone gets its own key and value arrays, but the value objects themselves are shared
        // with this map.
        copy.keys = this.keys.clone();
        copy.values = this.values.clone();
        return copy;
    }

    public final int indexOfKey(long j) {
        // Compaction: i2 is the next write position, each live entry moves down to it and its old
        // value slot is nulled, then size drops to the live count. For values [a, DELETED, b], b
        // moves to index 1 and size becomes 2.
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < count; i3++) {
                Object value = valueArray[i3];
                if (value != CacheIndexReader.DELETED) {
                    if (i3 != i2) {
                        keyArray[i2] = keyArray[i3];
                        valueArray[i2] = value;
                        valueArray[i3] = null;
                    }
                    i2++;
                }
            }
            this.garbage = false;
            this.size = i2;
        }
        // A negative result is the complement of the insertion point, which put relies on.
        return ContainerHelpersKt.binarySearch(this.keys, this.size, j);
    }

    public final long keyAt(int i) {
        if (i < 0 || i >= this.size) {
            Preconditions2.fail("Expected index to be within 0..size()-1, but was " + i);
            return 0L;
        }
        // Compacts before indexing so that i counts live entries only.
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < count; i4++) {
                Object value = valueArray[i4];
                if (value != CacheIndexReader.DELETED) {
                    if (i4 != i3) {
                        keyArray[i3] = keyArray[i4];
                        valueArray[i3] = value;
                        valueArray[i4] = null;
                    }
                    i3++;
                }
            }
            this.garbage = false;
            this.size = i3;
        }
        return this.keys[i];
    }

    public final void put(long j, Object value) {
        Object deleted = CacheIndexReader.DELETED;
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, j);
        // An existing key is overwritten in place, including one whose slot was marked DELETED,
        // which brings that entry back.
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int insertAt = ~index;
        int count = this.size;
        // A deleted slot at the insertion point is reused without shifting. Its key is the next
        // larger one, so writing j there keeps the order. With keys [3, 7 deleted, 9], putting 5
        // lands at index 1.
        if (insertAt < count && this.values[insertAt] == deleted) {
            this.keys[insertAt] = j;
            this.values[insertAt] = value;
            return;
        }
        // Compaction only runs when the arrays are full. Because it can move the insertion point,
        // the key is searched again over the compacted entries.
        if (this.garbage && count >= this.keys.length) {
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < count; i4++) {
                Object current = valueArray[i4];
                if (current != deleted) {
                    if (i4 != i3) {
                        keyArray[i3] = keyArray[i4];
                        valueArray[i3] = current;
                        valueArray[i4] = null;
                    }
                    i3++;
                }
            }
            this.garbage = false;
            this.size = i3;
            insertAt = ~ContainerHelpersKt.binarySearch(this.keys, i3, j);
        }
        int newSize = this.size;
        // Growth applies the allocation rule to size + 1 entries: from 14 entries, 120 bytes
        // rounds to 244, giving 30 slots.
        if (newSize >= this.keys.length) {
            int idealBytes = (newSize + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (idealBytes <= candidate) {
                    idealBytes = candidate;
                    break;
                }
            }
            int capacity = idealBytes / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        int i6 = this.size;
        // Entries from insertAt to the end move one slot right to open the gap; inserting at the
        // end moves nothing.
        if (i6 - insertAt != 0) {
            long[] keyArray2 = this.keys;
            ArraysKt.copyInto(keyArray2, keyArray2, insertAt + 1, insertAt, i6);
            Object[] valueArray2 = this.values;
            ArraysKt.copyInto(valueArray2, valueArray2, insertAt + 1, insertAt, this.size);
        }
        this.keys[insertAt] = j;
        this.values[insertAt] = value;
        this.size++;
    }

    public final void remove(long j) {
        // Removal never shrinks or shifts; removing an absent key or one already deleted changes
        // nothing.
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, j);
        if (index >= 0) {
            Object[] valueArray = this.values;
            Object current = valueArray[index];
            Object deleted = CacheIndexReader.DELETED;
            if (current != deleted) {
                valueArray[index] = deleted;
                this.garbage = true;
            }
        }
    }

    public final int size2() {
        // Returns the live count, compacting first so size no longer includes deleted slots.
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < count; i3++) {
                Object value = valueArray[i3];
                if (value != CacheIndexReader.DELETED) {
                    if (i3 != i2) {
                        keyArray[i2] = keyArray[i3];
                        valueArray[i2] = value;
                        valueArray[i3] = null;
                    }
                    i2++;
                }
            }
            this.garbage = false;
            this.size = i2;
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (i < 0 || i >= this.size) {
            Preconditions2.fail("Expected index to be within 0..size()-1, but was " + i);
            return null;
        }
        // Same compaction as keyAt, so keyAt(i) and valueAt(i) address the same live entry.
        if (this.garbage) {
            int count = this.size;
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i3 = 0;
            for (int i4 = 0; i4 < count; i4++) {
                Object value = valueArray[i4];
                if (value != CacheIndexReader.DELETED) {
                    if (i4 != i3) {
                        keyArray[i3] = keyArray[i4];
                        valueArray[i3] = value;
                        valueArray[i4] = null;
                    }
                    i3++;
                }
            }
            this.garbage = false;
            this.size = i3;
        }
        return this.values[i];
    }
}

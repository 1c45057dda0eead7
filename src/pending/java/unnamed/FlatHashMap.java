package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class FlatHashMap extends HashMapBase {
    public int growthLeft;

    public FlatHashMap() {
        this(6);
    }

    public final void reset() {
        this.size = 0;
        long[] jArr = this.metadata;
        if (jArr != GroupUtils.EMPTY_METADATA) {
            ArraysKt.z(jArr, -9187201950435737472L);
            long[] jArr2 = this.metadata;
            int i = this.capacity;
            int i4 = i >> 3;
            long j = jArr2[i4];
            long j4 = 255L << ((i & 7) << 3);
            jArr2[i4] = (j & (~j4)) | j4;
        }
        this.growthLeft = GroupUtils.loadedCapacity(this.capacity) - this.size;
    }

    public final int findSlot(int i) {
        int i5 = this.capacity;
        int i6 = i & i5;
        int i7 = 0;
        while (true) {
            long[] jArr = this.metadata;
            int i8 = i6 >> 3;
            int i9 = (i6 & 7) << 3;
            long j = jArr[i8] >>> i9;
            long j4 = ((jArr[i8 + 1] << (64 - i9)) & ((-(long) i9) >> 63)) | j;
            long j11 = j4 & (~j4 << 7) & -9187201950435737472L;
            if (j11 != 0) {
                return i5 & (i6 + (Long.numberOfTrailingZeros(j11) >> 3));
            }
            i7 += 8;
            i6 = (i6 + i7) & i5;
        }
    }

    public FlatHashMap(int i) {
        this.metadata = GroupUtils.EMPTY_METADATA;
        int[] iArr = EmptyIntArrays.EMPTY_INTS;
        this.values = iArr;
        this.keys = iArr;
        if (i < 0) {
            Preconditions2.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }
        allocate(GroupUtils.unloadedCapacity(i));
    }

    public final void allocate(int i) {
        int max = i > 0 ? Math.max(7, GroupUtils.normalizeCapacity(i)) : 0;
        this.capacity = max;
        long[] jArr;
        if (max == 0) {
            jArr = GroupUtils.EMPTY_METADATA;
        } else {
            int length = ((max + 15) & ~7) >> 3;
            jArr = new long[length];
            Arrays.fill(jArr, 0, length, -9187201950435737472L);
        }
        this.metadata = jArr;
        int i4 = max >> 3;
        long j4 = jArr[i4];
        long j9 = 255L << ((max & 7) << 3);
        jArr[i4] = (j4 & (~j9)) | j9;
        this.growthLeft = GroupUtils.loadedCapacity(this.capacity) - this.size;
        this.keys = new int[max];
        this.values = new int[max];
    }

    public final void put(int key, int value) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ (hash << 16);
        int h1 = mixed >>> 7;
        int h2 = mixed & 0x7f;
        int mask = this.capacity;
        int probe = h1 & mask;
        int step = 0;
        while (true) {
            long[] meta = this.metadata;
            int groupIndex = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = meta[groupIndex] >>> shift;
            long group = (((-(long) shift) >> 63) & (meta[groupIndex + 1] << (64 - shift))) | low;
            long h2Long = h2;
            long matches0 = group ^ (h2Long * 72340172838076673L);
            long matches = (matches0 - 72340172838076673L) & ~matches0 & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = ((Long.numberOfTrailingZeros(matches) >> 3) + probe) & mask;
                    if (this.keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = (probe + step) & mask;
                        break;
                    }
                    int target = findSlot(h1);
                    if (this.growthLeft == 0 && ((this.metadata[target >> 3] >> ((target & 7) << 3)) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                            // Rehash in place, turning deleted slots back into empty ones
                            long[] meta1 = this.metadata;
                            int cap = this.capacity;
                            int[] keys = this.keys;
                            int[] values = this.values;
                            int groupCount = (cap + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long special = meta1[g] & 0x8080808080808080L;
                                meta1[g] = 0xfefefefefefefefeL & ((~special) + (special >>> 7));
                            }
                            int lastIndex = ArraysKt.E(meta1);
                            int beforeLast = lastIndex - 1;
                            meta1[beforeLast] = (meta1[beforeLast] & 0xffffffffffffffL) | 0xff00000000000000L;
                            meta1[lastIndex] = meta1[0];
                            int index = 0;
                            while (index != cap) {
                                int groupIdx = index >> 3;
                                long word = meta1[groupIdx];
                                int bitShift = (index & 7) << 3;
                                long control = (word >> bitShift) & 0xffL;
                                if (control == 128L || control != 254L) {
                                    index++;
                                    continue;
                                }
                                int hash2 = Integer.hashCode(keys[index]) * -862048943;
                                int mixed2 = hash2 ^ (hash2 << 16);
                                int h1b = mixed2 >>> 7;
                                int newSlot = findSlot(h1b);
                                int start = h1b & cap;
                                if (((newSlot - start) & cap) / 8 == ((index - start) & cap) / 8) {
                                    meta1[groupIdx] = ((long) (mixed2 & 0x7f) << bitShift) | (meta1[groupIdx] & ~(255L << bitShift));
                                    meta1[meta1.length - 1] = (meta1[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    index++;
                                    continue;
                                }
                                int newGroup = newSlot >> 3;
                                long newWord = meta1[newGroup];
                                int newShift = (newSlot & 7) << 3;
                                if (((newWord >> newShift) & 0xffL) == 128L) {
                                    meta1[newGroup] = (~(255L << newShift) & newWord) | ((long) (mixed2 & 0x7f) << newShift);
                                    meta1[groupIdx] = (meta1[groupIdx] & ~(255L << bitShift)) | (128L << bitShift);
                                    keys[newSlot] = keys[index];
                                    keys[index] = 0;
                                    values[newSlot] = values[index];
                                    values[index] = 0;
                                } else {
                                    meta1[newGroup] = ((long) (mixed2 & 0x7f) << newShift) | (~(255L << newShift) & newWord);
                                    int swapKey = keys[newSlot];
                                    keys[newSlot] = keys[index];
                                    keys[index] = swapKey;
                                    int swapValue = values[newSlot];
                                    values[newSlot] = values[index];
                                    values[index] = swapValue;
                                    index--;
                                }
                                meta1[meta1.length - 1] = (meta1[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                index++;
                            }
                            this.growthLeft = GroupUtils.loadedCapacity(this.capacity) - this.size;
                        } else {
                            // Grow the table and reinsert every entry
                            int newCapacity = GroupUtils.nextCapacity(this.capacity);
                            long[] oldMeta = this.metadata;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.capacity;
                            allocate(newCapacity);
                            long[] newMeta = this.metadata;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newCap = this.capacity;
                            for (int j = 0; j < oldCapacity; j++) {
                                if (((oldMeta[j >> 3] >> ((j & 7) << 3)) & 0xffL) < 128L) {
                                    int oldKey = oldKeys[j];
                                    int hash3 = Integer.hashCode(oldKey) * -862048943;
                                    int mixed3 = hash3 ^ (hash3 << 16);
                                    int slot3 = findSlot(mixed3 >>> 7);
                                    int group3 = slot3 >> 3;
                                    int shift3 = (slot3 & 7) << 3;
                                    newMeta[(((slot3 - 7) & newCap) + (newCap & 7)) >> 3] = newMeta[group3] = (newMeta[group3] & ~(255L << shift3)) | ((long) (mixed3 & 0x7f) << shift3);
                                    newKeys[slot3] = oldKey;
                                    newValues[slot3] = oldValues[j];
                                }
                            }
                        }
                        target = findSlot(h1);
                    }
                    this.size++;
                    int growth = this.growthLeft;
                    long[] meta2 = this.metadata;
                    int group4 = target >> 3;
                    long word4 = meta2[group4];
                    int shift4 = (target & 7) << 3;
                    this.growthLeft = growth - (((word4 >> shift4) & 0xffL) == 128L ? 1 : 0);
                    int cap4 = this.capacity;
                    meta2[(((target - 7) & cap4) + (cap4 & 7)) >> 3] = meta2[group4] = (word4 & ~(255L << shift4)) | (h2Long << shift4);
                    slot = ~target;
                }
                if (slot < 0) {
                    slot = ~slot;
                }
                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }
}

/*
 * Holds long keys in ascending order with a parallel values array, where a null value marks a slot
 * that put leaves out when copying. put never changes the table it is called on; it builds and
 * returns a new one. indexOfKey binary-searches the first size keys.
 */
package unnamed;

public final class SortedLongTable {
    public final long[] keys;
    public final Object[] values;
    public final int size;

    /**
     * The result's size is the count of non-null values plus one, so null slots are compacted
     * away.
     */
    public final SortedLongTable put(long j, Object obj) {
        int n = 0;
        int i = 0;
        for (Object obj2 : this.values) {
            if (obj2 != null) {
                i++;
            }
        }
        int i2 = i + 1;
        long[] jArr = new long[i2];
        Object[] objArr = new Object[i2];
        if (i2 > 1) {
            int i3 = 0;
            // Copy the non-null entries in key order, inserting the new one before the first larger key.
            while (n < i2 && i3 < this.size) {
                long j2 = this.keys[i3];
                Object obj3 = this.values[i3];
                if (j2 > j) {
                    jArr[n] = j;
                    objArr[n] = obj;
                    n++;
                    break;
                }
                if (obj3 != null) {
                    jArr[n] = j2;
                    objArr[n] = obj3;
                    n++;
                }
                i3++;
            }
            // Reached when no stored key is larger than the new one, so the new entry goes last,
            // at index i: keys 10 and 20 with put(30) give 10, 20, 30.
            if (i3 == this.size) {
                jArr[i] = j;
                objArr[i] = obj;
            } else {
                // Copies the rest, starting with the larger key that stopped the first loop: keys
                // 10 and 30 with put(20) give 10, 20, 30.
                while (n < i2) {
                    long j3 = this.keys[i3];
                    Object obj4 = this.values[i3];
                    if (obj4 != null) {
                        jArr[n] = j3;
                        objArr[n] = obj4;
                        n++;
                    }
                    i3++;
                }
            }
        } else {
            // An empty or all-null source gives a result holding only the new entry.
            jArr[0] = j;
            objArr[0] = obj;
        }
        return new SortedLongTable(i2, jArr, objArr);
    }

    public SortedLongTable(int i, long[] jArr, Object[] objArr) {
        this.size = i;
        this.keys = jArr;
        this.values = objArr;
    }

    /**
     * Returns the index of a match, or minus the insertion point minus one: searching 25 in 10,
     * 20, 30 gives -3. An empty table gives -1.
     */
    public final int indexOfKey(long j) {
        int i = this.size - 1;
        if (i == -1) {
            return -1;
        }
        long[] jArr = this.keys;
        if (i != 0) {
            int i2 = 0;
            while (i2 <= i) {
                int i3 = (i2 + i) >>> 1;
                long j2 = jArr[i3] - j;
                if (j2 < 0) {
                    i2 = i3 + 1;
                } else if (j2 <= 0) {
                    return i3;
                } else {
                    i = i3 - 1;
                }
            }
            return -(i2 + 1);
        } else if (jArr[0] == j) {
            return 0;
        } else {
            // The one-key case is handled directly: -1 means the new key goes before the stored
            // key, -2 means after it.
            if (jArr[0] > j) {
                return -1;
            }
            return -2;
        }
    }
}

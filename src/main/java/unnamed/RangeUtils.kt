@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.Anchor
import java.util.ConcurrentModificationException

/**
 * Binary search over position-sorted lists and accessors for packed entries of five ints.
 */
object RangeUtils {
    /**
     * Return the index of the value if it exist, or the index where it could be inserted,
     * if it is not present in the range. This ensures that when searched for the inserted
     * value the range remains sorted.
     *
     * @param array  the data array
     * @param value  the key value
     * @param bits   the size added to negative positions
     */
    @JvmStatic
    fun binarySearchOrInsert(array: ArrayList<Anchor>, value: Int, bits: Int) =
        binarySearch(array, value, bits).let { index ->
            when {
                // A miss comes back as -(insertion point + 1). For example, -3 becomes 2.
                index >= 0 -> index
                else -> -(index + 1)
            }
        }

    /**
     * Return the index of the given value, or -(index + 1) where the item would be if it were
     * present.
     */
    @JvmStatic
    fun binarySearch(array: ArrayList<Anchor>, value: Int, bits: Int): Int {
        var low = 0
        var high = array.size - 1

        while (low <= high) {
            // Shifting right without sign keeps the midpoint right even if low + high goes past
            // Int.MAX_VALUE.
            val mid = (low + high).ushr(1)
            // The list must be sorted by this adjusted position. For example, position -1 with
            // bits 32 compares as 31.
            val mvalue = array[mid].let { r ->
                // Negative positions are counted back from the end
                val p = r.location
                if (p < 0) bits + p else p
            }
            val cmp = mvalue.compareTo(value)

            when {
                cmp < 0 -> low = mid + 1
                cmp > 0 -> high = mid - 1
                else -> return mid // value found
            }
        }
        // low is the insertion point, so a miss always returns a negative number. On an empty list
        // this is -1.
        return -(low + 1) // value not found
    }

    /**
     * Returns the entry's fifth int plus the number of bits set in its second int from bit 28 up.
     */
    @JvmStatic
    fun getTotalCount(index: Int, pair: IntArray): Int = 5.let { i ->
        pair[4 + i * index] + Integer.bitCount(pair[1 + i * index].shr(28))
    }

    /** Stores [lowBits] in the entry's second int, keeping its top six bits. */
    @JvmStatic
    fun setLowBits(index: Int, lowBits: Int, array: IntArray) {
        val i = 5 * index + 1
        // -0x4000000 masks the top six bits. lowBits must fit in the low 26 bits, or its higher
        // bits merge into the kept ones.
        array[i] = array[i] and -0x4000000 or lowBits
    }
    @JvmStatic
    fun throwConcurrentModification() {
        throw ConcurrentModificationException()
    }
}

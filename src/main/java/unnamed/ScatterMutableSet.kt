@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

/**
 * A [MutableSet] view backed by a [MutableScatterSet].
 */
class ScatterMutableSet<E>(val mutableSet: MutableScatterSet<E>) : MutableSet<E> {
    /**
     * This is the same instance as mutableSet, held under a second type for the read-only calls.
     */
    val scatterSet: ScatterSet<E> = mutableSet

    /**
     * Adds the specified element to the set.
     *
     * @return `true` if the element has been added, `false` if the
     * element is already contained in the set.
     */
    override fun add(element: E): Boolean = mutableSet.add(element)

    /**
     * Adds all of the elements of the specified collection to this set.
     *
     * @return `true` if any of the specified elements were added to the set,
     * `false` if the set remains unchanged.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        // Change is detected by size, so elements already present or repeated in the input count
        // as nothing.
        val initialSize = mutableSet._size
        for (element in elements) {
            mutableSet += element
        }
        return initialSize != mutableSet._size
    }

    /**
     * Removes all of the elements from this set. The set will be empty after this call returns.
     */
    override fun clear() {
        mutableSet.clear()
    }

    /**
     * Returns `true` if this set contains the specified element.
     */
    override fun contains(element: E): Boolean = scatterSet.contains(element)

    /**
     * Returns `true` if this set contains all elements of the specified collection.
     */
    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!scatterSet.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Indicates whether the specified [other] object is "equal to" this set.
     *
     * @return `true` if the specified object is a [ScatterMutableSet] whose backing set
     * equals this one's, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        // This equals only another ScatterMutableSet; any other Set is unequal, even with the same
        // elements.
        other !is ScatterMutableSet<*> -> false
        else -> scatterSet == other.scatterSet
    }

    /**
     * Returns the hash code for this set.
     */
    override fun hashCode(): Int = scatterSet.hashCode()

    /**
     * Returns `true` if this set is empty.
     */
    override fun isEmpty(): Boolean = scatterSet.isEmpty()

    /**
     * Returns an iterator over the elements contained in this set.
     */
    override fun iterator(): MutableIterator<E> = mutableSet.asMutableSet().iterator()

    /**
     * Removes a single instance of the specified element from this set, if it is present.
     *
     * @return `true` if the element has been successfully removed, `false` if it was not present in the set.
     */
    override fun remove(element: E): Boolean = mutableSet.remove(element)

    /**
     * Removes all of this collection's elements that are also contained in the specified collection.
     *
     * @return `true` if any of the specified elements were removed from the collection,
     * `false` if the collection remains unchanged.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        // Change is detected by size, so absent elements count as nothing.
        val initialSize = mutableSet._size
        for (element in elements) {
            mutableSet -= element
        }
        return initialSize != mutableSet._size
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val backingSet = mutableSet
        val keys = backingSet.elements
        val originalSize = backingSet._size
        val metadata = backingSet.metadata
        val retained: Iterable<Any?> = elements

        // Walks the metadata groups (8 slots each) and removes every occupied slot whose
        // element is not in [elements].
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // A group is skipped only when every byte has its high bit set and its low bit
                // clear. Slots are visited only for bytes below 128, and none of those bytes
                // passes that test.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This gives 8 slots for every group before lastGroup and 7 for lastGroup, so
                    // the loop then exits.
                    val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                    for (j in 0 until slotsInGroup) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (group shl 3) + j
                            if (!retained.contains(keys[index])) {
                                // slot is a local copy of the metadata word, so removing here does
                                // not disturb the rest of the walk.
                                backingSet.removeElementAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotsInGroup != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }

        // The result is true only if the size changed.
        return originalSize != backingSet._size
    }

    /**
     * Returns the number of elements in this set (its cardinality).
     */
    override val size: Int
        get() = scatterSet._size

    /**
     * Returns a string representation of this set.
     */
    override fun toString(): String {
        return scatterSet.toString()
    }
}

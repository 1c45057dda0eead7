/*
 * Iterates over a MapEntryContainer by index and returns itself as each element, acting as a live
 * Map entry whose key, value and setValue read or write the container at the current index. Only
 * next() makes the entry valid, and remove() or any entry access without a preceding next() throws
 * IllegalStateException. The entry is not a snapshot: holding it past the next call to next()
 * shows the later position.
 */
package unnamed

internal class MapEntryIterator2<T>(
    val container: MapEntryContainer<T>
) : MutableIterator<T>, MutableMap.MutableEntry<T, T?> {
    private var entryValid: Boolean = false

    /**
     * Fixed at construction, so entries added to the container later are not visited; remove()
     * lowers it by one to match the shrunk container.
     */
    private var lastIndex: Int = container.entryCount - 1

    private var index: Int = -1

    override fun hasNext(): Boolean = index < lastIndex

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        return if (!hasNext()) {
            throw NoSuchElementException()
        } else {
            index++
            entryValid = true
            // The iterator itself is the element, cast to T unchecked, so callers see the entry at
            // the new index.
            this as T
        }
    }

    override fun remove() {
        if (entryValid) {
            container.removeAt(index)
            // Steps back so the next call to next() lands on the entry shifted into the removed
            // slot; with 3 entries, removing at index 0 leaves index -1 and lastIndex 1, and
            // next() then returns index 0, the former second entry.
            index--
            lastIndex--
            entryValid = false
        } else {
            throw IllegalStateException()
        }
    }

    override val key: T
        get() = when {
            entryValid -> container.keyAt(index)
            else -> throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }

    override val value: T?
        get() = when {
            entryValid -> container.valueAt(index)
            else -> throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }

    override fun setValue(newValue: T?): T? {
        return when {
            entryValid -> container.setValueAt(index, newValue)
            else -> throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            entryValid -> other is Map.Entry<*, *> && other.key == container.keyAt(index) && other.value == container.valueAt(index)

            else -> throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
    }

    override fun hashCode(): Int {
        return when {
            entryValid -> {
                val key = container.keyAt(index)
                val value = container.valueAt(index)

                // Follows the Map.Entry hash rule of key hash xor value hash; a null value hashes
                // as 0 through Kotlin's nullable hashCode.
                key.hashCode() xor value.hashCode()
            }

            else -> throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
    }

    override fun toString(): String {
        return "$key=$value"
    }
}

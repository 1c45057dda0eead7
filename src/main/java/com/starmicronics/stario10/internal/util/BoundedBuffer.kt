/*
 * Holds a capacity-limited FIFO list that can be read by copying (peek) or by consuming (poll).
 * Consuming only advances head, so consumed items stay in the list and count toward maxSize until
 * removeRange, discard or clear drops them. Writers take outerLock and then dataLock, while
 * readers take only dataLock. Because monitors are reentrant, poll and pollRange can call the peek
 * methods while holding both locks.
 */
package com.starmicronics.stario10.internal.util

import android.util.Range

// When full, the oldest items are dropped to make room for new ones.
internal class BoundedBuffer<T>(
    private val maxSize: Int = 0xffff,
) {
    private val outerLock = Object()
    private val dataLock = Object()

    /**
     * Indices before head hold items that were already polled; indices from head onward are the
     * visible contents.
     */
    private val items = ArrayList<T>()

    // Index of the first item that has not been polled yet.
    private var head: Int = 0

    val size: Int
        get() = synchronized(dataLock) {
            return@synchronized items.size - head
        }

    fun add(value: T) {
        addAll(listOf(value))
    }

    fun pop(): T? = poll(1).firstOrNull()

    fun peek(size: Int): Collection<T> {
        return synchronized(dataLock) {
            val countToInclude = minOf(items.size - head, size)
            if (countToInclude == 0) {
                emptyList()
            } else {
                items.slice(head until head + countToInclude)
            }
        }
    }

    fun peekAll(): Collection<T> = synchronized(dataLock) {
        return@synchronized peek(items.size)
    }

    fun poll(size: Int): Collection<T> {
        return synchronized(outerLock) {
            synchronized(dataLock) {
                return@synchronized peek(size).also { head += it.size }
            }
        }
    }

    fun peekRange(range: Range<Int>): Collection<T> {
        // Range indices here are relative to head, and subList throws if upper is larger than the
        // visible count.
        return peekAll().toList().subList(range.lower, range.upper)
    }

    fun pollRange(range: Range<Int>): Collection<T> {
        return synchronized(outerLock) {
            synchronized(dataLock) {
                return@synchronized peekRange(range).also { discard(range) }
            }
        }
    }

    fun addAll(values: Collection<T>) {
        synchronized(outerLock) {
            synchronized(dataLock) {
                if (maxSize < items.size + values.size) {
                    // Drops just enough old entries from the front to make room. For example, with
                    // maxSize 5, 4 items and 3 new ones, indices 0 until 2 are removed. If values
                    // alone exceed maxSize, the whole list is emptied.
                    removeRange(Range(0, minOf(items.size, items.size + values.size - maxSize)))
                }
                // When the batch alone is larger than capacity, only its last maxSize values are
                // kept.
                items.addAll(values.drop(maxOf(0, values.size - maxSize)))
            }
        }
    }

    fun discard(range: Range<Int>) {
        synchronized(outerLock) {
            synchronized(dataLock) {
                items.subList(head + range.lower, head + range.upper).clear()
            }
        }
    }

    fun clear() {
        synchronized(outerLock) {
            synchronized(dataLock) {
                items.clear()
                head = 0
            }
        }
    }

    fun removeRange(range: Range<Int>) {
        synchronized(outerLock) {
            synchronized(dataLock) {
                items.subList(range.lower, range.upper).clear()

                // A head inside the removed range moves to the range's start, and a range wholly
                // before head shifts head back by its length, so head still points at the first
                // surviving unread item.
                if (range.lower <= head && head < range.upper) {
                    head = range.lower
                } else if (range.upper - 1 < head) {
                    head -= range.upper - range.lower
                }
            }
        }
    }
}

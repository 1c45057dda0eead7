package unnamed

/**
 * A loop over a collection whose element type has no instances left (the feature set, the
 * React instance listeners, a Gson exclusion list): any element it meets fails the element cast.
 * Written from its callers, which throw what it gives as soon as the iterator has an element.
 */
object IteratorErrors {
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): ClassCastException =
        ClassCastException("Unexpected element ${iterator.next()}")
}

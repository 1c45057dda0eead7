package unnamed

/**
 * Finds the index that a key stands at. Written from its callers: TaggedDelegate is one, and its kind 1
 * looks up an entry's unwrapped key in the IndexLookup it was built with.
 */
interface IndexLookup {
    fun lookupIndex(key: Any?): Int
}

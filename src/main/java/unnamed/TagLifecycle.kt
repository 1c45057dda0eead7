package unnamed

/** Told of tags, and closed and flushed by its owner. */
interface TagLifecycle {
    fun onTag(tag: String)
    fun close()
    fun flush()
}

package unnamed

/**
 * Takes one queued item when a TaggedRunnable's default branch runs.
 */
fun interface QueuedItemHandler {
    fun handle(item: QueuedItem)
}

package unnamed

/**
 * An item queued for a QueuedItemHandler.
 */
interface QueuedItem

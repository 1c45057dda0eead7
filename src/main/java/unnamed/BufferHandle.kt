package unnamed

/**
 * A buffer held by a PooledHolder; its presence is all the holder checks.
 */
interface BufferHandle

package unnamed

/**
 * The card reader's native library as its users are handed it. Written from its callers, which
 * only receive and pass it on; they call no member of it.
 */
interface CardreaderNativeInterface

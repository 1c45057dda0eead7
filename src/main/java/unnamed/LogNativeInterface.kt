package unnamed

/**
 * The lcr log native interface that the card reader feature is built with beside
 * `CardreaderNativeInterface`; the feature calls `LogNativeJNI` directly and no member of it. Written
 * from its callers (the tree passes core's merged `UniversalAdapter` in its place).
 */
interface LogNativeInterface

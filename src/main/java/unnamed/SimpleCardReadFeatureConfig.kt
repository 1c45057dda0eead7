package unnamed

/**
 * The lcr native interface that its reader feature or backend is built with; the feature calls the lcr JNI class directly and no member of it. Written from its callers.
 */
interface SimpleCardReadFeatureConfig

package unnamed

/**
 * The lcr event log native interface that the event log feature is built with; the feature calls
 * `EventlogFeatureNativeJNI` directly and no member of it. Written from its callers (the tree passes
 * core's merged `SharedHelper` in its place).
 */
interface EventlogFeatureNativeInterface

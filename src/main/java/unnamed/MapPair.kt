package unnamed

/** The config's two flag maps, as the LCR feature flag worker emits them. Written from its caller. */
data class MapPair(val first: Map<String, Boolean>, val second: Map<String, Boolean>)

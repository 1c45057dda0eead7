package unnamed

/**
 * The config's two flag maps, as the LCR feature flag worker emits them (the config's first and
 * second maps) and `ApplyFeatureFlags` reads them (as `FeatureFlagsUpdate`): the LCR flags and the
 * reader's system flags, in that order (which map is which no caller says: a guess). Written from
 * its callers.
 */
data class MapPair(val lcrFeatureFlags: Map<String, Boolean>, val systemFeatureFlags: Map<String, Boolean>)

package unnamed

/**
 * Names one journey; the repository keeps at most one journey in flight for each config.
 */
data class JourneyConfig(val name: String)

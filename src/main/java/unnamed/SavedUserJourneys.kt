package unnamed

/**
 * The journeys in flight as saved to disk, read back when the process starts again.
 */
data class SavedUserJourneys(val entries: Set<ActiveUserJourney>)

package unnamed

/**
 * The target values flags are loaded and looked up for: this device alone, or the device with a
 * logged-in session's tokens. Written from its callers (SqlFeatureFlagsPersistence, the
 * orchestrator's bootstrap states, LoadFlags).
 */
sealed interface FlagLookupTarget {
  val deviceId: String
}

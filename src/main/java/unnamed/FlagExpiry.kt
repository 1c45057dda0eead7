package unnamed

/**
 * When a loaded flag value expires: never, or after a number of hours from the time it was
 * retrieved (the flags service's flag_value_expiration_hours), with whether that time has passed.
 * Written from its callers (the flags mappers, PersistedFlagMapper, SqlFeatureFlagsPersistence).
 */
sealed class FlagExpiry

/** Expires after [seconds] (the count the service gives in hours, stored back as it came). */
data class TimedExpiry(val seconds: Int, val isExpired: Boolean) : FlagExpiry()

object NoExpiry : FlagExpiry()

package unnamed

/**
 * A feature flag update as the Bugsnag crash reporter's flag collector receives it (`FlagUpdatesCollector`).
 * Its handler matches no kind of it (only the no-match branch is left), so no kind and no member is
 * written. Written from its callers.
 */
sealed class FlagUpdate

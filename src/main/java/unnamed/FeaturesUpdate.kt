package unnamed

/**
 * Told each time the account's features change. Written from its callers (the payments SDK's features
 * delegate and authentication holder, which read it as FeaturesUpdated and FeaturesUpdate).
 */
object FeaturesUpdate

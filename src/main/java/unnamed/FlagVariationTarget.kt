package unnamed

/**
 * The token a flag value was evaluated for: a device id, or a logged-in composite token, in the
 * form the feature_flags table stores as the target value. Written from its callers.
 */
interface FlagVariationTarget {
  fun encoded(): String
}

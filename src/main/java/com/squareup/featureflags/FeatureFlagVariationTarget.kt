package com.squareup.featureflags

/**
 * Whom a loaded flag value was evaluated for: this device, or the logged-in composite token
 * (device, merchant, unit, person). Written from its callers.
 */
enum class FeatureFlagVariationTarget {
  DeviceToken,
  CompositeToken,
}

package com.squareup.featureflags

/**
 * When a flag's stored value gives way to its default: never (the constructor default of
 * unnamed.FeatureFlag), or when the value is stale (the flags service maps that to a FlagConfig).
 */
enum class RevertToDefault {
  Never,
  WhenFlagValueStale,
}

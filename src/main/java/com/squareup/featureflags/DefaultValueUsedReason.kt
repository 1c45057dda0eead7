package com.squareup.featureflags

/**
 * Why a flag read gave the flag's default instead of a loaded value. Written from its callers
 * (RealFeatureFlagsClient, the flow holders' fallbacks, FeatureFlagReasonMap).
 */
enum class DefaultValueUsedReason {
  /** No usable value is loaded for the flag's target (none, a missing or a stale one). */
  FlagNotLoaded,
  /** The stored value has another type than the flag. */
  StoredForAnotherType,
  /** The flag was read before the library was bootstrapped and has no pre-bootstrap value. */
  AccessedBeforeBootstrap,
}

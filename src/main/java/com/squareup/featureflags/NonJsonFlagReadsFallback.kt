package com.squareup.featureflags

import unnamed.FlagReadResult

/**
 * Reloads the holder's flag value when the read result used a default for the
 * [DefaultValueUsedReason.AccessedBeforeBootstrap] reason; otherwise returns the
 * result unchanged.
 */
internal class NonJsonFlagReadsFallback(
  private val client: RealFeatureFlagsClient,
  private val holder: NonJsonFeatureFlagFlowHolder
) : (FlagReadResult) -> FlagReadResult {
  override fun invoke(result: FlagReadResult): FlagReadResult {
    // Reloads through loadFlagValue, not the device load used for JSON flags; other reasons,
    // including null, keep the result.
    return if (result.reason == DefaultValueUsedReason.AccessedBeforeBootstrap) client.loadFlagValue(holder.flag) else result
  }
}

package com.squareup.featureflags

import unnamed.FlagReadResult

/**
 * Reloads the holder's flag value when the read result used a default for the
 * [DefaultValueUsedReason.AccessedBeforeBootstrap] reason; otherwise returns the
 * result unchanged.
 */
internal class JsonFlagReadsFallback(
  private val client: RealFeatureFlagsClient,
  private val holder: JsonFeatureFlagFlowHolder
) : (FlagReadResult) -> FlagReadResult {
  override fun invoke(result: FlagReadResult): FlagReadResult {
    // Only a AccessedBeforeBootstrap default triggers a reload; any other reason, including null,
    // returns the original result.
    return if (result.reason == DefaultValueUsedReason.AccessedBeforeBootstrap) {
      client.loadDeviceFlagValue(holder.flag)
    } else {
      result
    }
  }
}

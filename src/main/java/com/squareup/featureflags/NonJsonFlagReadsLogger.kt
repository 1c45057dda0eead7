/*
 * Records a non-JSON flag read by passing the holder's flag key, the text of the result's value,
 * the holder's storage key and its target name to recordFlagRead, with no conversion to a value
 * map.
 */
package com.squareup.featureflags

import unnamed.FlagReadResult
import unnamed.recordFlagRead

/**
 * Passes the value read during a flag check on to [recordFlagRead].
 */
internal class NonJsonFlagReadsLogger(
  private val client: RealFeatureFlagsClient,
  private val holder: NonJsonFeatureFlagFlowHolder
) : (FlagReadResult) -> Unit {
  override fun invoke(result: FlagReadResult) {
    val store = client.featureFlagStore
    val allowedBeforeBootstrap = holder.allowedBeforeBootstrap
    val flagKey = holder.flagKey
    val valueText = result.value.toString()
    val storageKey = holder.storageKey
    val reasonName = result.reason?.name
    recordFlagRead(flagKey, valueText, storageKey, holder.targetName)
  }
}

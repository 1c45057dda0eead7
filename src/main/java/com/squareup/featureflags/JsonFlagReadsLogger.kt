/*
 * Records a JSON flag read by turning the result's value into the flag's value map with
 * toFlagValueMap and passing that map's text, the holder's storage key and its target name to
 * recordJsonFlagRead.
 */
package com.squareup.featureflags

import unnamed.FlagReadResult
import unnamed.recordJsonFlagRead
import unnamed.toFlagValueMap

/**
 * Passes the value read during a flag check on to [recordJsonFlagRead].
 */
internal class JsonFlagReadsLogger(
  private val client: RealFeatureFlagsClient,
  private val holder: JsonFeatureFlagFlowHolder
) : (FlagReadResult) -> Unit {
  override fun invoke(result: FlagReadResult) {
    val loggedValue = result.value.toFlagValueMap(holder.flag)
    val store = client.featureFlagStore
    val allowedBeforeBootstrap = holder.allowedBeforeBootstrap
    // The map's toString text is what gets recorded.
    val valueText = loggedValue.toString()
    val storageKey = holder.storageKey
    val reasonName = result.reason?.name
    recordJsonFlagRead(valueText, storageKey, holder.targetName)
  }
}

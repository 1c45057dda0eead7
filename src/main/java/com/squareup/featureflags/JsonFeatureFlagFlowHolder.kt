/*
 * Holds the live value of one JSON flag for RealFeatureFlagsClient. It seeds a MutableStateFlow
 * with the client's blocking device read, then exposes that state through a FeatureFlagStateFlow
 * built from a fallback mapping, a value mapper and a read logger. The client calls update with
 * each new stored variation, which replaces the state and so re-emits through the derived flow.
 */
package com.squareup.featureflags

import com.squareup.coroutines.util.mapStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BaseFlag
import unnamed.BackoffPolicy2 as CompositeTokenFlagTarget
import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlagVariation
import unnamed.FlagObserver
import unnamed.deviceFlagStorageKey
import unnamed.jsonFlagReadResult

internal class JsonFeatureFlagFlowHolder(
  client: RealFeatureFlagsClient,
  val flag: BaseFlag,
) : FlagObserver {
  val storageKey: String = flag.deviceFlagStorageKey
  val targetName: String = when (flag.flagTarget) {
    is CompositeTokenFlagTarget -> "CompositeLoggedInToken"
    DefaultFlagValueProvider.INSTANCE -> "DeviceId"
    else -> throw NoWhenBranchMatchedException()
  }
  val allowedBeforeBootstrap: Boolean = client.allowedBeforeBootstrap.contains(flag.flagKey)

  /**
   * Building the holder performs the first read, which may block until bootstrap finishes and
   * throws IllegalStateException if the flag is requested before bootstrap.
   */
  val stateFlow = MutableStateFlow(client.loadDeviceFlagValue(flag))

  private val flow: FeatureFlagStateFlow =
    FeatureFlagsKt.toFlagsStateFlow(
        stateFlow.mapStateFlow(JsonFlagReadsFallback(client, this)),
        JsonFlagReadsMapper(this),
        JsonFlagReadsLogger(client, this),
    )

  override fun getFlow(): FeatureFlagStateFlow = flow

  override fun update(storedFlag: FeatureFlagVariation?) {
    val result = jsonFlagReadResult(storedFlag?.value, storedFlag?.evaluationDetails, storedFlag?.prerequisites)
    stateFlow.value = result
  }
}

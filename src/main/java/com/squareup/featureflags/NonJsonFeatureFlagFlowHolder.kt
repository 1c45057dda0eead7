/*
 * Holds the live value of one typed, non-JSON flag for RealFeatureFlagsClient. The initial state
 * comes from the client's loadFlagValue, and later states come from update. Consumers see the
 * state through a FeatureFlagStateFlow that applies a fallback mapping, the shared
 * NonJsonFlagValueSelector and a read logger.
 */
package com.squareup.featureflags

import com.squareup.coroutines.util.mapStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.BackoffPolicy2 as CompositeTokenFlagTarget
import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlagVariation
import unnamed.FeatureFlagKey
import unnamed.FlagObserver
import unnamed.deviceFlagStorageKey
import unnamed.flagReadResult

internal class NonJsonFeatureFlagFlowHolder(
  client: RealFeatureFlagsClient,
  val flag: FeatureFlagKey,
) : FlagObserver {
  val flagKey: String = flag.flagKey
  val storageKey: String = flag.deviceFlagStorageKey
  val targetName: String = when (flag.flagTarget) {
    is CompositeTokenFlagTarget -> "CompositeLoggedInToken"
    DefaultFlagValueProvider.INSTANCE -> "DeviceId"
    else -> throw NoWhenBranchMatchedException()
  }
  val allowedBeforeBootstrap: Boolean = client.allowedBeforeBootstrap.contains(flagKey)

  /**
   * Unlike the JSON holder, this first read can fall back to values persisted in shared
   * preferences, or to the flag default, when it is requested before bootstrap.
   */
  val stateFlow = MutableStateFlow(client.loadFlagValue(flag))

  private val flow: FeatureFlagStateFlow =
    FeatureFlagsKt.toFlagsStateFlow(
        stateFlow.mapStateFlow(NonJsonFlagReadsFallback(client, this)),
        NonJsonFlagValueSelector,
        NonJsonFlagReadsLogger(client, this),
    )

  override fun getFlow(): FeatureFlagStateFlow = flow

  override fun update(storedFlag: FeatureFlagVariation?) {
    // When the latest values lack this flag, storedFlag is null and every argument except flag is
    // passed as null.
    val result = flagReadResult(storedFlag?.value, flag, storedFlag?.evaluationDetails, storedFlag?.prerequisites)
    stateFlow.value = result
  }
}

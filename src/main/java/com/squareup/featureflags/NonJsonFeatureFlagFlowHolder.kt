package com.squareup.featureflags

import com.squareup.coroutines.util.derivedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CompositeTokenFlagTarget
import unnamed.DeviceIdTarget
import unnamed.FeatureFlag
import unnamed.FeatureFlagKey
import unnamed.FlagObserver
import unnamed.deviceFlagStorageKey
import unnamed.flagReadResult

/**
 * Same shape as the JSON holder, but reads through loadFlagValue, which can also serve device
 * flags before bootstrap.
 */
internal class NonJsonFeatureFlagFlowHolder(
  client: RealFeatureFlagsClient,
  val flag: FeatureFlagKey,
) : FlagObserver {
  val flagKey: String = flag.flagKey
  val storageKey: String = flag.deviceFlagStorageKey
  val targetName: String = when (flag.flagTarget) {
    is CompositeTokenFlagTarget -> "CompositeLoggedInToken"
    DeviceIdTarget -> "DeviceId"
  }
  val allowedBeforeBootstrap: Boolean = client.allowedBeforeBootstrap.contains(flagKey)

  val stateFlow = MutableStateFlow(client.loadFlagValue(flag))

  private val flow: FeatureFlagStateFlow =
    derivedStateFlow({ client.loadFlagValue(flag) }, stateFlow)
        .toFlagsStateFlow(
            onStartEmit = { value -> NonJsonFlagReadResultWithInfo(value) },
            onFirstConsumption = { value -> logFlagConsumption(client.eventLogger, storageKey, targetName, value) }
        )

  override fun getFlow(): FeatureFlagStateFlow = flow

  override fun update(storedFlag: FeatureFlag?) {
    // storedFlag is null when the latest emission has no entry for this key. Unlike loadFlagValue,
    // the match is by key only, not target.
    val result = flagReadResult(storedFlag?.value, flag, storedFlag?.evaluationDetails, storedFlag?.prerequisites)
    stateFlow.value = result
  }
}

/*
 * Listens to the reader messenger's outputs on a computation dispatcher and passes each feature
 * flag request, together with featureFlags, to output.onFeatureFlagRequestReceived.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SystemFeatureOutput
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.rx2.asFlow
import unnamed.FeatureFlags
import unnamed.SideEffectScope
import unnamed.dispatchOn

/**
 * Answers the reader's feature flag requests.
 */
class RealReaderFeatureFlagV2SideEffect internal constructor(
  private val cardreaderMessenger: CardreaderMessenger,
  private val featureFlags: FeatureFlags,
  private val computationDispatcher: CoroutineContext,
  private val output: Logger,
  private val scope: SideEffectScope
) {
  suspend fun run() {
    // collectLatest cancels the handling of a request that is still in progress when a newer one
    // arrives; run suspends until the outputs end or the caller is cancelled.
    dispatchOn(
        computationDispatcher,
        cardreaderMessenger.outputs
            .asFlow()
            .filterIsInstance(SystemFeatureOutput.FeatureFlagRequestReceived::class)
    ).collectLatest { request ->
      output.onFeatureFlagRequestReceived(request, featureFlags)
    }
  }
}

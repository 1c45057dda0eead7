/*
 * Runs the fetch loop: suspends until the bootstrap state reports ready targets, then follows
 * target updates, fetching and persisting flags for the latest one.
 */
package com.squareup.featureflags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

internal class RealFeatureFlagsOrchestratorOnEnterScope2Lambda(
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (CoroutineScope) -> Unit {
  @OptIn(ExperimentalCoroutinesApi::class)
  override suspend fun invoke(scope: CoroutineScope) {
    // Wait until the targets are ready before fetching
    orchestrator.bootstrapState
      .first(RealFeatureFlagsOrchestratorOnEnterScope2BootstrapLambda())
    // distinctUntilChanged stops an equal consecutive value from restarting the fetch; collect()
    // only drives the flow, since persisting happens in onEach, and it returns only if updates
    // completes.
    orchestrator.updates.distinctUntilChanged()
      .transformLatest(RealFeatureFlagsOrchestratorOnEnterScope2FlatMapCollector(orchestrator))
      .collect()
  }
}

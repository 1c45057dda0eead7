/*
 * Drives the local-load loop: each distinct targets update switches to reading stored flags for
 * those targets, with the chain passed with the orchestrator's coroutine context to
 * FlowOperators.applyContext before collection.
 */
package com.squareup.featureflags

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import unnamed.FlowOperators

internal class RealFeatureFlagsOrchestratorOnEnterScopeLambda(
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (CoroutineScope) -> Unit {
  @OptIn(ExperimentalCoroutinesApi::class)
  override suspend fun invoke(scope: CoroutineScope) {
    // transformLatest cancels the database read for superseded targets, so only the newest targets
    // publish flags and readiness; collect() just drives the chain.
    FlowOperators.applyContext(
      orchestrator.coroutineContext,
      orchestrator.updates.distinctUntilChanged()
        .transformLatest(RealFeatureFlagsOrchestratorOnEnterScopeFlatMapCollector(orchestrator)),
    ).collect()
  }
}

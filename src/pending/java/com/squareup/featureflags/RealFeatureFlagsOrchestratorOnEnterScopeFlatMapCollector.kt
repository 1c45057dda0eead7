/*
 * For each targets value, streams the stored flags for those targets from the database, publishing
 * every list to the flags store and then emitting TargetsReady before the list reaches the
 * collector.
 */
package com.squareup.featureflags

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import unnamed.DeviceIdProvider
import unnamed.FeatureFlag

internal class RealFeatureFlagsOrchestratorOnEnterScopeFlatMapCollector(
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (FlowCollector<List<FeatureFlag>>, DeviceIdProvider) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<List<FeatureFlag>>,
    targets: DeviceIdProvider,
  ) {
    // The onEach order matters: the flags store already holds a list when TargetsReady is emitted
    // for it.
    collector.emitAll(
      orchestrator.database.flagsFor(targets)
        .onEach(RealFeatureFlagsOrchestratorOnEnterScopeUpdateFlagsReference(orchestrator.flagsStore))
        .onEach(RealFeatureFlagsOrchestratorOnEnterScopeEmitLambda(orchestrator, targets)),
    )
  }
}

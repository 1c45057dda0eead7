/*
 * For each targets value, streams the flags fetched for those targets into the collector,
 * persisting every fetched list through the targets lambda before it goes downstream; it serves as
 * the transform step of the scope-2 updates pipeline.
 */
package com.squareup.featureflags

import com.squareup.featureflags.network.FlagsFetcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import unnamed.FeatureFlagVariation as FeatureFlag
import unnamed.FlagLookupTarget as DeviceIdProvider

internal class RealFeatureFlagsOrchestratorOnEnterScope2FlatMapCollector(
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (FlowCollector<List<FeatureFlag>>, DeviceIdProvider) -> Unit {
  override suspend fun invoke(
    collector: FlowCollector<List<FeatureFlag>>,
    targets: DeviceIdProvider,
  ) {
    // emitAll suspends until the fetch flow ends; under transformLatest a newer targets value
    // cancels this call, so fetching and persisting for stale targets stop.
    collector.emitAll(
      (orchestrator.flagsRepository as FlagsFetcher).fetchFlags(targets).onEach(
        RealFeatureFlagsOrchestratorOnEnterScope2TargetsLambda(targets, orchestrator)
      ),
    )
  }
}

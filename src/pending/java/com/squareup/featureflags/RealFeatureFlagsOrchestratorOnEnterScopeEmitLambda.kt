/*
 * Emits TargetsReady with these targets each time a flag list passes; the list itself is ignored,
 * only its arrival matters.
 */
package com.squareup.featureflags

import unnamed.DeviceIdProvider
import unnamed.FeatureFlag
import unnamed.TargetsReady

internal class RealFeatureFlagsOrchestratorOnEnterScopeEmitLambda(
  private val orchestrator: RealFeatureFlagsOrchestrator,
  val targets: DeviceIdProvider
) : suspend (List<FeatureFlag>) -> Unit {
  override suspend fun invoke(allAbTestFlags: List<FeatureFlag>) {
    orchestrator.bootstrapState.emit(TargetsReady(targets))
  }
}

/*
 * Once a TargetsReady value appears in the bootstrap state, reports database statistics and then
 * logs analytics, once per invocation.
 */
package com.squareup.featureflags

import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.g
import unnamed.TargetsReady

internal class RealFeatureFlagsOrchestratorOnEnterScope3Lambda(
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Waits for the targets to be ready before reporting
    g.b(orchestrator.bootstrapState.filterIsInstance<TargetsReady>(), 2.minutes)
      .first()
    // Runs only after first() returns a value from what g.b gives for the filtered flow and
    // 2.minutes; if that flow ends empty, first() throws and neither call runs.
    orchestrator.databaseStats.report()
    orchestrator.analyticsLogger.log()
  }
}

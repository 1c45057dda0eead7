package com.squareup.secure.realtime

import com.squareup.owners.Team
import kotlinx.coroutines.flow.FlowCollector
import unnamed.EmptyFlowSource
import unnamed.RuleResult

/**
 * Handles errors when occuring `run()`, sending the error back to the plane and continuing
 * execution while ensuring it doesn't flag a failure
 */
internal class RunErrorHandler(
  private val param: RealtimeSecurityCheckWorker
) {
  suspend fun handle(
    collector: FlowCollector<RuleResult>, th: Throwable
  ) {
    param.logger
      .reportError(Team.FOUNDATION, th)
    // Emitting EmptyFlowSource instead of rethrowing keeps the flow running without reporting a
    // rule failure.
    collector.emit(EmptyFlowSource)
  }
}

/*
 * Collects switch counts with a no-op collector, skipping the first emission and suspending until
 * the flow completes.
 */
package com.squareup.log

import kotlinx.coroutines.flow.drop
import unnamed.NoopFlowCollector

class EngineSwitchCountCollector(
  private val logger: EngineSwitchCountLogger
) {
  suspend fun collect() {
    logger.switchHistory.switchCounts.drop(1).collect(NoopFlowCollector.INSTANCE)
  }
}

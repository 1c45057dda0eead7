/*
 * Holds one immutable set of limits that serves as both collector and scheduler configuration.
 * Orchestrators build a new one for each request, so a holder keeps the values it was given.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

internal data class OrchestratorContextSnapshot(
    override val maxBatchBytes: Long,
    override val maxEntryBytes: Long,
    override val maxFileBytes: Long,
    override val pruneFileBytes: Long,
    override val schedulerIntervalMillis: Long,
) : CollectorConfiguration, SchedulerConfiguration

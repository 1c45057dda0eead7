/*
 * Supplies fixed batching, file and scheduling limits, with each constructor argument left null
 * falling back to a built-in default. Both configuration getters return a fresh snapshot built
 * from the same values, so collectors and schedulers always see one consistent set. Because it
 * does not override the dispatch-result callback, dispatch outcomes never change these limits.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration

internal class DefaultLoggerOrchestrator(
    private val overrideMaxBatchBytes: Long? = null,
    private val overrideMaxEntryBytes: Long? = null,
    private val overrideMaxFileBytes: Long? = null,
    private val overridePruneFileBytes: Long? = null,
    private val schedulerIntervalMillis: Long? = null,
) : LoggerOrchestrator {

    override fun toCollectorConfiguration(): CollectorConfiguration {
        return toOrchestratorContextSnapshot()
    }

    override fun toSchedulerConfiguration(): SchedulerConfiguration {
        return toOrchestratorContextSnapshot()
    }

    /**
     * Each field is resolved separately, so passing only overrideMaxEntryBytes keeps the other
     * four defaults; the default byte limits match those of the dynamic orchestrator.
     */
    private fun toOrchestratorContextSnapshot() = OrchestratorContextSnapshot(
        maxBatchBytes = overrideMaxBatchBytes ?: 3145728L,
        maxEntryBytes = overrideMaxEntryBytes ?: 1048576L,
        maxFileBytes = overrideMaxFileBytes ?: 33554432L,
        pruneFileBytes = overridePruneFileBytes ?: 31457280L,
        schedulerIntervalMillis = schedulerIntervalMillis ?: DEFAULT_DISPATCH_INTERVAL_MILLIS,
    )
}

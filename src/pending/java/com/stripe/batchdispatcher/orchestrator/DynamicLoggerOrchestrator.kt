/*
 * Shrinks batch sizes and the dispatch interval after repeated failed dispatches, while file and
 * prune limits stay fixed. Dispatch results feed onDispatchResult, which counts non-network
 * retries and lowers adjustmentRate after every third one. A success resets the count. The
 * configuration getters then read the current rate through the effective* properties, so a
 * snapshot taken later reflects any reductions made before it.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.DEFAULT_DISPATCH_INTERVAL_MILLIS
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter
import com.stripe.stripeterminal.kotlinx.atomicfu.atomic

internal class DynamicLoggerOrchestrator(
    private val logWriter: LogWriter,
) : LoggerOrchestrator {
    private var isDynamicLoggerEnabled: Boolean = false
    private var adjustmentRate: Float = 1.0f

    private var maxBatchBytes = 3145728L
    private var maxEntryBytes = 1048576L
    private var maxFileBytes = 33554432L
    private var pruneFileBytes = 31457280L
    private var schedulerIntervalMillis = DEFAULT_DISPATCH_INTERVAL_MILLIS
    private var minimumAdjustmentFactor = 0.5f
    private val networkErrorCounter = atomic(0)

    /**
     * When the flag is off, every effective value equals its base value, whatever adjustmentRate
     * holds.
     */
    private val currentAdjustmentRate: Float
        get() {
            return if (isDynamicLoggerEnabled) adjustmentRate else 1.0f
        }

    private val effectiveMaxBatchBytes: Long
        get() {
            // Truncates toward zero, for example 3145728 at rate 0.85 gives 2673868.
            return (maxBatchBytes * currentAdjustmentRate).toLong()
        }

    private val effectiveMaxEntryBytes: Long
        get() {
            return (maxEntryBytes * currentAdjustmentRate).toLong()
        }

    private val effectiveSchedulerIntervalMillis: Long
        get() {
            return (schedulerIntervalMillis * currentAdjustmentRate).toLong()
        }

    override fun onDispatchResult(dispatchResult: Dispatcher.Result) {
        // Only logs and does not return, so results are still counted and adjustmentRate can still
        // change while the flag is off.
        if (isDynamicLoggerEnabled.not()){
            logWriter.d(TAG, "Flag is not enabled")
        }
        when (dispatchResult) {
            is Dispatcher.Result.Retry -> {
                // Retries caused by NO_NETWORK neither count nor reset, so the count carries
                // across them.
                if (dispatchResult.reason != Dispatcher.Result.RetryReason.NO_NETWORK) {
                    networkErrorCounter.addAndGet(1).also {
                        // With the flag on, the rate steps 1.0, 0.85, 0.7225, about 0.614, about
                        // 0.522, and then holds at 0.5 because of the floor.
                        if (it >= 3) {
                            val oldAdjustmentFactor = currentAdjustmentRate
                            // Multiplies the effective rate, not adjustmentRate itself, so with
                            // the flag off every reduction sets adjustmentRate to 0.85 rather than
                            // compounding.
                            val newAdjustmentFactor = currentAdjustmentRate * 0.85f
                            adjustmentRate = if (newAdjustmentFactor < minimumAdjustmentFactor) {
                                minimumAdjustmentFactor
                            } else {
                                newAdjustmentFactor
                            }
                            logWriter.d(
                                TAG,
                                "Decreasing by a factory of 0.85. old: $oldAdjustmentFactor new: $currentAdjustmentRate"
                            )
                            // Resets after each reduction, so three more counted retries are
                            // needed before the next one.
                            networkErrorCounter.value = 0
                        }
                    }
                }
            }
            // Results other than Retry and Success leave the counter unchanged.
            Dispatcher.Result.Success -> {
                networkErrorCounter.value = 0
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun toCollectorConfiguration(): CollectorConfiguration {
        return toOrchestratorContextSnapshot()
    }

    override fun toSchedulerConfiguration(): SchedulerConfiguration {
        return toOrchestratorContextSnapshot()
    }

    /**
     * Evaluated on each call, so every snapshot uses the rate current at that moment.
     */
    private fun toOrchestratorContextSnapshot() = OrchestratorContextSnapshot(
        maxBatchBytes = effectiveMaxBatchBytes,
        maxEntryBytes = effectiveMaxEntryBytes,
        maxFileBytes = maxFileBytes,
        pruneFileBytes = pruneFileBytes,
        schedulerIntervalMillis = effectiveSchedulerIntervalMillis,
    )

    companion object {
        private val TAG = DynamicLoggerOrchestrator::class.simpleName.toString()
    }
}

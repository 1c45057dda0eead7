/*
 * Defines what an orchestrator supplies: collector and scheduler configuration on demand, plus a
 * dispatch-result callback that does nothing unless an implementation overrides it. The factory
 * always builds the adaptive implementation around the given log writer.
 */
package com.stripe.batchdispatcher.orchestrator

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.logwriter.LogWriter

internal interface LoggerOrchestrator {
    fun toCollectorConfiguration(): CollectorConfiguration
    fun toSchedulerConfiguration(): SchedulerConfiguration

    /**
     * Empty default, so an implementation with fixed settings can ignore dispatch outcomes
     * entirely.
     */
    fun onDispatchResult(dispatchResult: Dispatcher.Result) {

    }

    companion object {
        fun getDynamicLoggerOrchestrator(logWriter: LogWriter): LoggerOrchestrator {
            return DynamicLoggerOrchestrator(logWriter)
        }
    }
}

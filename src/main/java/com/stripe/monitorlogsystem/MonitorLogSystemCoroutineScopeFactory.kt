package com.stripe.monitorlogsystem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob

/**
 * Creates the scope used by the monitor log system: a supervisor job on a
 * single-parallelism view of the given dispatcher.
 */
object MonitorLogSystemCoroutineScopeFactory {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun createMonitorLogSystemCoroutineScope(
        dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // limitedParallelism(1) runs this scope's coroutines one at a time. SupervisorJob keeps
        // one failing child from cancelling its siblings or the scope.
        return CoroutineScope(
            SupervisorJob() + dispatcher.limitedParallelism(1) +
                CoroutineName("MonitorLogSystem")
        )
    }
}

/*
 * Builds a named coroutine scope for database work. Its coroutines run one at a time on the given
 * dispatcher, and a supervisor job keeps one failing child from taking down the rest.
 */
package com.stripe.batchdispatcher.collectors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import unnamed.CoroutineName

object SqlDelightCoroutineScopeFactory {

    fun createSqlDelightCoroutineScope(
        dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // Under a supervisor job, one child's failure does not cancel its siblings or the scope
        // itself.
        val supervisorJob = SupervisorJob()
        // Single-threaded view of the dispatcher so database work runs sequentially
        val newDispatcher = dispatcher.limitedParallelism(1)
        // The name appears in coroutine debugging output and thread names.
        val coroutineName = CoroutineName("SqlDelightCollector")

        return CoroutineScope(
            supervisorJob + newDispatcher + coroutineName
        )
    }
}

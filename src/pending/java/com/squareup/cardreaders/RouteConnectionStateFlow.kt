/*
 * Converts the backend reader state's events stream to a flow and passes each event to a
 * ConnectionStateCollector.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import com.squareup.cardreaders.ConnectionStateCollector
import unnamed.toFlow

class RouteConnectionStateFlow(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when the event stream ends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        workflow.backendState.readerState.events
            .toFlow()
            .collect(ConnectionStateCollector(workflow))
    }
}

/*
 * Feeds each event from the backend reader state's connection event stream into a
 * ConnectionEventCollector.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import com.squareup.cardreaders.ConnectionEventCollector
import unnamed.toFlow

// collects the reader's connection events
class RouteConnectionEventFlow(private val workflow: BleBackendWorkflow) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until that stream ends; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        workflow.backendState.readerState.connectionEvents.toFlow().collect(ConnectionEventCollector(workflow))
    }
}

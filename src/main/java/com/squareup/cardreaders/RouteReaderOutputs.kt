/*
 * Converts the messenger's Rx responses to a flow and routes each one through a
 * ReaderOutputRouter.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import com.squareup.cardreader.CardreaderMessenger
import kotlinx.coroutines.rx2.asFlow

class RouteReaderOutputs(
    private val workflow: BleBackendWorkflow,
    private val workflowScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the stream ends; the router gets workflowScope, not the scope passed in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (workflow.readerConnection as CardreaderMessenger).responses.asFlow().collect(ReaderOutputRouter(workflow, workflowScope))
    }
}

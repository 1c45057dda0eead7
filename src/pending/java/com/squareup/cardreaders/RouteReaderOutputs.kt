package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import unnamed.toFlow

class RouteReaderOutputs(
    private val workflow: BleBackendWorkflow,
    private val workflowScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The router gets the stored workflowScope, not the scope passed to invoke.
        workflow.readerConnection.responses.toFlow().collect(ReaderOutputRouter(workflow, workflowScope))
    }
}

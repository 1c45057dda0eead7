package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardreaderMessenger

// asks the backend to initialize with the workflow's pending items
class RenderInitializeBackend(private val workflow: BleBackendWorkflow) : () -> Unit {
    /**
     * Reads pendingItems each time this is invoked, not when the object is built.
     */
    override fun invoke() {
        (workflow.readerConnection as CardreaderMessenger).send(
            BleBackendMessage.InitializeBleBackend(workflow.pendingItems)
        )
    }
}

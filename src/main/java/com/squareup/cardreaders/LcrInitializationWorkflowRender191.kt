/*
 * Starts the server report by building a serverWorker from the reader type and the raw tamper data
 * bytes. The state moves from TamperStatusReceived to LcrFlowStepEvent, which holds the worker
 * beside the tamper status and reader details. The worker's result is later handled by
 * LcrInitializationWorkflowRender20.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnTamperData
import unnamed.LcrFlowStepEvent
import unnamed.RenderBuilder
import unnamed.TamperStatusReceived

class LcrInitializationWorkflowRender191(
    val workflow: LcrInitializationWorkflow,
    val tamperData: OnTamperData
) : (RenderBuilder, TamperStatusReceived) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: TamperStatusReceived
    ) {
        with(event) {
            // tamperData.tamperData is converted with toByteArray because serverWorker takes a
            // ByteArray.
            val worker = workflow.serverWorker(readerType, tamperData.tamperData.toByteArray())

            val st = LcrFlowStepEvent(
                commsVersion,
                readerType,
                worker,
                tamperStatus,
                serialNumber,
                firmwareVersion
            )
            renderBuilder.state = st
        }
    }
}

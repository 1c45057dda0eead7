/*
 * Finishes initialization after the server report: the state becomes LcrCompletedState and the
 * output is SmartReady, whose reader properties hold the captured tamper message with the firmware
 * version and serial number from LcrFlowStepEvent.
 */
package com.squareup.cardreaders

import unnamed.LcrCompletedState
import unnamed.LcrFlowStepEvent
import unnamed.ReaderProperties
import unnamed.RenderBuilder
import unnamed.SmartReady
import unnamed.TamperMessage

class LcrInitializationWorkflowRender201(
    private val tamperState: TamperMessage
) : (RenderBuilder, LcrFlowStepEvent) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: LcrFlowStepEvent
    ) {
        with(event) {
            val st = SmartReady(
                readerProperties = ReaderProperties(
                    tamperMessage = tamperState,
                    firmwareVersion = firmwareVersion,
                    serialNumber = serialNumber
                ),
                commsVersion = commsVersion,
                readerType = readerType
            )
            renderBuilder.state = LcrCompletedState
            renderBuilder.setOutput(st)
        }
    }
}

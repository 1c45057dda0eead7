/*
 * Finishes initialization for a reader whose tamper status is normal: the state becomes
 * LcrCompletedState and the output is SmartReady with NoTamperMessage, built from the
 * WaitingForTamperStatus fields.
 */
package com.squareup.cardreaders

import unnamed.LcrCompletedState
import unnamed.NoTamperMessage
import unnamed.ReaderProperties
import unnamed.RenderBuilder
import unnamed.SmartReady
import unnamed.WaitingForTamperStatus

class LcrInitializationWorkflowRender171 :
    (RenderBuilder, WaitingForTamperStatus) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: WaitingForTamperStatus
    ) {
        with(event) {
            // The state is replaced before the output is built, but the output still reads the
            // fields of the event captured by with, not the new state.
            renderBuilder.state = LcrCompletedState

            val st = SmartReady(
                readerProperties = ReaderProperties(
                    tamperMessage = NoTamperMessage,
                    firmwareVersion = firmwareVersion,
                    serialNumber = serialNumber
                ),
                commsVersion = commsVersion,
                readerType = readerType
            )
            renderBuilder.setOutput(st)
        }
    }
}

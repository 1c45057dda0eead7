/*
 * Moves the state from WaitingForTamperStatus to TamperStatusReceived, adding the non-normal
 * tamper status from the reader message to the comms version, reader type, serial number and
 * firmware version.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnTamperStatus
import unnamed.RenderBuilder
import unnamed.TamperStatusReceived
import unnamed.WaitingForTamperStatus

class LcrInitializationWorkflowRender172(
    val lcrMessage: OnTamperStatus
) : (RenderBuilder, WaitingForTamperStatus) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: WaitingForTamperStatus
    ) {
        with(event) {
            val st = TamperStatusReceived(
                commsVersion,
                readerType,
                lcrMessage.tamperStatus,
                serialNumber,
                firmwareVersion
            )

            renderBuilder.state = st
        }
    }
}

/*
 * Picks the next step once the firmware version arrives, in LcrInitStepEvent state. When either
 * feature flag map from config is non-empty, the state becomes SetReaderFeatureFlags so the flags
 * are sent first. When both maps are empty, a reader core is built for the reader type, and
 * supportsTamper decides between finishing at once with a SmartReady output and waiting for tamper
 * status. In each branch the firmware version from the message is carried forward.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput.FirmwareVersionReceived
import unnamed.CoreUtils
import unnamed.LcrCompletedState
import unnamed.LcrInitStepEvent
import unnamed.NoTamperMessage
import unnamed.ReaderProperties
import unnamed.RenderBuilder
import unnamed.SetReaderFeatureFlags
import unnamed.SmartReady
import unnamed.WaitingForTamperStatus

class LcrInitializationWorkflowRender131(
    private val workflow: LcrInitializationWorkflow,
    private val lcrMessage: ReaderOutput
) : (RenderBuilder, LcrInitStepEvent) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: LcrInitStepEvent
    ) {
        with(event) {
            val readerFeatureFlags = workflow.config.readerFeatureFlags()
            val lcrFeatureFlags = workflow.config.lcrFeatureFlags()
            // Example: readerFeatureFlags empty and lcrFeatureFlags holding one entry still takes
            // this branch, because only both maps being empty skips it.
            if (readerFeatureFlags.isNotEmpty() || lcrFeatureFlags.isNotEmpty()) {
                val st = SetReaderFeatureFlags(
                    commsVersion, readerType, serialNumber, (lcrMessage as FirmwareVersionReceived).fwVersion
                )
                renderBuilder.state = st
                // Returning here skips the tamper check; LcrInitializationWorkflowRender151
                // performs it after the flags are acknowledged.
                return
            }

            // Readers that support tamper detection report their tamper status before they are ready.
            val core = CoreUtils.createReader(
                readerType,
                workflow.config.useSecureSession
            )
            val tamperSupported = core.supportsTamper()
            if (!tamperSupported) {
                // Readers without tamper support finish here: the state becomes LcrCompletedState
                // and the output is SmartReady with NoTamperMessage.
                renderBuilder.state = LcrCompletedState
                val persistent = (lcrMessage as FirmwareVersionReceived).fwVersion
                val st = SmartReady(
                    readerProperties = ReaderProperties(
                        tamperMessage = NoTamperMessage,
                        firmwareVersion = persistent,
                        serialNumber = serialNumber
                    ),
                    commsVersion = commsVersion,
                    readerType = readerType
                )
                renderBuilder.setOutput(st)
                return
            }

            // After the early return above, this branch is reached only when tamperSupported is
            // true.
            if (tamperSupported) {
                val st = WaitingForTamperStatus(
                    commsVersion, readerType, serialNumber, (lcrMessage as FirmwareVersionReceived).fwVersion
                )
                renderBuilder.state = st
            }
        }
    }
}

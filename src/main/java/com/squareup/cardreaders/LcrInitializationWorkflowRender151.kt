/*
 * Finishes the feature flag step once the reader flags are acknowledged, in SetReaderFeatureFlags
 * state. A reader core is built from the reader type and config.useSecureSession. If it lacks
 * tamper support, the state becomes LcrCompletedState and the output is SmartReady with
 * NoTamperMessage. Otherwise the state moves to WaitingForTamperStatus, carrying the comms
 * version, reader type, serial number and firmware version.
 */
package com.squareup.cardreaders

import unnamed.CoreUtils
import unnamed.LcrCompletedState
import unnamed.NoTamperMessage
import unnamed.ReaderProperties
import unnamed.RenderBuilder
import unnamed.SetReaderFeatureFlags
import unnamed.SmartReady
import unnamed.WaitingForTamperStatus

class LcrInitializationWorkflowRender151(
    val workflow: LcrInitializationWorkflow
) : (RenderBuilder, SetReaderFeatureFlags) -> Unit {
    override fun invoke(
        renderBuilder: RenderBuilder,
        event: SetReaderFeatureFlags
    ) {
        with(event) {
            val core = CoreUtils.createReader(
                readerType,
                workflow.config.useSecureSession
            )
            val tamperSupported = core.supportsTamper()
            if (!tamperSupported) {
                val st = SmartReady(
                    readerProperties = ReaderProperties(
                        tamperMessage = NoTamperMessage,
                        firmwareVersion = firmwareVersion,
                        serialNumber = serialNumber
                    ),
                    commsVersion = commsVersion,
                    readerType = readerType
                )
                // The output SmartReady is built from the event's fields before the state is
                // replaced with LcrCompletedState.
                renderBuilder.state = LcrCompletedState
                renderBuilder.setOutput(st)
                return
            }
            // After the early return above, this branch is reached only when tamperSupported is
            // true.
            if (tamperSupported) {
                renderBuilder.state = WaitingForTamperStatus(commsVersion, readerType, serialNumber, firmwareVersion)
            }
        }
    }
}

/*
 * Handles reader outputs while the card reader feature initializes. A feature failure ends
 * initialization with CardReaderFeatureFailed. Feature initialization on an audio reader is
 * acknowledged back to the reader with AudioReaderFeatureInitialized. When the comms version is
 * acquired, an audio reader fails with R6NotAllowed. For any other reader the nine remaining
 * feature initialize messages are sent, and the state moves to LcrInitRetryEvent, holding the
 * comms version output. Every other output yields no action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage.AudioReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CoreDumpFeatureMessage.InitializeCoreDumpFeature
import com.squareup.cardreader.EcrFeatureMessage.InitializeEcrFeature
import com.squareup.cardreader.EventLogFeatureMessage.InitializeEventLogFeature
import com.squareup.cardreader.PaymentFeatureMessage.InitializePaymentFeature
import com.squareup.cardreader.PowerFeatureMessage.InitializePowerFeature
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SecureTouchFeatureMessage.InitializeSecureTouchFeature
import com.squareup.cardreader.SystemFeatureMessage.InitializeSystemFeature
import com.squareup.cardreader.TamperFeatureMessage.InitializeTamperFeature
import com.squareup.cardreader.UserInteractionFeatureMessage.InitializeUserInteractionFeature
import unnamed.LcrFeatureProps
import com.squareup.workflow1.WorkflowAction
import unnamed.ReaderRequest
import com.squareup.workflow1.action
import unnamed.RenderBuilder

class LcrInitializationWorkflowRender3(
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : (ReaderMessage.ReaderOutput) -> WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
    override fun invoke(output: ReaderOutput): WorkflowAction<LcrFeatureProps, ReaderRequest, Any> {
        when (output) {
            is OnCardReaderFeatureFailed -> {
                return workflow.completeFailed(LcrFailure.CardReaderFeatureFailed)
            }

            is OnCardReaderFeatureInitialized -> {
                // For a non-audio identifier this case sends nothing, and both cases fall through
                // to noAction with no state change.
                if (renderProps.identifier is AudioCardreaderIdentifier) {
                    workflow.readerHandle.send(AudioReaderFeatureInitialized)
                }
            }

            is OnCommsVersionAcquired -> {
                // The audio check comes before any send, so an audio reader gets none of the
                // feature initialize messages.
                if (renderProps.identifier is AudioCardreaderIdentifier) {
                    return workflow.completeFailed(LcrFailure.R6NotAllowed)
                }
                // The messages are sent in this order before the returned action changes the
                // state, so they are already out while the state is still the one before
                // LcrInitRetryEvent.
                workflow.readerHandle.send(InitializeSystemFeature)
                workflow.readerHandle.send(InitializeEventLogFeature)
                workflow.readerHandle.send(InitializeTamperFeature)
                workflow.readerHandle.send(InitializePowerFeature)
                workflow.readerHandle.send(InitializeUserInteractionFeature)
                workflow.readerHandle.send(InitializeEcrFeature)
                workflow.readerHandle.send(InitializeCoreDumpFeature)
                // The payment feature is the only one initialized with config values, the device
                // code and the useV3AuthSig setting.
                workflow.readerHandle.send(
                    InitializePaymentFeature(
                        workflow.config.deviceCode,
                        workflow.config.useV3AuthSig
                    )
                )
                workflow.readerHandle.send(InitializeSecureTouchFeature)
                // The OnCommsVersionAcquired output is passed on so
                // LcrInitializationWorkflowRender31 can store it in LcrInitRetryEvent.
                return workflow.action("LcrInitializationWorkflow.kt:394") { LcrInitializationWorkflowRender31(output = output)(this as RenderBuilder) }
            }
            else -> {}
        }
        return WorkflowAction.noAction()
    }
}

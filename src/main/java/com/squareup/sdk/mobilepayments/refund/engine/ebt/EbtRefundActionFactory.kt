/*
 * Builds the actions for the EBT refund workflow and the state that starts it. The starting state
 * is built by startPinCollectionAndGetInitialState, which opens a card reader event stream and
 * stores it with the swiped card and account type. Later actions end the flow in one of three
 * ways: a cancel signal, a fatal error that is saved in state and also emitted, or a PIN success
 * that emits a base64 destination id and marks the state complete. Every action except
 * cancelHandler goes through refundAction.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.toReaderType
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.PaymentSource
import com.squareup.sdk.mobilepayments.services.payment.SecureTouchEbtData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory

import javax.inject.Inject

import unnamed.CardreaderPayments
import unnamed.RenderBuilder
import unnamed.TimedRequest
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.BaseRenderContext

internal class EbtRefundActionFactory @Inject constructor(
    private val base64Encoder: Base64Encoder,
    private val cardreaderPayments: CardreaderPayments
) : WorkflowActionFactory<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>() {
    /**
     * Gives a UI callback with no arguments that is tied to the render context. When called, it
     * emits the canceled output and does not change state.
     */
    internal fun cancelHandler(
        context: BaseRenderContext<*, *, *>
    ): () -> Unit = eventHandler(context, "refundCancelHandler") {
        setOutput(EbtRefundWorkflowOutput.EbtRefundCanceled)
    }

    /**
     * Action form of the cancel signal, for callers that need a WorkflowAction and not a UI
     * callback.
     */
    internal fun handleCancellation(): WorkflowAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput> = refundAction("handleCancellation") {
        setOutput(EbtRefundWorkflowOutput.EbtRefundCanceled)
    }

    /**
     * The state and the output carry the same reason, so the rendering and the parent see one
     * error.
     */
    internal fun handleFatalError(reason: RefundFatalErrorReason): WorkflowAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput> = refundAction("ebtFatalError") {
        state = EbtRefundWorkflowState.EbtRefundFatalError(reason)
        setOutput(EbtRefundWorkflowOutput.EbtRefundFatalError(reason))
    }

    internal fun handleSecureTouchPinCollectionSuccess(
        encryptedPinData: ByteArray,
        cardSwiped: ReadCardOutput.CardSwiped,
        ebtAccountType: EbtAccountType
    ): WorkflowAction<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput> = refundAction("handlePinCollectionSuccess") {
        // The destination id comes from the raw swiped card bytes, the encrypted PIN and the
        // account type. They are encoded according to the reader type of that swipe.
        val destinationId = PaymentSource.EbtSecureTouchCardSource(base64Encoder, cardSwiped.cardReaderType.toReaderType())
            .toEbtBase64String(
                cardSwiped.cardBytes,
                SecureTouchEbtData(encryptedPinData, ebtAccountType)
            )
        setOutput(EbtRefundWorkflowOutput.EbtRefundDestinationId(destinationId))
        state = EbtRefundWorkflowState.EbtRefundWorkflowComplete
    }

    /**
     * Starts PIN collection on the card reader and returns the state that waits for it.
     */
    fun startPinCollectionAndGetInitialState(
        cardSwiped: ReadCardOutput.CardSwiped,
        ebtAccountType: EbtAccountType
    ): EbtRefundWorkflowState.CollectingPin {
        // The request is stamped with the current time. The sink it returns is kept in the
        // CollectingPin state so the workflow can listen to reader events.
        val cardReaderSink = cardreaderPayments.events(
            TimedRequest(System.currentTimeMillis(), 0L)
        )
        return EbtRefundWorkflowState.CollectingPin(cardSwiped, ebtAccountType, cardReaderSink)
    }

    /**
     * Casts the action's receiver to RenderBuilder before running the block. A receiver of any
     * other type fails with a ClassCastException.
     */
    private fun refundAction(debugName: String, block: RenderBuilder.() -> Unit) =
        outputHandler(debugName) { (this as RenderBuilder).block() }
}

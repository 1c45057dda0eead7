/*
 * Collects PIN-only card data for a payment amount by listening to the card reader's event stream,
 * and turns a few decisive events into workflow output. Each render asks the reader for events
 * with a request stamped with the current time and the props amount. It adapts that Rx stream into
 * a worker and always renders a processing-payment screen. Collected data becomes Success;
 * termination, dip failure, payment failure and abort become Failure outputs; every other event is
 * ignored.
 */
package com.squareup.sdk.mobilepayments.payment.engine.pinonly

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.log

import io.reactivex.BackpressureStrategy

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import unnamed.CardPresenceChanged
import unnamed.CardreaderPayments
import unnamed.DipFailureEvent
import unnamed.EcrPanEncryptedData
import unnamed.EcrPinEncrypted
import unnamed.PaymentAbortEvent
import unnamed.PaymentApprovedByCard
import unnamed.PaymentCompletedBySuccessfulSwipe
import unnamed.PaymentFailureEvent
import unnamed.PaymentInteractionTerminated
import unnamed.PinOnlyDataCollected
import unnamed.PinRequestBase
import unnamed.SecureTouchPinStarted
import unnamed.TechnicalFallbackRequired
import unnamed.TimedRequest
import unnamed.UnsupportedTapEvent
import unnamed.VasErrorResponse

internal class PinOnlyWorkflow @Inject constructor(
    private val cardreaderPayments: CardreaderPayments
) : StatelessWorkflow<PinOnlyWorkflowProps, PinOnlyWorkflowOutput, PaymentEngineRendering>() {

    override fun render(renderProps: PinOnlyWorkflowProps, context: RenderContext<PinOnlyWorkflowProps, PinOnlyWorkflowOutput>): PaymentEngineRendering {
        // The request time comes from the wall clock at each render, while the amount passes
        // through from props unchanged. BUFFER backpressure keeps every reader event queued rather
        // than dropping any when the flow consumer lags.
        val cardReaderEvents = cardreaderPayments.events(TimedRequest(System.currentTimeMillis(), renderProps.amount))
            .events
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker()
        // The string key identifies this worker across renders. Each emitted event is logged
        // before it is matched.
        context.runningWorker(cardReaderEvents, "pin-collection-events") { event ->
            log { "PinOnlyWorkflow: Received $event" }
            when (event) {
                is PinOnlyDataCollected -> action("pinCollectionSuccess") {
                    // The collected data is converted to a byte array and reported as the
                    // encrypted PIN payload.
                    setOutput(PinOnlyWorkflowOutput.Success(event.data.toByteArray()))
                }
                is PaymentInteractionTerminated -> action("pinCollectionTerminated") {
                    // The termination reason's string form becomes the error reason.
                    setOutput(PinOnlyWorkflowOutput.Failure.Error(event.terminatedReason.toString()))
                }
                is DipFailureEvent -> action("pinCollectionCanceled") {
                    setOutput(PinOnlyWorkflowOutput.Failure.Cancelled)
                }
                is PaymentFailureEvent -> action("pinCollectionErrorStarting") {
                    setOutput(PinOnlyWorkflowOutput.Failure.Error(event.details.toString()))
                }
                is PaymentAbortEvent -> action("pinCollectionReaderUnavailable") {
                    // An abort carries no details here and is always reported with the fixed
                    // reason "NotConnected".
                    setOutput(PinOnlyWorkflowOutput.Failure.Error("NotConnected"))
                }
                // Events that don't affect PIN collection are ignored.
                is SecureTouchPinStarted,
                is CardPresenceChanged,
                is PaymentApprovedByCard,
                is PaymentCompletedBySuccessfulSwipe,
                is VasErrorResponse,
                is PinRequestBase,
                is UnsupportedTapEvent,
                is EcrPinEncrypted,
                is EcrPanEncryptedData,
                is TechnicalFallbackRequired -> WorkflowAction.noAction()
                else -> WorkflowAction.noAction()
            }
        }

        // The rendering is the same on every render, whatever events have arrived.
        return PaymentEngineRendering.Processing(PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment)
    }
}

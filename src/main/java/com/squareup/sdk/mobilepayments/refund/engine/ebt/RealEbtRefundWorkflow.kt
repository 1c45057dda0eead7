/*
 * Runs the EBT refund as a stateful workflow whose first state comes from the action factory,
 * which starts PIN collection for a card rebuilt from the props' EMV swipe. While the state is
 * CollectingPin, render subscribes to the reader interaction's events and maps each one to an
 * action from the same factory. Every render also logs the current state once per distinct state
 * value, then turns the state into a rendering, adding the factory's cancel handler for PIN
 * collection and fatal errors. No state is snapshotted.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundWorkflowLogEvent
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import unnamed.PinEntryRenderingHelper
import unnamed.DipFailureEvent
import unnamed.EcrPanEncryptedData
import unnamed.EcrPinEncrypted
import unnamed.PaymentAbortEvent
import unnamed.PaymentApprovedByCard
import unnamed.PaymentCompletedBySuccessfulSwipe
import unnamed.PaymentFailureEvent
import unnamed.PaymentInteractionTerminated
import unnamed.PinOnlyDataCollected
import unnamed.SecureTouchPinStarted
import unnamed.TechnicalFallbackRequired
import unnamed.UnsupportedTapEvent
import unnamed.AbstractInterceptor
import unnamed.CardPresenceChanged
import unnamed.VasErrorResponse
import com.squareup.workflow1.Snapshot

internal class RealEbtRefundWorkflow @Inject constructor(
    private val actionFactory: EbtRefundActionFactory,
    private val analytics: MobilePaymentsSdkAnalytics
) : StatefulWorkflow<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>(),
    EbtRefundWorkflow {

    override fun initialState(
        props: EbtRefundWorkflowProps,
        snapshot: Snapshot?
    ): EbtRefundWorkflowState {
        // The three fields of props.swipeFromEmv become a CardSwiped, and the factory both starts
        // PIN collection and returns the first state; the snapshot is ignored, so this runs on
        // every creation.
        return actionFactory.startPinCollectionAndGetInitialState(
            cardSwiped = ReadCardOutput.CardSwiped(
                props.swipeFromEmv.cardDescription,
                props.swipeFromEmv.cardBytes,
                props.swipeFromEmv.readerType
            ),
            ebtAccountType = props.ebtAccountType
        )
    }

    override fun render(
        renderProps: EbtRefundWorkflowProps,
        renderState: EbtRefundWorkflowState,
        context: RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
    ): EbtRefundWorkflowRendering {
        // Logging comes before the branch, so terminal states get a render event too.
        context.logState(renderState)

        when (renderState) {
            is EbtRefundWorkflowState.CollectingPin -> {
                // Reader events arrive as an Rx stream; BUFFER keeps events that come faster than
                // they are consumed, and the Flowable is turned into a Flow and then a worker the
                // workflow can run.
                val pinCollectionEvents =
                    renderState.pinOnlyInteraction.events.toFlowable(BackpressureStrategy.BUFFER)
                        .asFlow()
                        .asWorker()
                // PinOnlyDataCollected hands its bytes, with the stored card and account type, to
                // the success handler; reader termination becomes a fatal error with the reader's
                // reason and no card action; a dip failure is a cancellation; payment failure or
                // abort becomes NoReadersAvailable; any other event gives noAction. The worker
                // keeps running only while render asks for it under this key, so leaving
                // CollectingPin stops it.
                context.runningWorker(
                    pinCollectionEvents,
                    "pin-collection-events"
                ) { event ->
                    when (event) {
                        is PinOnlyDataCollected -> actionFactory.handleSecureTouchPinCollectionSuccess(
                            encryptedPinData = event.data.toByteArray(),
                            cardSwiped = renderState.cardSwiped,
                            ebtAccountType = renderState.ebtAccountType
                        )

                        is PaymentInteractionTerminated ->
                            actionFactory.handleFatalError(
                                RefundFatalErrorReason.TerminatedByReader(
                                    terminatedReason = event.terminatedReason,
                                    cardAction = null
                                )
                            )

                        is DipFailureEvent -> actionFactory.handleCancellation()
                        is PaymentFailureEvent, is PaymentAbortEvent -> actionFactory.handleFatalError(
                            RefundFatalErrorReason.NoReadersAvailable
                        )

                        is SecureTouchPinStarted -> WorkflowAction.noAction()

                        /* Not acted upon while collecting the PIN. */
                        is AbstractInterceptor,
                        is CardPresenceChanged,
                        is PaymentApprovedByCard,
                        is PaymentCompletedBySuccessfulSwipe,
                        is VasErrorResponse,
                        is UnsupportedTapEvent,
                        is TechnicalFallbackRequired,
                        is EcrPinEncrypted,
                        is EcrPanEncryptedData -> WorkflowAction.noAction()
                        else -> WorkflowAction.noAction()
                    }
                }
                // The rendering for this state is built after the when, like the others.
                noopHandledByRendering()
            }

            is EbtRefundWorkflowState.EbtRefundWorkflowComplete -> noopHandledByRendering()

            is EbtRefundWorkflowState.EbtRefundFatalError -> noopHandledByRendering()
        }
        return renderState.toRendering(context)
    }

    /**
     * Returning null saves nothing, and because initialState ignores its snapshot, a restored
     * workflow starts PIN collection again.
     */
    override fun snapshotState(state: EbtRefundWorkflowState): Snapshot? {
        return null
    }

    private fun RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>.logState(state: EbtRefundWorkflowState) {
        // The key ends with the state's hash code, so an equal state rendered again reuses the key
        // and is not logged twice, while a new state value logs once more.
        this.runningSideEffect("$LOG_EBT_REFUND_WORKFLOW_STATE@${state.hashCode()}") {
            analytics.logEvent(
                RefundWorkflowLogEvent.EbtRefundWorkflowRenderEvent(
                    state = state.toLogString()
                )
            )
        }
    }

    /* The state's work is done entirely by its rendering. */
    private fun noopHandledByRendering() {}

    /**
     * PIN collection and fatal error renderings both carry a cancel handler from the factory; the
     * complete state's rendering has none.
     */
    private fun EbtRefundWorkflowState.toRendering(
        context: RenderContext<EbtRefundWorkflowProps, EbtRefundWorkflowState, EbtRefundWorkflowOutput>
    ): EbtRefundWorkflowRendering = when (this) {
        is EbtRefundWorkflowState.CollectingPin -> EbtRefundWorkflowRendering.SecureTouchPinCollectionInProgress(
            cardInfo = PinEntryRenderingHelper(cardSwiped.card),
            cancelHandler = actionFactory.cancelHandler(context)
        )

        EbtRefundWorkflowState.EbtRefundWorkflowComplete -> EbtRefundWorkflowRendering.EbtRefundDataCollected

        is EbtRefundWorkflowState.EbtRefundFatalError -> EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering(
            reason = reason,
            cancelHandler = actionFactory.cancelHandler(context)
        )
    }

    companion object {
        /**
         * Prefix of the side-effect key built in logState.
         */
        const val LOG_EBT_REFUND_WORKFLOW_STATE = "log-ebt-workflow-render-state"
    }
}

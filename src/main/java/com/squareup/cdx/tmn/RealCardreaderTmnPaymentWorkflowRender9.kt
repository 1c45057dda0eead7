/*
 * Builds the action that reports a cancelled transaction while waiting for reader data, handing a
 * TmnTransactionOutput with TMN_RESULT_CANCELLATION to SendFailedTransactionStatus.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps
import unnamed.TmnTransactionOutput
import unnamed.WaitingForTmnDataFromLcr

internal class RealCardreaderTmnPaymentWorkflowRender9 (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
    private val renderState: TmnPayment
) : Function0<WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
            // renderState is the state captured when this object was created; anything other than
            // WaitingForTmnDataFromLcr throws ClassCastException when invoke runs.
            val waitingState = renderState as WaitingForTmnDataFromLcr
            // Amount and balance are null when no display request has arrived yet; the event is
            // built here, before the action runs.
            val failedEvent = TmnTransactionOutput(
                TmnTransactionResult.TMN_RESULT_CANCELLATION, emptyList(), waitingState.displayRequest?.amount,
                waitingState.displayRequest?.balance, waitingState.serverId, waitingState.miryoData
            )
            return workflow.action("RealCardreaderTmnPaymentWorkflow.kt:1187") {
                (this as RenderBuilder).let(SendFailedTransactionStatus(
                    workflow,
                    failedEvent
                ))
            }
    }
}

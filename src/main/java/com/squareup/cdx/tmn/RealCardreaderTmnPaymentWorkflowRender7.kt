/*
 * Builds the action for a WaitingForTmnDataFromLcr state that passes the builder and that state to
 * Render7One, which emits a debug event with the state's transaction id and resets to
 * TransactionIdle(null).
 */
package com.squareup.cdx.tmn

import com.squareup.workflow1.WorkflowAction
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps
import unnamed.WaitingForTmnDataFromLcr

internal class RealCardreaderTmnPaymentWorkflowRender7(
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) :  Function0<WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
        return workflow.safeAction<WaitingForTmnDataFromLcr>("") { st ->
                RealCardreaderTmnPaymentWorkflowRender7One(this as RenderBuilder, st)
        }
    }
}

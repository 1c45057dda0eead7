/*
 * Maps each payment-feature output to a workflow action: only a confirmed cancel ends in an idle
 * event, and any other output yields no action.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps
import unnamed.TmnIdle

internal class RealCardreaderTmnPaymentWorkflowRender17Two (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) : Function1<PaymentFeatureOutput, WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
        output: PaymentFeatureOutput
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
        if (output is PaymentFeatureOutput.PaymentFeatureResult){
            if (output.message is PaymentFeatureMessage.CancelPayment) {
                // CallUnexpected counts as a finished cancel just like Success; for example a
                // CancelPayment result with any other payment result falls through to noAction.
                if (output.paymentResult == PaymentFeatureOutput.PaymentResult.Success ||
                    output.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected) {
                    // The publish action is built once here and is applied to the RenderBuilder
                    // when the workflow runs the action, publishing TmnIdle.
                    val publishEventAction =
                        RealCardreaderTmnPaymentWorkflowPublishEvent1(TmnIdle)
                    return workflow.action("RealCardreaderTmnPaymentWorkflow.kt:775") {
                        (this as RenderBuilder).let(publishEventAction
                    )
                    }
                }
            }
        }
        return WorkflowAction.noAction()
    }
}

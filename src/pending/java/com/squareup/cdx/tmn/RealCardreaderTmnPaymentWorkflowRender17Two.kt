package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import unnamed.RenderAction
import unnamed.TmnIdle
import unnamed.doOnSink

/**
 * Only a finished CancelPayment result moves the workflow to TmnIdle. Every other output is
 * ignored.
 */
internal class RealCardreaderTmnPaymentWorkflowRender17Two (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
) : Function1<PaymentFeatureOutput, RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
        output: PaymentFeatureOutput
    ): RenderAction<TmnState, TmnOutput> {
        if (output is PaymentFeatureOutput.PaymentFeatureResult){
            if (output.message is PaymentFeatureMessage.CancelPayment) {
                // CallUnexpected is treated like Success, so a cancel the reader did not expect
                // still publishes TmnIdle.
                if (output.paymentResult == PaymentFeatureOutput.PaymentResult.Success ||
                    output.paymentResult == PaymentFeatureOutput.PaymentResult.CallUnexpected) {
                    val publishEventAction =
                        RealCardreaderTmnPaymentWorkflowPublishEvent1(TmnIdle)
                    return workflow.doOnSink(
                        key = "RealCardreaderTmnPaymentWorkflow.kt:775",
                        action = publishEventAction
                    )
                }
            }
        }
        // Other outputs, results for other messages and any other cancel outcome produce no
        // action.
        return RenderAction.NO_ACTION
    }
}

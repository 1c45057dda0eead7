/*
 * Turns a reader payment result into a recovery step: when a TMN interaction did not succeed, the
 * returned action cancels the payment on the reader and outputs TmnIdle through Render3OneOne.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreaders.ConnectedReader
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import unnamed.RenderBuilder
import unnamed.TmnOutput
import unnamed.TmnPayment
import unnamed.TmnPaymentProps

internal class RealCardreaderTmnPaymentWorkflowRender3One (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
    private val reader: ConnectedReader
) : Function1<PaymentFeatureOutput.PaymentFeatureResult, WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput>> {
    override fun invoke(
        result: PaymentFeatureOutput.PaymentFeatureResult
    ): WorkflowAction<TmnPaymentProps, TmnPayment, TmnOutput> {
            // This is the inverse of the cancel check in Render17Two: Success and CallUnexpected
            // both count as success here, so only other results for a TmnInteraction trigger the
            // cancel, and results for non-TMN messages return noAction.
            if (result.message is TmnInteraction && (result.paymentResult != PaymentFeatureOutput.PaymentResult.Success && result.paymentResult != PaymentFeatureOutput.PaymentResult.CallUnexpected )) {
                return workflow.action("RealCardreaderTmnPaymentWorkflow.kt:411") {
                    (this as RenderBuilder).let(RealCardreaderTmnPaymentWorkflowRender3OneOne(
                        reader = reader
                    )
                )
                }
            }
            return WorkflowAction.noAction()
    }
}

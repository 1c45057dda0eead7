package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreaders.ConnectedReader
import unnamed.RenderAction
import unnamed.doOnSink

internal class RealCardreaderTmnPaymentWorkflowRender3One (
    private val workflow: RealCardreaderTmnPaymentWorkflow,
    private val reader: ConnectedReader
) : Function1<PaymentFeatureOutput.PaymentFeatureResult, RenderAction<TmnState, TmnOutput>> {
    override fun invoke(
        result: PaymentFeatureOutput.PaymentFeatureResult
    ): RenderAction<TmnState, TmnOutput> {
            // Failure means a TmnInteraction result that is neither Success nor CallUnexpected.
            // Those two outcomes, and results for other messages, return NO_ACTION.
            if (result.message is TmnInteraction && (result.paymentResult != PaymentFeatureOutput.PaymentResult.Success && result.paymentResult != PaymentFeatureOutput.PaymentResult.CallUnexpected )) {
                return workflow.doOnSink(
                    key = "RealCardreaderTmnPaymentWorkflow.kt:411",
                    action = RealCardreaderTmnPaymentWorkflowRender3OneOne(
                        reader = reader
                    )
                )
            }
            return RenderAction.NO_ACTION
    }
}

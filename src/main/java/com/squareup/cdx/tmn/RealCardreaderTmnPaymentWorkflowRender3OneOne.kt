/*
 * Action body that sends a CancelPayment tagged tmn-payment-failed to the reader, then sets
 * TmnIdle as the output.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.ConnectedReader
import unnamed.ConnectedSmartCardreader
import unnamed.RenderBuilder
import unnamed.TmnIdle

internal class RealCardreaderTmnPaymentWorkflowRender3OneOne (
    private val reader: ConnectedReader
) :
    Function1<RenderBuilder, Unit> {
    override fun invoke(
        publishEventAction: RenderBuilder
    ) {
        val currentReader = reader
        val payment =
            PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.tmn-payment-failed")
        // The cast comes before setOutput, so a reader that is not a ConnectedSmartCardreader
        // throws and no TmnIdle output is set.
        val smartReader = currentReader as ConnectedSmartCardreader
        smartReader.outboundMessages.tryEmit(payment)
        publishEventAction.setOutput(TmnIdle)
    }
}

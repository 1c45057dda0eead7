/*
 * Ignores the subscription handle it receives and asks the reader to cancel the payment, tagging
 * the CancelPayment message with a cancelling-subscribe label.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.ConnectedReader
import unnamed.ConnectedSmartCardreader
import io.reactivex.disposables.Disposable as SubscriptionHandle

/**
 * Sends a cancel-payment message to the reader.
 */
internal class RealCardreaderTmnPaymentWorkflowRender17One (
    private val reader: ConnectedReader
) :
    Function1<SubscriptionHandle, Unit> {
    override fun invoke(
        handle: SubscriptionHandle
    ) {
        val currentReader = reader
        val payment =
            PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.cancelling-subscribe")
        // Throws ClassCastException when the reader is not a ConnectedSmartCardreader, so no
        // cancel message is sent.
        val smartReader = currentReader as ConnectedSmartCardreader
        smartReader.outboundMessages.tryEmit(payment)
    }
}

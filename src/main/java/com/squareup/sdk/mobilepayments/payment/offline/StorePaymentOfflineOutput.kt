package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

/**
 * [StorePaymentOfflineWorkflow]'s possible outputs.
 */
internal sealed class StorePaymentOfflineOutput {

    /**
     * The payment was stored as a [Payment.OfflinePayment].
     */
    data class OfflinePaymentStored(val payment: Payment.OfflinePayment) : StorePaymentOfflineOutput()

    /**
     * The offline payment was canceled for the given [reason].
     */
    data class OfflinePaymentCanceled(val reason: PaymentEngineOutput.Result.Canceled.CanceledReason) : StorePaymentOfflineOutput()

    /**
     * The offline payment failed with the given fatal [reason].
     */
    data class OfflinePaymentFatalError(val reason: FatalErrorReason) : StorePaymentOfflineOutput()
}

/*
 * Returns OnPaymentCompleteResult's own serializer behind a no-argument function object, so
 * callers can fetch it on demand.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnPaymentCompleteChild2 : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult> {
    override fun invoke() = PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.serializer()
}

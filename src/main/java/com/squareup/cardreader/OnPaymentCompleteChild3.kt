/*
 * Returns StandardPaymentMessage's own serializer, wrapped as a no-argument function object for
 * deferred lookup.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnPaymentCompleteChild3 : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage> {
    override fun invoke() = PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.serializer()
}

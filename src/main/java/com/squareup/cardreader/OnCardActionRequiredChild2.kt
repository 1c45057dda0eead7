/*
 * Returns StandardPaymentMessage's own serializer behind a no-argument function object, so callers
 * can fetch it on demand.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnCardActionRequiredChild2 : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage> {
    override fun invoke() = PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.serializer()
}

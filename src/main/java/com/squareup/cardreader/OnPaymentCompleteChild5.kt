/*
 * Returns CardAction's own serializer behind a no-argument function object.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnPaymentCompleteChild5 : () -> KSerializer<PaymentFeatureOutput.CardAction> {
    override fun invoke() = PaymentFeatureOutput.CardAction.serializer()
}

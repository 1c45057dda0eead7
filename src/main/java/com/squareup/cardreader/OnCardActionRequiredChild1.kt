/*
 * Returns CardAction's own serializer behind a no-argument function object.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnCardActionRequiredChild1 : () -> KSerializer<PaymentFeatureOutput.CardAction> {
    override fun invoke() = PaymentFeatureOutput.CardAction.serializer()
}

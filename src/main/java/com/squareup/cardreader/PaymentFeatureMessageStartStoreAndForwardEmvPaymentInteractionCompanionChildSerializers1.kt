/*
 * Returns the PaymentTransactionType serializer when invoked, exactly typed, matching the call
 * made by the StartEmvPaymentInteraction provider.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageStartStoreAndForwardEmvPaymentInteractionCompanionChildSerializers1 : Function0<KSerializer<PaymentFeatureMessage.PaymentTransactionType>> {
    override fun invoke(): KSerializer<PaymentFeatureMessage.PaymentTransactionType> = PaymentFeatureMessage.PaymentTransactionType.serializer()
}

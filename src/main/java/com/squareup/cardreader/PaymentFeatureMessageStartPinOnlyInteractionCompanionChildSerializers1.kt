/*
 * Returns the PaymentTransactionType serializer on each invocation, the same call the
 * StartEmvPaymentInteraction provider makes, with no cast needed.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageStartPinOnlyInteractionCompanionChildSerializers1 : Function0<KSerializer<PaymentFeatureMessage.PaymentTransactionType>> {
    override fun invoke(): KSerializer<PaymentFeatureMessage.PaymentTransactionType> = PaymentFeatureMessage.PaymentTransactionType.serializer()
}

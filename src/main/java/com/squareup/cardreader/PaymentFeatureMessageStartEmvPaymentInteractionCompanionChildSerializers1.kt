/*
 * Returns the PaymentTransactionType serializer when invoked, keeping its exact type; the PinOnly
 * and StoreAndForward providers make the same call.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageStartEmvPaymentInteractionCompanionChildSerializers1 : Function0<KSerializer<PaymentFeatureMessage.PaymentTransactionType>> {
    public override fun invoke(): KSerializer<PaymentFeatureMessage.PaymentTransactionType> = PaymentFeatureMessage.PaymentTransactionType.serializer()
}

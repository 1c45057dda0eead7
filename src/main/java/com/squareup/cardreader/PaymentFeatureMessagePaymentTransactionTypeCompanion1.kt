/*
 * Builds a PaymentTransactionType enum serializer on each call, using the nested type's qualified
 * name as its serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

object PaymentFeatureMessagePaymentTransactionTypeCompanion1 : Function0<KSerializer<Any>> {
    /**
     * The cast is unchecked because the built serializer is typed to the enum, not Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = createSimpleEnumSerializer("com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType", PaymentFeatureMessage.PaymentTransactionType.values()) as KSerializer<Any>
}

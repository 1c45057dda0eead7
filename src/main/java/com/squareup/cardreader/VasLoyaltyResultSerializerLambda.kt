/*
 * Supplies, as a no-argument function object, an enum serializer for VasLoyaltyResult under its
 * dotted serial name, calling the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object VasLoyaltyResultSerializerLambda : () -> KSerializer<*> {
    /**
     * Each call builds the serializer again from values(); constant order fixes each constant's
     * index.
     */
    override fun invoke() = createSimpleEnumSerializer(
            "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult",
            PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult.values())
}

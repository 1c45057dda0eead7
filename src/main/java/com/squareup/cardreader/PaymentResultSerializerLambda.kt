/*
 * Supplies, as a no-argument function object, an enum serializer for PaymentResult, built from its
 * dotted serial name and constants.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object PaymentResultSerializerLambda : () -> KSerializer<*> {
    /**
     * Reordering the constants changes the index that index-based formats write for each one.
     */
    override fun invoke() = createSimpleEnumSerializer(
            "com.squareup.cardreader.PaymentFeatureOutput.PaymentResult", PaymentFeatureOutput.PaymentResult.values())
}

/*
 * Supplies, as a no-argument function object, an enum serializer for StandardPaymentMessage under
 * a fixed dotted serial name. The suppression permits calling the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object StandardPaymentMessageSerializerLambda : () -> KSerializer<*> {
    /**
     * The serial name is plain text and must be kept in step with the nested class path by hand.
     */
    override fun invoke() = createSimpleEnumSerializer(
            "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage",
            PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.values())
}

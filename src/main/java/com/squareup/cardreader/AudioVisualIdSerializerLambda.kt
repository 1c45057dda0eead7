/*
 * Supplies, as a no-argument function object, a kotlinx enum serializer for AudioVisualId under a
 * fixed dotted serial name. The file-wide suppression lets it call the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object AudioVisualIdSerializerLambda : () -> KSerializer<*> {
    /**
     * Each call builds the serializer again; nothing is cached here.
     */
    override fun invoke() = createSimpleEnumSerializer(
            "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId",
            PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.values())
}

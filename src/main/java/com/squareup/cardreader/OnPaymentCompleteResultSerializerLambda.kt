/*
 * Supplies, as a no-argument function object, an enum serializer for OnPaymentCompleteResult under
 * its fixed dotted serial name, reaching the library's internal factory through the file-wide
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object OnPaymentCompleteResultSerializerLambda : () -> KSerializer<*> {
    /**
     * The constants come from values(), so their declaration order fixes the index each one gets.
     */
    override fun invoke() = createSimpleEnumSerializer("com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult", PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.values())
}

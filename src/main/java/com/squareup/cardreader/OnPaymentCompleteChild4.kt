/*
 * Hands out a serializer for lists of PaymentTiming, encoding each element with PaymentTiming's
 * own serializer.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

internal object OnPaymentCompleteChild4 : () -> KSerializer<List<PaymentTiming>> {
    override fun invoke() = ListSerializer(PaymentTiming.serializer())
}

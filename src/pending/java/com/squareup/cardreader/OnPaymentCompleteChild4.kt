package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import unnamed.PaymentTimingSerializer

internal object OnPaymentCompleteChild4 : () -> KSerializer<List<PaymentTiming>> {
    /**
     * Timings are written in list order through PaymentTimingSerializer, and an empty list is
     * allowed.
     */
    override fun invoke() = ArrayListSerializer(PaymentTimingSerializer)
}

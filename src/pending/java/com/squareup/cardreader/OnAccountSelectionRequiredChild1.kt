package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer

internal object OnAccountSelectionRequiredChild1 : () -> KSerializer<List<PaymentAccountType>> {
    /**
     * Lists keep element order, and an empty list encodes as zero elements.
     */
    override fun invoke() = ArrayListSerializer(PaymentAccountType.serializer())
}

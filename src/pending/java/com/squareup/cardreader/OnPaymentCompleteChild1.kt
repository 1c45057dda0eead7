package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import unnamed.fu0

internal object OnPaymentCompleteChild1 : () -> KSerializer<List<Byte>> {
    /**
     * Element order is kept, so byte sequences survive a round trip intact.
     */
    override fun invoke() = ArrayListSerializer(fu0.a)
}

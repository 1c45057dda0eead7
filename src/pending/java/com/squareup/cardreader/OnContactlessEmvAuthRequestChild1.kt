package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import unnamed.fu0

internal object OnContactlessEmvAuthRequestChild1 : () -> KSerializer<List<Byte>> {
    /**
     * Bytes are serialized as one list element each, in their original order.
     */
    override fun invoke() = ArrayListSerializer(fu0.a)
}

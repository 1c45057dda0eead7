package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import unnamed.fu0

internal object OnSwipePassthroughChild1 : () -> KSerializer<List<Byte>> {
    /**
     * Passthrough bytes are encoded element by element, keeping their original order.
     */
    override fun invoke() = ArrayListSerializer(fu0.a)
}

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import unnamed.fu0

internal object OnEmvAuthRequestChild1 : () -> KSerializer<List<Byte>> {
    /**
     * Uses the same element serializer, fu0.a, as the other byte lists in this package.
     */
    override fun invoke() = ArrayListSerializer(fu0.a)
}

/*
 * Hands out a List<Byte> serializer; two bytes encode as a two-element collection, not as a
 * string.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal object OnSwipePassthroughChild1 : () -> KSerializer<List<Byte>> {
    override fun invoke() = ListSerializer(Byte.serializer())
}

/*
 * Hands out a List<Byte> serializer that writes each byte as its own collection element.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal object OnEmvAuthRequestChild1 : () -> KSerializer<List<Byte>> {
    override fun invoke() = ListSerializer(Byte.serializer())
}

/*
 * Hands out a serializer for List<Byte>; each byte is a separate element, so three bytes encode as
 * a three-item list.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal object OnContactlessEmvAuthRequestChild1 : () -> KSerializer<List<Byte>> {
    override fun invoke() = ListSerializer(Byte.serializer())
}

/*
 * Hands out a List<Byte> serializer; each call builds a new list serializer around Byte's built-in
 * one.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal object OnPaymentCompleteChild1 : () -> KSerializer<List<Byte>> {
    override fun invoke() = ListSerializer(Byte.serializer())
}

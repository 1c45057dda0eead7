/*
 * Hands out a serializer for lists of String; an empty list encodes as an empty collection.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal object OnAccountSelectionRequiredChild2 : () -> KSerializer<List<String>> {
    override fun invoke() = ListSerializer(String.serializer())
}

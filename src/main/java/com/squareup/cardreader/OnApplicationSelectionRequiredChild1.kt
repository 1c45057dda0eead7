/*
 * Hands out a serializer for lists of EmvApplication, using that type's generated serializer per
 * element.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

internal object OnApplicationSelectionRequiredChild1 : () -> KSerializer<List<EmvApplication>> {
    override fun invoke() = ListSerializer(EmvApplication.serializer())
}

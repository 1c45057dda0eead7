package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer

internal object OnAccountSelectionRequiredChild2 : () -> KSerializer<List<String>> {
    /**
     * Strings are written in list order, and an empty list encodes as zero elements.
     */
    override fun invoke() = ArrayListSerializer(StringSerializer)
}

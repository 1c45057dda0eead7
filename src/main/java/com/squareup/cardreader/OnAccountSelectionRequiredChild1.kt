/*
 * Hands out a serializer for lists of PaymentAccountType, encoding each element with that type's
 * serializer.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

internal object OnAccountSelectionRequiredChild1 : () -> KSerializer<List<PaymentAccountType>> {
    override fun invoke() = ListSerializer(PaymentAccountType.serializer())
}

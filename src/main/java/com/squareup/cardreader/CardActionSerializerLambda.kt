/*
 * Supplies, as a no-argument function object, an enum serializer for CardAction keyed to its
 * dotted serial name, calling the library's internal factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object CardActionSerializerLambda : () -> KSerializer<*> {
    /**
     * The serial name string is fixed text, so it does not follow the class if the class is
     * renamed.
     */
    override fun invoke() = createSimpleEnumSerializer(
            "com.squareup.cardreader.PaymentFeatureOutput.CardAction", PaymentFeatureOutput.CardAction.values())
}

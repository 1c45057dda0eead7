/*
 * Supplies, as a no-argument function object, an enum serializer for VasProtocol, keyed to a fixed
 * dotted serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal object VasProtocolSerializerLambda : () -> KSerializer<*> {
    /**
     * The suppression at the top of the file is what allows this call to the library's internal
     * factory.
     */
    override fun invoke() = createSimpleEnumSerializer(
            "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol",
            PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol.values())
}

/*
 * Returns VasProtocol's own serializer behind a no-argument function object for deferred lookup.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnVasResponseChild1 : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol> {
    override fun invoke() = PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol.serializer()
}

/*
 * Returns VasLoyaltyResult's own serializer, wrapped as a no-argument function object for lazy
 * lookup.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnVasResponseChild2 : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult> {
    override fun invoke() = PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult.serializer()
}

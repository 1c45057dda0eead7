/*
 * Returns PaymentResult's own serializer behind a no-argument function object.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object PaymentFeatureResultChild1 : () -> KSerializer<PaymentFeatureOutput.PaymentResult> {
    override fun invoke() = PaymentFeatureOutput.PaymentResult.serializer()
}

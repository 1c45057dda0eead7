/*
 * Returns the serializer that AudioVisualId itself provides, wrapped as a no-argument function
 * object for lazy lookup.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object OnAudioVisualRequestChild1 : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId> {
    override fun invoke() = PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.serializer()
}

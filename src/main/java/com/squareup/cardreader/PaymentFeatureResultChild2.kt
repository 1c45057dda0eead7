/*
 * Returns PaymentFeatureMessage's own serializer behind a function object.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

internal object PaymentFeatureResultChild2 : () -> KSerializer<PaymentFeatureMessage> {
    override fun invoke() = PaymentFeatureMessage.serializer()
}

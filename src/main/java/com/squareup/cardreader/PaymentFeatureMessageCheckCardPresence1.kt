/*
 * Returns the CheckCardPresence serializer when invoked, cast unchecked to KSerializer<Any>.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageCheckCardPresence1 : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> = PaymentFeatureMessage.CheckCardPresence.serializer() as KSerializer<Any>
}

/*
 * Returns the EnableDipSlot serializer when invoked, cast unchecked to KSerializer<Any>.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageEnableDipSlot1 : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> = PaymentFeatureMessage.EnableDipSlot.serializer() as KSerializer<Any>
}

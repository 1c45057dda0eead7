/*
 * Returns the DisableDipSlot serializer when invoked, cast unchecked to KSerializer<Any>.
 */
package com.squareup.cardreader

import kotlinx.serialization.KSerializer

object PaymentFeatureMessageDisableDipSlot1 : Function0<KSerializer<Any>> {
    override fun invoke(): KSerializer<Any> = PaymentFeatureMessage.DisableDipSlot.serializer() as KSerializer<Any>
}

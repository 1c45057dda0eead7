package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import unnamed.ObjectSerializer

object PaymentFeatureMessageDisableDipSlot1 : Function0<KSerializer<Any>> {
    /**
     * Wraps the single DisableDipSlot object under this serial name, without annotations.
     */
    override fun invoke(): KSerializer<Any> = ObjectSerializer<Any>("com.squareup.cardreader.PaymentFeatureMessage.DisableDipSlot", PaymentFeatureMessage.DisableDipSlot, emptyArray<Annotation>())
}

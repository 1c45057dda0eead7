package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import unnamed.ObjectSerializer

object PaymentFeatureMessageEnableDipSlot1 : Function0<KSerializer<Any>> {
    /**
     * Wraps the single EnableDipSlot object under this serial name, without annotations.
     */
    override fun invoke(): KSerializer<Any> = ObjectSerializer<Any>("com.squareup.cardreader.PaymentFeatureMessage.EnableDipSlot", PaymentFeatureMessage.EnableDipSlot, emptyArray<Annotation>())
}

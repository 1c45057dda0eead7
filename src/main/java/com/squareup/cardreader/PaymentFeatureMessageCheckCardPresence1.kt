package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import unnamed.ObjectSerializer

object PaymentFeatureMessageCheckCardPresence1 : Function0<KSerializer<Any>> {
    /**
     * Wraps the single CheckCardPresence object, identified by this serial name string.
     */
    override fun invoke(): KSerializer<Any> = ObjectSerializer<Any>("com.squareup.cardreader.PaymentFeatureMessage.CheckCardPresence", PaymentFeatureMessage.CheckCardPresence, emptyArray<Annotation>())
}

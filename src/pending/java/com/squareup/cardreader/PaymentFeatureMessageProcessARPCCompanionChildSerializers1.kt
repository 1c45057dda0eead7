@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import unnamed.ByteSerializer

object PaymentFeatureMessageProcessARPCCompanionChildSerializers1 : Function0<KSerializer<List<Byte>>> {
    /**
     * Serializes the ARPC payload as a list, one element per Byte.
     */
    public override fun invoke(): KSerializer<List<Byte>> = ArrayListSerializer<Byte>(ByteSerializer)
}

/*
 * Creates a new serializer on each call that encodes a List<Byte> element by element with the
 * builtin Byte serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

object PaymentFeatureMessageProcessARPCCompanionChildSerializers1 : Function0<KSerializer<List<Byte>>> {
    public override fun invoke(): KSerializer<List<Byte>> = ListSerializer(Byte.serializer())
}

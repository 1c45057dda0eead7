// createSimpleEnumSerializer is not public API of kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Acts as a no-argument function that, when invoked, builds a kotlinx.serialization enum
 * serializer for HceResult from its qualified serial name and the full values array.
 */
internal object HceResultSerializerFactory : () -> KSerializer<out Any?> {
  override fun invoke(): KSerializer<out Any?> {
    return createSimpleEnumSerializer("com.squareup.cardreader.HceResult", HceResult.values())
  }
}

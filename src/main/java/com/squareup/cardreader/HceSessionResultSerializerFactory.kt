// createSimpleEnumSerializer is not public API of kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Acts as a no-argument function that, when invoked, returns an enum serializer for
 * HceSessionResult, built under its fully qualified serial name from all of that enum's values.
 */
internal object HceSessionResultSerializerFactory : () -> KSerializer<out Any?> {
  override fun invoke(): KSerializer<out Any?> {
    return createSimpleEnumSerializer(
        "com.squareup.cardreader.HceSessionResult", HceSessionResult.values())
  }
}

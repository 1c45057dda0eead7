@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the serializer for TmnBrandId by its serial name.
internal object TmnBrandIdSerializerProvider : () -> KSerializer<TmnBrandId> {
  /**
   * Relies on internal kotlinx API, reachable only through the file-level INVISIBLE suppressions.
   */
  override fun invoke(): KSerializer<TmnBrandId> = createSimpleEnumSerializer("com.squareup.cardreader.TmnBrandId", TmnBrandId.values())
}

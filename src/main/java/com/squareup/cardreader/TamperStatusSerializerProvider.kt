/*
 * Supplies the TamperStatus enum serializer through a no-argument function object, with visibility
 * checks suppressed so the library's internal createSimpleEnumSerializer can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the serializer for TamperFeatureOutput.TamperStatus by its serial name.
internal object TamperStatusSerializerProvider : () -> KSerializer<TamperFeatureOutput.TamperStatus> {
  /**
   * Each call builds a new serializer from the current values() array.
   */
  override fun invoke(): KSerializer<TamperFeatureOutput.TamperStatus> = createSimpleEnumSerializer("com.squareup.cardreader.TamperFeatureOutput.TamperStatus", TamperFeatureOutput.TamperStatus.values())
}

/*
 * Returns, when invoked, the serializer for PaymentReaderEventRawData's maps of strings to
 * strings.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see PaymentReaderEventRawData
 */
internal object PaymentReaderEventRawDataChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * The map serializer is built from two String serializers, one for keys and one for values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

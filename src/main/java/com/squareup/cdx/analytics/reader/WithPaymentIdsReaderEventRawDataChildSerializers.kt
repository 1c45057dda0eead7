/*
 * Exposes, as a function object, the serializer for WithPaymentIdsReaderEventRawData's
 * string-to-string maps.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see WithPaymentIdsReaderEventRawData
 */
internal object WithPaymentIdsReaderEventRawDataChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call returns a MapSerializer built from two String serializers, for keys and values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

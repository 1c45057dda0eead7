package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see PaymentReaderEventRawData
 */
internal object PaymentReaderEventRawDataChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * Each call returns a fresh instance; decoded entries keep their order in a LinkedHashMap.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

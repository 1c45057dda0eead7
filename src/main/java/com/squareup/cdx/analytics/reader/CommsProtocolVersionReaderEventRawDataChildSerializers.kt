package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see CommsProtocolVersionReaderEventRawData
 */
internal object CommsProtocolVersionReaderEventRawDataChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * String-to-string map with non-null keys and values; a null on either side is rejected while
   * decoding.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

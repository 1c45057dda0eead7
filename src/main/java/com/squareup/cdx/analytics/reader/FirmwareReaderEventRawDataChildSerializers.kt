package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see FirmwareReaderEventRawData
 */
internal object FirmwareReaderEventRawDataChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * A new serializer per call; entries must be non-null strings on both key and value.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

/*
 * Hands out, as a callable object, the map serializer for FirmwareReaderEventRawData's string
 * entries.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see FirmwareReaderEventRawData
 */
internal object FirmwareReaderEventRawDataChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * Both key and value serializers are String.serializer(), so every entry must be a string pair.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

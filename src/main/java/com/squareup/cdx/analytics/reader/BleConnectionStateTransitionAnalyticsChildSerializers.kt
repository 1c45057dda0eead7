package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see BleConnectionStateTransitionAnalytics
 */
internal object BleConnectionStateTransitionAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call builds a new serializer; keys and values are plain non-null strings, so a null entry
   * fails to decode.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see ReaderAnalytics.BatteryReaderEventAnalytics
 */
internal object ReaderAnalyticsBatteryReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * String keys to string values, both non-null; each call creates a new serializer instance.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

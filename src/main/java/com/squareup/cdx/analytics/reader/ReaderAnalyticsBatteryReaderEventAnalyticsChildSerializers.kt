/*
 * Supplies, as a function object, the string-map serializer for
 * ReaderAnalytics.BatteryReaderEventAnalytics.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.BatteryReaderEventAnalytics
 */
internal object ReaderAnalyticsBatteryReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call returns a MapSerializer that accepts only string keys mapped to string values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

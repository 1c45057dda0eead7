/*
 * Hands out, when invoked, the map serializer for ReaderAnalytics.FirmwareReaderEventAnalytics's
 * string entries.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.FirmwareReaderEventAnalytics
 */
internal object ReaderAnalyticsFirmwareReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Keys and values are both serialized as strings, so each entry must be a string pair.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

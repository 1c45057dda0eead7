/*
 * Supplies, as a no-argument function, the serializer for
 * ReaderAnalytics.FirmwareUpdateReaderEventAnalytics's maps of strings.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.FirmwareUpdateReaderEventAnalytics
 */
internal object ReaderAnalyticsFirmwareUpdateReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Only maps with string keys and string values fit the serializer returned here.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

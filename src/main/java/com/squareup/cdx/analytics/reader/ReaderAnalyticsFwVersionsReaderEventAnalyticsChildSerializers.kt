/*
 * Returns, when invoked, the string-map serializer tied to
 * ReaderAnalytics.FwVersionsReaderEventAnalytics.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.FwVersionsReaderEventAnalytics
 */
internal object ReaderAnalyticsFwVersionsReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Keys and values each use the built-in String serializer, so every entry is written as plain
   * strings.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

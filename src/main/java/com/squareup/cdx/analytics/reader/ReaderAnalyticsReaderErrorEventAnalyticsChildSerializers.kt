/*
 * Exposes the map serializer for ReaderAnalytics.ReaderErrorEventAnalytics's string entries
 * through a no-argument invoke.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.ReaderErrorEventAnalytics
 */
internal object ReaderAnalyticsReaderErrorEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Both keys and values must be strings, since each goes through the built-in String serializer.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

/*
 * Provides, as a callable object, the serializer for the string maps of
 * ReaderAnalytics.CommsProtocolVersionReaderEventAnalytics.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.CommsProtocolVersionReaderEventAnalytics
 */
internal object ReaderAnalyticsCommsProtocolVersionReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * The returned MapSerializer uses the built-in String serializer for both its keys and its
   * values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

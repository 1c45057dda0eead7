/*
 * Gives ReaderAnalytics.FirmwareTmsEventAnalytics its string-to-string map serializer through a
 * function object.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.FirmwareTmsEventAnalytics
 */
internal object ReaderAnalyticsFirmwareTmsEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call builds the map serializer from two String serializers, one for keys and one for
   * values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

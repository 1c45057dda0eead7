/*
 * Provides, through invoke, the map serializer for ReaderPaymentEventAnalytics's string entries.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderPaymentEventAnalytics
 */
internal object ReaderPaymentEventAnalyticsChildSerializers2 : () -> KSerializer<Map<String, String>> {
  /**
   * Keys and values each go through String.serializer(), so only string pairs can be encoded.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

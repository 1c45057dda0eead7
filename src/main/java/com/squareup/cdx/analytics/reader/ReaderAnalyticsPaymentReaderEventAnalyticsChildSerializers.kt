/*
 * Provides, as a callable object, the serializer for ReaderAnalytics.PaymentReaderEventAnalytics's
 * string-to-string maps.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.PaymentReaderEventAnalytics
 */
internal object ReaderAnalyticsPaymentReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * The returned MapSerializer pairs String.serializer() for keys with String.serializer() for
   * values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

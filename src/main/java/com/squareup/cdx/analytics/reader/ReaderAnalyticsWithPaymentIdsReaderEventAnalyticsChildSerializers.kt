/*
 * Supplies, when invoked, the serializer for ReaderAnalytics.WithPaymentIdsReaderEventAnalytics's
 * maps of strings to strings.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.WithPaymentIdsReaderEventAnalytics
 */
internal object ReaderAnalyticsWithPaymentIdsReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * The map serializer built here accepts only entries in which both key and value are strings.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

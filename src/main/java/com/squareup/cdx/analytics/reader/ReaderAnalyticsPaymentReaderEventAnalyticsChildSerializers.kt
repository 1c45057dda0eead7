package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see ReaderAnalytics.PaymentReaderEventAnalytics
 */
internal object ReaderAnalyticsPaymentReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Fresh map serializer per call; a null key or value is rejected on decode.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

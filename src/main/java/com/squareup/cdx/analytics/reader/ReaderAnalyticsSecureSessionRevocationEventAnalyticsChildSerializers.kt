package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see ReaderAnalytics.SecureSessionRevocationEventAnalytics
 */
internal object ReaderAnalyticsSecureSessionRevocationEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call creates a new instance; entries must be non-null strings on both sides.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see ReaderMessageAnalytics
 */
internal object ReaderMessageAnalyticsChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * A new serializer each call; keys and values must both be non-null strings.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

/** 
 * @see ReaderAnalytics.FwVersionsReaderEventAnalytics
 */
internal object ReaderAnalyticsFwVersionsReaderEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call builds a new serializer; decoded entries keep the order they were read in.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      LinkedHashMapSerializer(StringSerializer, StringSerializer)
}

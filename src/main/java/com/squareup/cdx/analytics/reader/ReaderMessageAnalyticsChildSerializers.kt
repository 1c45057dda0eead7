/*
 * Returns, as a no-argument function, the string-to-string map serializer for
 * ReaderMessageAnalytics.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderMessageAnalytics
 */
internal object ReaderMessageAnalyticsChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * The result is a MapSerializer with String serializers for both keys and values.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

/*
 * Hands out, as a function object, the string-map serializer for
 * ReaderAnalytics.SecureSessionRevocationEventAnalytics.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics.SecureSessionRevocationEventAnalytics
 */
internal object ReaderAnalyticsSecureSessionRevocationEventAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call returns a MapSerializer whose keys and values are both serialized with
   * String.serializer().
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

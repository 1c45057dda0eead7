/*
 * Exposes the serializer for ReaderAnalytics string-to-string maps through a no-argument invoke.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderAnalytics
 */
internal object ReaderAnalyticsChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * Both keys and values go through String.serializer(), so non-string entries cannot be
   * represented.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

/*
 * Supplies, as a no-argument function object, the serializer for the string-to-string maps tied to
 * BleConnectionStateTransitionAnalytics.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see BleConnectionStateTransitionAnalytics
 */
internal object BleConnectionStateTransitionAnalyticsChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Keys and values both use the built-in String serializer, so only maps of plain strings fit.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

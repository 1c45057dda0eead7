/*
 * Exposes, as a function object, the serializer for BleConnectionStateTransitionAnalyticsRawData's
 * maps of strings to strings.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see BleConnectionStateTransitionAnalyticsRawData
 */
internal object BleConnectionStateTransitionAnalyticsRawDataChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * Each call returns a MapSerializer whose keys and values both go through String.serializer().
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

/*
 * Gives FirmwareTmsEventRawData's string maps their serializer through a no-argument invoke.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see FirmwareTmsEventRawData
 */
internal object FirmwareTmsEventRawDataChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * Keys and values are each written with the built-in String serializer.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

/*
 * Gives ReaderEventRawData's string maps their serializer through a callable object.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see ReaderEventRawData
 */
internal object ReaderEventRawDataChildSerializers : () -> KSerializer<Map<String, String>> {
  /**
   * Keys and values are both written with the built-in String serializer.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

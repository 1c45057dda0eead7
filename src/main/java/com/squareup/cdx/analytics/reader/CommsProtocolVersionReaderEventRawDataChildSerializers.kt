/*
 * Provides, through invoke, the String-keyed and String-valued map serializer used alongside
 * CommsProtocolVersionReaderEventRawData.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** 
 * @see CommsProtocolVersionReaderEventRawData
 */
internal object CommsProtocolVersionReaderEventRawDataChildSerializers : () -> KSerializer<Map<String,
    String>> {
  /**
   * The result accepts only maps in which both keys and values are strings.
   */
  override fun invoke(): KSerializer<Map<String, String>> =
      MapSerializer(String.serializer(), String.serializer())
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Builds the serializer for TmnAudio by its serial name.
internal object TmnAudioSerializerProvider : () -> KSerializer<TmnAudio> {
  /**
   * Uses values() order and names; reordering or renaming constants can alter encoded output.
   */
  override fun invoke(): KSerializer<TmnAudio> = createSimpleEnumSerializer("com.squareup.cardreader.TmnAudio", TmnAudio.values())
}

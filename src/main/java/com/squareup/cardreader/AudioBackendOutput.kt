package com.squareup.cardreader

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Sealed class representing outgoing messages from the audio backend.
 */
sealed class AudioBackendOutput {

  /**
   * A message indicating that the audio backend has been initialized.
   */
  @Serializable
  object OnAudioBackendInitialized : ReaderMessage.ReaderOutput

  /**
   * Carrier detect event received from the audio backend.
   */
  @Serializable
  data class OnCarrierDetectEvent(@Contextual val eventData: CarrierDetectEventData) : ReaderMessage.ReaderOutput


  /**
   * Result of decoding an R4 packet: either the decoder is not ready yet, or a decoded packet.
   */
  sealed class DecodeR4PacketResponse : AudioBackendOutput() {
    @Serializable
    object NotReady : ReaderMessage.ReaderOutput

    /**
     * The packet is typed Any, so its serializer must come from the contextual serializers module
     * at runtime.
     */
    @Serializable
    data class DecodedR4Packet(@Contextual val packet: Any) : ReaderMessage.ReaderOutput
  }
}

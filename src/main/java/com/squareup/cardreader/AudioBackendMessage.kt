/*
 * Defines the serializable audio-backend inputs a card reader accepts, as a sealed family of
 * ReaderInput messages, so a `when` over AudioBackendMessage can cover every case exhaustively.
 */
package com.squareup.cardreader

import com.squareup.protos.logging.events.swipe_experience.`SignalFound$LinkType`
import com.squareup.protos.logging.events.swipe_experience.`SignalFound$ReaderType`
import java.nio.ByteBuffer
import kotlinx.serialization.Serializable
import unnamed.ByteBufferSerializer

@Serializable
public sealed interface AudioBackendMessage : ReaderMessage.ReaderInput {
  @Serializable
  public object AudioReaderFeatureInitialized : AudioBackendMessage

  @Serializable
  public data class InitializeAudioBackend(
    val inputSampleRate: Int,
    val outputSampleRate: Int,
  ) : AudioBackendMessage

  /**
   * The ByteBuffer needs its own serializer because kotlinx.serialization has no built-in one for
   * it, and bytesRead travels alongside the buffer as a separate count.
   */
  @Serializable
  public data class FeedSamples(
    @Serializable(with = ByteBufferSerializer::class)
    val samples: ByteBuffer,
    val bytesRead: Int,
  ) : AudioBackendMessage

  /**
   * Generated equals and hashCode compare signal by array reference, not by content.
   */
  @Serializable
  public data class DecodeR4Packet(
    val linkType: `SignalFound$LinkType`,
    val signal: ShortArray,
  ): AudioBackendMessage

  @Serializable
  public data class SetLegacyReaderType(
    val readerType: `SignalFound$ReaderType`
  ): AudioBackendMessage
}

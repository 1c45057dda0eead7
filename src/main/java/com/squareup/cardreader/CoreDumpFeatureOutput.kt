/*
 * Defines the core-dump messages a card reader can emit as ReaderMessage.ReaderOutput values, each
 * serializable through both kotlinx.serialization and java.io.Serializable.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Holds no state and only groups the output types.
 */
object CoreDumpFeatureOutput {
  /**
   * Outputs without data are objects, so each is one shared instance.
   */
  @Serializable object OnCheckForCoreDump: ReaderMessage.ReaderOutput, java.io.Serializable

  @Serializable object OnCoreDumpErased: ReaderMessage.ReaderOutput, java.io.Serializable

  @Serializable data class OnCoreDumpInfo(
    val isCoredump: Boolean
  ): ReaderMessage.ReaderOutput, java.io.Serializable

  @Serializable object OnCoreDumpInitialized: ReaderMessage.ReaderOutput, java.io.Serializable

  /**
   * Each byte count is an Int, so it cannot exceed Int.MAX_VALUE.
   */
  @Serializable data class OnCoreDumpProgress(
    val bytesReceived: Int,
    val bytesSoFar: Int,
    val bytesTotal: Int
  ): ReaderMessage.ReaderOutput, java.io.Serializable

  /**
   * Keys and data are boxed List<Byte> values rather than ByteArray.
   */
  @Serializable data class OnCoreDumpReceived(
    val keyBytes: List<Byte>,
    val dataBytes: List<Byte>
  ): ReaderMessage.ReaderOutput, java.io.Serializable

  @Serializable data class OnCoreDumpTriggered(
    val wasTriggered: Boolean
  ): ReaderMessage.ReaderOutput, java.io.Serializable

  @Serializable object OnRetrieveCoreDump: ReaderMessage.ReaderOutput, java.io.Serializable
}

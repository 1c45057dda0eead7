/*
 * Groups the reader outputs the HCE feature sends back, each usable with kotlinx and Java
 * serialization. One pairs a result with the input message it answers. The other reports a
 * finished card read with its card type, raw data and session result.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

object HceCardreaderFeatureOutput {
  /**
   * The message field holds the full input, so the receiver sees which command this result belongs
   * to.
   */
  @Serializable
  data class HceFeatureResult(
    val result: HceResult,
    val message: HceCardReaderFeatureInput
  ) : ReaderMessage.ReaderOutput,
    java.io.Serializable

  @Serializable
  data class OnHceCardReadComplete(
    val hceCardType: HceCardType,
    val cardData: ByteArray,
    val hceResult: HceSessionResult
  ) : ReaderMessage.ReaderOutput,
    java.io.Serializable {
    // Card data is compared and hashed by content, not by array identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnHceCardReadComplete) return false
      if (hceCardType != other.hceCardType) return false
      if (!cardData.contentEquals(other.cardData)) return false
      return hceResult == other.hceResult
    }

    override fun hashCode(): Int {
      var result = hceCardType.hashCode()
      // This mirrors the input-side hash: field order and the multiplier 37 match equals' fields.
      result = 37 * result + cardData.contentHashCode()
      result = 37 * result + hceResult.hashCode()
      return result
    }
  }
}

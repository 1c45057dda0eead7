/*
 * Defines two reader output messages that can be sent through kotlinx and Java serialization: the
 * outcome of a card read, with its card type, result and raw card bytes, and a feature result
 * pairing a status with a message.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

object SimpleCardReadFeatureOutput {

  @Serializable
  data class OnReadCardComplete(
    val cardType: ScrCardType,
    val result: ScrReadCardResult,
    val cardData: ByteArray,
  ) : ReaderMessage.ReaderOutput, java.io.Serializable {

    // Card data is compared by content, not by array identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnReadCardComplete) return false
      if (cardType != other.cardType) return false
      if (result != other.result) return false
      return cardData.contentEquals(other.cardData)
    }

    /**
     * Folds the fields together with multiplier 37 and hashes the bytes by content, so objects
     * that equals treats as equal also hash the same.
     */
    override fun hashCode(): Int {
      var hash = cardType.hashCode()
      hash = hash * 37 + result.hashCode()
      return hash * 37 + cardData.contentHashCode()
    }
  }

  @Serializable
  public data class SimpleCardReadFeatureResult(
    public val result: ScrResult,
    public val message: SimpleCardReadFeatureMessage,
  ) : ReaderMessage.ReaderOutput, java.io.Serializable
}

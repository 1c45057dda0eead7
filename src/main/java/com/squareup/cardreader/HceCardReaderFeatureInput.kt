/*
 * Carries the commands sent to the HCE card reader feature as one closed set of reader inputs: a
 * bare initialization message, a start request holding card type, raw card data and a timeout, and
 * a cancel request. All of them can go through both kotlinx and Java serialization.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface HceCardReaderFeatureInput :
  ReaderMessage.ReaderInput,
  java.io.Serializable {
  @Serializable
  object InitializeHceCardReaderFeature : HceCardReaderFeatureInput

  @Serializable
  data class StartHce(
    val hceCardType: HceCardType,
    val cardData: ByteArray,
    val hceTimeout: Int
  ) : HceCardReaderFeatureInput {
    // Card data is compared and hashed by content, not by array identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartHce) return false
      if (hceCardType != other.hceCardType) return false
      if (!cardData.contentEquals(other.cardData)) return false
      return hceTimeout == other.hceTimeout
    }

    override fun hashCode(): Int {
      var result = hceCardType.hashCode()
      // Each field is folded in with multiplier 37, and the array uses contentHashCode so equal
      // contents give equal hashes.
      result = 37 * result + cardData.contentHashCode()
      result = 37 * result + hceTimeout.hashCode()
      return result
    }
  }

  @Serializable
  data class CancelHce(val sourceId: String = "unknown") : HceCardReaderFeatureInput
}

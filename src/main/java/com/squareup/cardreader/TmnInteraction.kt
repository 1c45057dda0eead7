package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface TmnInteraction : PaymentFeatureMessage, java.io.Serializable {
  /**
   * @property requestType The kind of TMN request.
   * @property transactionId The identification string of this TMN payment transaction.
   * @property brandId The identifier for the brand that is accepting the payment.
   * @property amountAuthorized The total amount to be charged.
   */
  @Serializable
  data class StartTmnPaymentInteraction(
    val requestType: TmnRequestType,
    val transactionId: String,
    val brandId: TmnBrandId,
    val amountAuthorized: Long,
  ) : TmnInteraction, java.io.Serializable {
    // Combines the field hashes with a multiplier of 37.
    override fun hashCode(): Int {
      var result = requestType.hashCode()
      result = result * 37 + transactionId.hashCode()
      result = result * 37 + brandId.hashCode()
      // With field hashes 1, 2, 3 and 4 this gives ((1*37+2)*37+3)*37+4 = 53506; larger values
      // wrap around in Int arithmetic.
      return result * 37 + amountAuthorized.hashCode()
    }
  }

  @Serializable
  data class TmnSendBytesToReader(val tmnBytes: ByteArray) : TmnInteraction, java.io.Serializable {
    // Compares the bytes by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnSendBytesToReader) return false
      return tmnBytes.contentEquals(other.tmnBytes)
    }

    /**
     * Hashes by content, so byte arrays that are equal under equals also hash alike.
     */
    override fun hashCode(): Int = tmnBytes.contentHashCode()
  }

  @Serializable
  data class CancelTmnRequest(
    val sourceId: String = "unknown",
  ) : TmnInteraction, java.io.Serializable

  @Serializable
  object AckTmnWriteNotify : TmnInteraction, java.io.Serializable

  @Serializable
  data class StartTmnMiryo(
    val miryoData: ByteArray,
    val miryoTransactionId: String,
  ) : TmnInteraction, java.io.Serializable {
    // Compares the bytes by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnMiryo) return false
      if (!miryoData.contentEquals(other.miryoData)) return false
      return miryoTransactionId == other.miryoTransactionId
    }

    /**
     * Uses both fields, matching equals, so content-equal instances share a hash.
     */
    override fun hashCode(): Int = miryoData.contentHashCode() * 37 + miryoTransactionId.hashCode()
  }
}

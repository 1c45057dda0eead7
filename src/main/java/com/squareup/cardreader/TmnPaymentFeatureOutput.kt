/*
 * Models the events a TMN payment feature emits, as a sealed hierarchy split into transaction,
 * audio and UI outputs so callers can branch on each group exhaustively. Types are marked for both
 * kotlinx and Java serialization. Classes that carry byte arrays replace the data-class equality
 * and hashing so that arrays are compared by content rather than by reference.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.TmnTransactionResult
import kotlinx.serialization.Serializable

@Serializable
public sealed interface TmnPaymentFeatureOutput : PaymentFeatureOutput, java.io.Serializable {

  @Serializable
  public sealed interface TmnPaymentTransactionOutput : TmnPaymentFeatureOutput, java.io.Serializable {

    @Serializable
    public data class OnTmnAuthRequest(
      val tmnData: ByteArray
    ) : TmnPaymentTransactionOutput, java.io.Serializable {
      /**
       * Generated data-class equality would compare the array by reference, so two requests with
       * identical bytes would differ; contentEquals compares element by element.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnTmnAuthRequest) return false

        return tmnData.contentEquals(other.tmnData)
      }

      /**
       * Hashes the array contents so that equal instances, by the equals above, always share a
       * hash code.
       */
      override fun hashCode(): Int {
        return tmnData.contentHashCode()
      }
    }

    @Serializable
    public data class OnTmnDataToTmn(
      val transactionId: String,
      val tmnData: ByteArray
    ) : TmnPaymentTransactionOutput, java.io.Serializable {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnTmnDataToTmn) return false

        if (transactionId != other.transactionId) return false
        return tmnData.contentEquals(other.tmnData)
      }

      override fun hashCode(): Int {
        // Folds fields with multiplier 37: a transactionId hash h and data hash d give 37 * h + d,
        // wrapping on Int overflow.
        var result = transactionId.hashCode()
        result = 37 * result + tmnData.contentHashCode()
        return result
      }
    }

    @Serializable
    public data class OnTmnWriteNotify(
      val balanceBefore: Int,
      val amount: Int,
      val miryoData: ByteArray
    ) : TmnPaymentTransactionOutput, java.io.Serializable {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnTmnWriteNotify) return false

        if (balanceBefore != other.balanceBefore) return false
        if (amount != other.amount) return false
        return miryoData.contentEquals(other.miryoData)
      }

      override fun hashCode(): Int {
        // Seeds with the raw balance, so balanceBefore 100 and amount 5 give 3705 before the array
        // hash is folded in as 37 * 3705 + hash.
        var result = balanceBefore
        result = 37 * result + amount
        result = 37 * result + miryoData.contentHashCode()
        return result
      }
    }

    @Serializable
    public data class OnTmnTransactionComplete(
      val tmnTransactionResult: TmnTransactionResult,
      val paymentTimings: List<PaymentTiming>
    ) : TmnPaymentTransactionOutput, java.io.Serializable {
      /**
       * Only hashCode is replaced; equals stays the generated one, comparing the result and the
       * timing list with their own equals.
       */
      override fun hashCode(): Int {
        var result = tmnTransactionResult.hashCode()
        result = 37 * result + paymentTimings.hashCode()
        return result
      }
    }
  }

  public sealed interface TmnPaymentAudioOutput : TmnPaymentFeatureOutput {

    @Serializable
    public data class OnAudioRequest(
      val audioMessage: TmnAudio
    ) : TmnPaymentAudioOutput, java.io.Serializable
  }

  public sealed interface TmnPaymentUiOutput : TmnPaymentFeatureOutput {

    @Serializable
    public data class OnDisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String
    ) : TmnPaymentUiOutput, java.io.Serializable {
      override fun hashCode(): Int {
        var result = displayMessage.hashCode()
        result = 37 * result + amount.hashCode()
        result = 37 * result + balance.hashCode()
        return result
      }
    }
  }
}

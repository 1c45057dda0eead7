/*
 * Models each way a payment can be funded as one subtype of a sealed hierarchy, and each subtype
 * fixes the InputMethod it reports. Card-based sources share a card description, raw card bytes
 * and a reader type. They override equals and hashCode by hand so that the byte array is compared
 * by content, because a data class's generated equality would compare array references. Non-card
 * sources are plain data classes whose generated equality compares their constructor fields, and
 * callers can branch over every subtype with an exhaustive when.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import unnamed.EncryptedPanData
import unnamed.EncryptedPinBlock

/**
 * Payment source data models.
 *
 * Payment sources:
 *  * [StoredValueSourceData] with [inputMethod] == [InputMethod.STORED_VALUE],
 *  * [QrScanSourceData] with [inputMethod] == [InputMethod.QR_SCAN],
 *  * [CardOnFileSourceData] with [inputMethod] == [InputMethod.CARD_ON_FILE],
 *  * [AsyncTransactionSourceData] with [inputMethod] == [InputMethod.ASYNC_TRANSACTION],
 *  * [CashSourceData] with [inputMethod] == [InputMethod.CASH],
 *  * [HouseAccountSourceData] with [inputMethod] == [InputMethod.SQUARE_ACCOUNT],
 *  * [ExternalSourceData] with [inputMethod] == [InputMethod.EXTERNAL]
 *
 * Payment sources with a [CardDescription] and [ByteArray]:
 *  * [CardPaymentSourceData.ContactlessSourceData] with [inputMethod] == [InputMethod.CONTACTLESS],
 *  * [CardPaymentSourceData.DipSourceData]         with [inputMethod] == [InputMethod.CHIP],
 *  * [CardPaymentSourceData.ManualEntrySourceData] with [inputMethod] == [InputMethod.MANUAL_ENTRY],
 *  * [CardPaymentSourceData.SwipeSourceData]       with [inputMethod] == [InputMethod.SWIPE],
 *  * [CardPaymentSourceData.EbtSecureTouchSourceData] with [inputMethod] == its inputMethodOverride,
 *  * [CardPaymentSourceData.TapToPaySourceData]    with [inputMethod] == [InputMethod.CONTACTLESS]
 */
sealed class PaymentSourceData {
  /**
   * Every subtype sets this in its class body rather than its constructor, so it stays out of
   * generated copy and componentN functions and callers cannot change it. The one exception is
   * EbtSecureTouchSourceData, which takes its value from a constructor argument.
   */
  abstract val inputMethod: InputMethod

  /**
   * readerType is nullable at this level only because manual entry has no reader; every other card
   * subtype declares it non-null or fixes it.
   */
  sealed class CardPaymentSourceData : PaymentSourceData() {
    abstract val cardDescription: CardDescription
    abstract val cardBytes: ByteArray
    abstract val readerType: CardreaderType?

    /**
     * ContactlessSourceData to represent Contactless : InputMethod.CONTACTLESS
     * use [CardPaymentSourceData.readerType]
     *  to denote the actual channel
     */
    data class ContactlessSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType? = null
    ) : CardPaymentSourceData() {
      // Constant for the class, so comparing it in equals never tells two ContactlessSourceData
      // instances apart; it is still included to keep equals and hashCode built from the same set
      // of fields.
      override val inputMethod = InputMethod.CONTACTLESS
      // The javaClass check makes an instance unequal to any other PaymentSourceData subtype, even
      // one holding identical card fields.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
          return false
        }
        other as ContactlessSourceData
        if (cardDescription != other.cardDescription) {
          return false
        }
        // contentEquals compares the bytes element by element, so two separately read copies of
        // the same card data are equal; plain != would compare array identity and report them
        // different.
        if (!cardBytes.contentEquals(other.cardBytes)) {
          return false
        }
        if (readerType != other.readerType) {
          return false
        }
        if (ebtAccountType != other.ebtAccountType) {
          return false
        }
        if (inputMethod != other.inputMethod) {
          return false
        }
        return true
      }

      // Folds the same fields that equals compares, each step multiplying the running value by 31
      // and adding the next hash. For example, field hashes 1 then 2 give 31 * 1 + 2 = 33.
      // contentHashCode is used so that content-equal arrays hash alike, matching contentEquals.
      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = 31 * result + cardBytes.contentHashCode()
        // readerType is non-null in this class, so no null guard is needed, unlike the optional
        // ebtAccountType on the next line, which hashes to 0 when absent.
        result = 31 * result + readerType.hashCode()
        result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
        result = 31 * result + inputMethod.hashCode()
        return result
      }
    }

    /**
     * Dip source data for chip-card payments.
     * use [CardPaymentSourceData.readerType]
     *  to denote the actual channel
     */
    data class DipSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType? = null
    ) : CardPaymentSourceData() {
      /**
       * Same fixed-value pattern as contactless: the chip method is not a constructor parameter
       * and cannot be overridden by copy.
       */
      override val inputMethod = InputMethod.CHIP
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
          return false
        }
        other as DipSourceData
        if (cardDescription != other.cardDescription) {
          return false
        }
        // Byte content comparison, for the same reason as in the contactless source.
        if (!cardBytes.contentEquals(other.cardBytes)) return false
        if (readerType != other.readerType) {
          return false
        }
        if (ebtAccountType != other.ebtAccountType) {
          return false
        }
        if (inputMethod != other.inputMethod) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = 31 * result + cardBytes.contentHashCode()
        result = 31 * result + readerType.hashCode()
        result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
        result = 31 * result + inputMethod.hashCode()
        return result
      }
    }

    /**
     * Manual entry source data for card payments.
     * note: readerType is always null on manual entry [InputMethod = InputMethod.MANUAL_ENTRY]
     */
    data class ManualEntrySourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      val ebtAccountType: EbtAccountType? = null,
      val encryptedPinData: EncryptedPinBlock? = null
    ) : CardPaymentSourceData() {
      /**
       * Fixed to null, so the readerType comparison in equals always matches and its hash
       * contribution is always 0.
       */
      override val readerType: CardreaderType? = null
      override val inputMethod = InputMethod.MANUAL_ENTRY
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
          return false
        }
        other as ManualEntrySourceData
        if (cardDescription != other.cardDescription) {
          return false
        }
        if (!cardBytes.contentEquals(other.cardBytes)) {
          return false
        }
        if (inputMethod != other.inputMethod) {
          return false
        }
        if (readerType != other.readerType) {
          return false
        }
        if (ebtAccountType != other.ebtAccountType) {
          return false
        }
        // A missing PIN block on both sides counts as equal; one present and one absent does not.
        if (encryptedPinData != other.encryptedPinData) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = 31 * result + cardBytes.contentHashCode()
        result = 31 * result + inputMethod.hashCode()
        // The null guard is kept because the declared type is nullable; in this class it always
        // adds 0.
        result = 31 * result + (readerType?.hashCode() ?: 0)
        result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
        result = 31 * result + (encryptedPinData?.hashCode() ?: 0)
        return result
      }
    }

    /**
     * SwipeData for magnetic swipe payments.
     * use [CardPaymentSourceData.readerType]
     *  to denote the actual channel
     */
    internal data class SwipeSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      val fallbackType: CreatePaymentParameters.FallbackType,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType? = null,
      val encryptedPinData: EncryptedPinBlock? = null
    ) : CardPaymentSourceData() {
      /**
       * Besides the shared card fields, swipe equality also depends on fallbackType and the
       * optional encrypted PIN block.
       */
      override val inputMethod = InputMethod.SWIPE
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
          return false
        }
        other as SwipeSourceData
        if (cardDescription != other.cardDescription) {
          return false
        }
        if (!cardBytes.contentEquals(other.cardBytes)) {
          return false
        }
        if (fallbackType != other.fallbackType) {
          return false
        }
        if (ebtAccountType != other.ebtAccountType) {
          return false
        }
        if (encryptedPinData != other.encryptedPinData) {
          return false
        }
        if (readerType != other.readerType) {
          return false
        }
        if (inputMethod != other.inputMethod) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = 31 * result + cardBytes.contentHashCode()
        result = 31 * result + fallbackType.hashCode()
        result = 31 * result + (ebtAccountType?.hashCode() ?: 0)
        result = 31 * result + (encryptedPinData?.hashCode() ?: 0)
        result = 31 * result + readerType.hashCode()
        result = 31 * result + inputMethod.hashCode()
        return result
      }
    }

    /**
     * Tap to Pay SourceData
     * readerType is always [CardreaderType.ECR]
     */
    data class TapToPaySourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      val encryptedPanData: EncryptedPanData,
      val encryptedPinData: EncryptedPinBlock?
    ) : CardPaymentSourceData() {
      /**
       * Fixed to ECR for every tap-to-pay instance, so readerType never distinguishes two of them;
       * unlike manual entry, the type is non-null.
       */
      override val readerType: CardreaderType = CardreaderType.ECR
      /**
       * Reports CONTACTLESS like ContactlessSourceData, so a check on inputMethod alone cannot
       * tell the two apart; only the subtype does.
       */
      override val inputMethod = InputMethod.CONTACTLESS
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
          return false
        }
        other as TapToPaySourceData
        if (cardDescription != other.cardDescription) {
          return false
        }
        if (!cardBytes.contentEquals(other.cardBytes)) {
          return false
        }
        // Equality here rests on EncryptedPanData's own equals implementation.
        if (encryptedPanData != other.encryptedPanData) {
          return false
        }
        if (encryptedPinData != other.encryptedPinData) {
          return false
        }
        if (inputMethod != other.inputMethod) {
          return false
        }
        if (readerType != other.readerType) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = 31 * result + cardBytes.contentHashCode()
        result = 31 * result + encryptedPanData.hashCode()
        result = 31 * result + (encryptedPinData?.hashCode() ?: 0)
        result = 31 * result + inputMethod.hashCode()
        result = 31 * result + readerType.hashCode()
        return result
      }
    }

    /**
     * EBT Secure Touch SourceData
     */
    internal data class EbtSecureTouchSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType,
      val fallbackType: CreatePaymentParameters.FallbackType,
      val secureTouchEbtData: SecureTouchEbtData,
      val inputMethodOverride: InputMethod = InputMethod.SWIPE,
    ) : CardPaymentSourceData() {
      /**
       * Read once from inputMethodOverride at construction, defaulting to SWIPE. Because the
       * override is a constructor property, copy(inputMethodOverride = …) produces an instance
       * whose inputMethod matches the new value.
       */
      override val inputMethod: InputMethod = this.inputMethodOverride

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check instead of javaClass; since a data class is final, both reject every other
        // type the same way.
        if (other !is EbtSecureTouchSourceData) return false
        return cardDescription == other.cardDescription &&
          cardBytes.contentEquals(other.cardBytes) &&
          readerType == other.readerType &&
          ebtAccountType == other.ebtAccountType &&
          fallbackType == other.fallbackType &&
          secureTouchEbtData == other.secureTouchEbtData &&
          inputMethod == other.inputMethod
      }

      /**
       * Accumulates in a different shape from the sibling classes: each field hash is multiplied
       * by 31 and added to the running total, and the last two are added without a multiplier. For
       * example, if every field hashed to 1, the steps give 31, 62, 93, 124, 155, 156 and 157. It
       * covers the same fields that equals compares, so equal instances still hash alike.
       */
      override fun hashCode(): Int {
        var result = cardDescription.hashCode() * 31
        result = cardBytes.contentHashCode() * 31 + result
        result = readerType.hashCode() * 31 + result
        result = ebtAccountType.hashCode() * 31 + result
        result = fallbackType.hashCode() * 31 + result
        result = secureTouchEbtData.hashCode() + result
        return inputMethod.hashCode() + result
      }
    }
  }

  /**
   * Cash:
   * @param [buyerSuppliedMoney] the amount of money that the buyer gave you to pay with cash
   * @param [changeBackMoney] the amount of money you gave back to buyer after the transaction
   */
  data class CashSourceData(
    val buyerSuppliedMoney: Money,
    val changeBackMoney: Money
  ) : PaymentSourceData() {
    /**
     * Fixed in the body, so two cash sources are equal exactly when both Money amounts are equal.
     */
    override val inputMethod: InputMethod = InputMethod.CASH
  }

  /**
   * A payment source token and customer id for a House Account payment.
   */
  data class HouseAccountSourceData(
    val paymentSourceToken: String,
    val customerId: String
  ) : PaymentSourceData() {
    /**
     * Equality is on the token and customer id strings, compared by value by the generated equals.
     */
    override val inputMethod: InputMethod = InputMethod.SQUARE_ACCOUNT
  }

  /**
   * A customer id and card id to create a Card on file payment.
   */
  data class CardOnFileSourceData(
    val cardId: String,
    val customerId: String
  ) : PaymentSourceData() {
    /**
     * Both ids take part in generated equality, so the same card under a different customer id is
     * a different source.
     */
    override val inputMethod: InputMethod = InputMethod.CARD_ON_FILE
  }

  /**
   * Stored Value payment data.
   */
  data class StoredValueSourceData(
    val storedValuePaymentData: StoredValuePaymentData
  ) : PaymentSourceData() {
    /**
     * Equality depends only on the wrapped StoredValuePaymentData.
     */
    override val inputMethod: InputMethod = InputMethod.STORED_VALUE
  }

  /**
   * QR scan payment data.
   */
  data class QrScanSourceData(
    val qrPaymentData: QrPaymentData
  ) : PaymentSourceData() {
    /**
     * Equality depends only on the wrapped QrPaymentData.
     */
    override val inputMethod: InputMethod = InputMethod.QR_SCAN
  }

  /**
   * External payment source with the provided details.
   */
  data class ExternalSourceData(
    val externalPaymentDetails: ExternalPaymentDetails
  ) : PaymentSourceData() {
    /**
     * Equality depends only on the wrapped ExternalPaymentDetails message.
     */
    override val inputMethod: InputMethod = InputMethod.EXTERNAL
  }

  /**
   * A source that wraps AsyncTransactionData and reports ASYNC_TRANSACTION.
   */
  data class AsyncTransactionSourceData(
    val asyncTransactionData: AsyncTransactionData
  ) : PaymentSourceData() {
    /**
     * Fixed like the other non-card sources, so copy can replace only the wrapped data.
     */
    override val inputMethod: InputMethod = InputMethod.ASYNC_TRANSACTION
  }

}

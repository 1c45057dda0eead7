/*
 * Defines every request the payment feature accepts as a subtype of one sealed interface, so a
 * when over a PaymentFeatureMessage can cover them all without an else branch. Each subtype holds
 * only its request's inputs, in val fields. kotlinx encodes the hierarchy with a class
 * discriminator that defaults to each subtype's fully qualified name, so renaming or moving a
 * subtype changes its encoded form.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Messages to the reader's payment feature, handled one at a time by PaymentFeatureHandler.
 * Written from that handler, the messages' serializers and their senders; kotlinx and java.io
 * serializable like the other feature messages.
 */
@Serializable
sealed interface PaymentFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  /**
   * kotlinx and java.io both encode an enum constant by its name, so renaming one changes the
   * encoded value, while reordering changes only ordinal().
   */
  @Serializable
  enum class PaymentTransactionType {
    PURCHASE,
    REFUND,
  }

  @Serializable
  data class InitializePaymentFeature(val mcc: Int, val currencyCode: Int) : PaymentFeatureMessage

  /** [sourceId] names who cancelled, for the logs. */
  @Serializable
  data class CancelPayment(val sourceId: String?) : PaymentFeatureMessage

  @Serializable
  object CheckCardPresence : PaymentFeatureMessage

  @Serializable
  object DisableDipSlot : PaymentFeatureMessage

  @Serializable
  object EnableDipSlot : PaymentFeatureMessage

  @Serializable
  data class EnableSwipePassthrough(val enable: Boolean) : PaymentFeatureMessage

  /**
   * PaymentTimeouts.fromTimeMillis can split such a millisecond time into local date and time
   * fields. It adds 1 to Calendar's zero-based month, so January gives 1.
   */
  @Serializable
  data class GetCardInfo(val timeMillis: Long) : PaymentFeatureMessage

  @Serializable
  data class ProcessARPC(val arpcData: List<Byte>) : PaymentFeatureMessage

  /**
   * This is a plain class, not a data class, so equality is identity: two messages with the same
   * bytes are not equal.
   */
  @Serializable
  class ProcessExternalSwipeData(val swipeData: ByteArray) : PaymentFeatureMessage

  @Serializable
  class ProcessTranslatedSwipeData(val swipeData: ByteArray) : PaymentFeatureMessage

  @Serializable
  data class SelectAccountType(val accountType: PaymentAccountType) : PaymentFeatureMessage

  @Serializable
  data class SelectApplication(val application: EmvApplication) : PaymentFeatureMessage

  @Serializable
  data class SendReaderPowerupHint(val timeoutSeconds: Int) : PaymentFeatureMessage

  @Serializable
  data class SetCardDetectionTimeout(val timeoutSeconds: Int) : PaymentFeatureMessage

  /**
   * The nullable fields have no defaults, so kotlinx expects each of them to be present when
   * decoding, even when its value is null.
   */
  @Serializable
  data class StartEmvPaymentInteraction(
    val amountAuthorized: Long,
    val transactionType: PaymentTransactionType,
    val timeMillis: Long,
    val paymentVolumePercent: Int?,
    val enableRestartForInsert: Boolean?,
    val preAuth: Boolean?,
  ) : PaymentFeatureMessage

  /**
   * It has the same fields as StartEmvPaymentInteraction; only the subtype tells the two apart.
   */
  @Serializable
  data class StartStoreAndForwardEmvPaymentInteraction(
    val amountAuthorized: Long,
    val transactionType: PaymentTransactionType,
    val timeMillis: Long,
    val paymentVolumePercent: Int?,
    val enableRestartForInsert: Boolean?,
    val preAuth: Boolean?,
  ) : PaymentFeatureMessage

  @Serializable
  data class StartPinOnlyInteraction(
    val amountAuthorized: Long,
    val transactionType: PaymentTransactionType,
    val timeMillis: Long,
    val paymentVolumePercent: Int?,
  ) : PaymentFeatureMessage

  @Serializable
  class StartReadNdef(
    val ndefApplicationType: NdefApplicationType,
    val merchantId: ByteArray,
  ) : PaymentFeatureMessage

  @Serializable
  data class StartWriteNdef(val ndefCard: NdefCard, val overwrite: Boolean) : PaymentFeatureMessage

  @Serializable
  class StartVasOnly(val merchantLoyaltyId: ByteArray) : PaymentFeatureMessage

  @Serializable
  class StartVasPaymentInteraction(
    val merchantLoyaltyId: ByteArray,
    val passUrl: String,
    val amountAuthorized: Long,
    val currentTimeMillis: Long,
    val paymentVolumePercent: Int?,
  ) : PaymentFeatureMessage
}

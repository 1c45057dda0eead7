/*
 * Extends ReaderAnalytics with the outcome of a payment reader event: payment result, card action,
 * brand, amount, and transaction and loyalty fields, all held as strings. The wrapped readerEvent
 * supplies thirteen of its own values to the ReaderAnalytics constructor, and the object also
 * keeps the event itself. equals, hashCode and toString cover readerEvent plus the sixteen payment
 * fields, in constructor order.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Flag-like fields such as approvedOffline, present and willContinuePayment are Strings rather
 * than Booleans. None of the seventeen properties is nullable, so callers must supply a non-null
 * value for each one.
 */
@Serializable
public class PaymentReaderEventAnalytics(
  public val readerEvent: ReaderAnalytics,
  public val paymentResult: String,
  public val standardMessage: String,
  public val cardAction: String,
  public val approvedOffline: String,
  public val cardBrand: String,
  public val present: String,
  public val willContinuePayment: String,
  public val transactionType: String,
  public val amountAuthorized: String,
  public val startPaymentResult: String,
  public val brandId: String,
  public val requestType: String,
  public val tmnTransactionResult: String,
  public val transactionId: String,
  public val loyaltyPassUrl: String,
  public val merchantLoyaltyId: String,
) : ReaderAnalytics(
  readerEvent.readerUuid,
  readerEvent.manufacturer,
  readerEvent.model,
  readerEvent.serialNumber,
  readerEvent.firmwareVersion,
  readerEvent.optionalTag,
  readerEvent.tag,
  readerEvent.label,
  readerEvent.errorCode,
  readerEvent.message,
  readerEvent.sessionId,
  readerEvent.timestamp,
  readerEvent.properties,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentReaderEventAnalytics) return false

    // Reader-level details are compared only through readerEvent, using ReaderAnalytics' own
    // equals. The values handed to the superclass constructor are never compared separately.
    if (readerEvent != other.readerEvent) return false
    if (paymentResult != other.paymentResult) return false
    if (standardMessage != other.standardMessage) return false
    if (cardAction != other.cardAction) return false
    if (approvedOffline != other.approvedOffline) return false
    if (cardBrand != other.cardBrand) return false
    if (present != other.present) return false
    if (willContinuePayment != other.willContinuePayment) return false
    if (transactionType != other.transactionType) return false
    if (amountAuthorized != other.amountAuthorized) return false
    if (startPaymentResult != other.startPaymentResult) return false
    if (brandId != other.brandId) return false
    if (requestType != other.requestType) return false
    if (tmnTransactionResult != other.tmnTransactionResult) return false
    if (transactionId != other.transactionId) return false
    if (loyaltyPassUrl != other.loyaltyPassUrl) return false
    if (merchantLoyaltyId != other.merchantLoyaltyId) return false

    return true
  }

  override fun hashCode(): Int {
    // Seeds the hash with readerEvent's hashCode. Two objects whose readerEvent values are equal
    // therefore hash alike only if ReaderAnalytics keeps its hashCode consistent with its equals.
    var result = readerEvent.hashCode()
    result = 31 * result + paymentResult.hashCode()
    result = 31 * result + standardMessage.hashCode()
    result = 31 * result + cardAction.hashCode()
    result = 31 * result + approvedOffline.hashCode()
    result = 31 * result + cardBrand.hashCode()
    result = 31 * result + present.hashCode()
    result = 31 * result + willContinuePayment.hashCode()
    result = 31 * result + transactionType.hashCode()
    result = 31 * result + amountAuthorized.hashCode()
    result = 31 * result + startPaymentResult.hashCode()
    result = 31 * result + brandId.hashCode()
    result = 31 * result + requestType.hashCode()
    result = 31 * result + tmnTransactionResult.hashCode()
    result = 31 * result + transactionId.hashCode()
    result = 31 * result + loyaltyPassUrl.hashCode()
    result = 31 * result + merchantLoyaltyId.hashCode()
    return result
  }

  override fun toString(): String {
    // readerEvent is rendered by its own toString and nested inside this one, ahead of the payment
    // fields.
    return "PaymentReaderEventAnalytics(" +
      "readerEvent=$readerEvent, " +
      "paymentResult=$paymentResult, " +
      "standardMessage=$standardMessage, " +
      "cardAction=$cardAction, " +
      "approvedOffline=$approvedOffline, " +
      "cardBrand=$cardBrand, " +
      "present=$present, " +
      "willContinuePayment=$willContinuePayment, " +
      "transactionType=$transactionType, " +
      "amountAuthorized=$amountAuthorized, " +
      "startPaymentResult=$startPaymentResult, " +
      "brandId=$brandId, " +
      "requestType=$requestType, " +
      "tmnTransactionResult=$tmnTransactionResult, " +
      "transactionId=$transactionId, " +
      "loyaltyPassUrl=$loyaltyPassUrl, " +
      "merchantLoyaltyId=$merchantLoyaltyId)"
  }
}

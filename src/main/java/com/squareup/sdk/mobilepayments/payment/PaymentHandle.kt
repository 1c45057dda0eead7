package com.squareup.sdk.mobilepayments.payment

/**
 * Returned from [startPaymentActivity] and associated with the payment activity that it launched.
 */
interface PaymentHandle {

  /**
   * Cancels the associated payment activity if it's in a cancelable state, returning the result
   * of the cancelation operation.
   *
   * @see [CancelResult]
   */
  fun cancel(): CancelResult

  /**
   * Locates an [AdditionalPaymentMethod] for the type specified, if one exists for the purchase.
   *
   * Use this method to find an [AdditionalPaymentMethod] for a given
   * [AdditionalPaymentMethod.Type].
   */
  fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod?

  /**
   * The [PaymentParameters] associated with the in-progress payment, if any.
   */
  val paymentParameters: PaymentParameters?

  /**
   * Total amount of the payment including the proposed card surcharge, if known.
   */
  val totalMoneyWithProposedCardSurcharge: Money?

  /**
   * The additional payment methods available for the payment.
   */
  val additionalPaymentMethods: List<AdditionalPaymentMethod>

  /**
   * Returned when [PaymentHandle.cancel] is called.
   */
  enum class CancelResult {
    // NO_PAYMENT_IN_PROGRESS means there was nothing to cancel. NOT_CANCELABLE means a payment
    // exists but is past the point where it can be canceled.
    NO_PAYMENT_IN_PROGRESS,
    CANCELED,
    NOT_CANCELABLE,
  }
}

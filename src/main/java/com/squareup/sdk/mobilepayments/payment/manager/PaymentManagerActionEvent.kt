/*
 * Defines the analytics events that the payment manager records for a payment's start, completion,
 * finish, cancellation and failure. Each data class carries its payload as fields. Each one hands
 * a fixed message string from the companion to MobilePaymentsSdkEs1Event.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import java.util.Date

/**
 * Sealed, so every subtype is declared here and a `when` over these events can be exhaustive.
 */
internal sealed class PaymentManagerActionEvent constructor(
  message: String
) : MobilePaymentsSdkEs1Event(message) {

  data class StartPaymentEvent(
    val amount_money: Long,
    val tip_money: Long,
    val app_fee_money: Long,
    val order_id: String,
    val autocomplete: Boolean,
    val customer_id: String,
    val processing_mode: String,
    val allow_card_surcharge: Boolean
  ) : PaymentManagerActionEvent(PAYMENT_START)

  data class CompletePaymentEvent constructor(
    val payment_id: String
  ) : PaymentManagerActionEvent(PAYMENT_COMPLETE)

  /**
   * Only id may be null. processing_fee defaults to a new empty list when the caller omits it.
   */
  data class FinishedEvent(
    val id: String?,
    val created_at: Date,
    val updated_at: Date,
    val amount_money: Long,
    val tip_money: Long,
    val total_money: Long,
    val app_fee_money: Long,
    val processing_fee: List<String> = ArrayList(),
    val status: String,
    val source_type: String,
    val location_id: String,
    val order_id: String,
    val customer_id: String
    ) : PaymentManagerActionEvent(PAYMENT_FINISHED)

  data class CanceledEvent constructor(
    val cancel_reason: PaymentEngineOutput.Result.Canceled.CanceledReason
  ) : PaymentManagerActionEvent(PAYMENT_CANCELED) {
     /**
      * Computed once from cancel_reason at construction. Because it is declared in the body, the
      * data class leaves it out of equals, hashCode, toString and copy.
      */
     val reason: String = cancel_reason.toString()
  }

  data class FailureEvent(
    val failure: PaymentFailureResult
  ) : PaymentManagerActionEvent(PAYMENT_FAILED)

  /**
   * The messages are private to the sealed class, yet the nested subclasses can still pass them to
   * its constructor.
   */
  companion object {
    private const val PAYMENT_START = "PaymentManager Start Request Event"
    private const val PAYMENT_COMPLETE = "PaymentManager Complete Request Event"
    private const val PAYMENT_FINISHED = "PaymentManager Finished Event"
    private const val PAYMENT_CANCELED = "PaymentManager Canceled Event"
    private const val PAYMENT_FAILED = "PaymentManager Failure Event"
  }
}

/*
 * Defines the analytics events logged around a refund, each a subclass that passes a fixed event
 * name to MobilePaymentsSdkEs1Event. The start event flattens all refund parameters into list
 * strings, and the finished event copies fields out of a server PaymentRefund. The failure and
 * cancel events carry only a reason string.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.ProcessingFee
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * The event name comes from the private constants below, one per subclass.
 */
internal sealed class RefundActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  companion object {

    private const val REFUND_START = "Refund Start Request Event"

    private const val REFUND_FINISHED = "Refund Finished Event"

    private const val REFUND_FAILED = "Refund Failure Event"

    private const val REFUND_CANCELED = "Refund Canceled Event"
  }

  /**
   * The source props are marked transient, so serializers that honor transient fields skip them
   * and keep only the derived strings. Each derived string is the toString of a list over every
   * parameter; for example, two refunds give a value like "[a, b]".
   */
  data class StartRefundEvent(@Transient private val parameters: RefundEngineProperties) :
    RefundActionEvent(REFUND_START) {
    val amountMoney: String = parameters.apiParams.map { it.amountMoney }.toString()
    val appFeeMoney: String = parameters.apiParams.map { it.appFeeMoney }.toString()
    val paymentId: String? = parameters.apiParams.map { it.paymentId }.toString()
    val refundType: String = parameters.apiParams.map { it.refundType.name }.toString()
  }

  data class FinishedEvent(@Transient private val refund: PaymentRefund) :
    RefundActionEvent(REFUND_FINISHED) {
    /**
     * Requires amount_money, id, status, created_at and updated_at on the refund; a missing one
     * throws a NullPointerException while the event is built.
     */
    val amountMoney: String = refund.amount_money!!.toString()
    val currencyCode: String = refund.amount_money!!.currency.name
    /**
     * A missing app fee becomes the text "null" rather than a null value.
     */
    val appFeeMoney: String? = refund.app_fee_money.toString()
    val processingFee: MutableList<String> = mutableListOf()
    val paymentId: String? = refund.payment_id
    val refundId: String = refund.id!!
    val status: String = refund.status!!
    val locationId: String? = refund.location_id
    val orderId: String? = refund.order_id
    val reason: String? = refund.reason
    val createdAt: String = refund.created_at!!
    val updatedAt: String = refund.updated_at!!
    /**
     * Adds one multi-line, JSON-like text block per processing fee, in the refund's order; an
     * empty fee list leaves processingFee empty.
     */
    init {
      for (fee in refund.processing_fee) {
        val effectiveAt = fee.effective_at
        val type = fee.type
        val amount = fee.amount_money
        val value =
          """
                {
                  effectiveAt: $effectiveAt,
                  type: $type,
                  amountMoney: $amount
                }
          """.trimIndent()
        processingFee.add(value)
      }
    }
  }

  data class FailureEvent(val reason: String) : RefundActionEvent(REFUND_FAILED)

  data class CanceledEvent(val reason: String) : RefundActionEvent(REFUND_CANCELED)
}

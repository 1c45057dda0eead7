/*
 * Defines the analytics events logged when a refund starts, succeeds, is canceled or fails, each
 * tagged with a catalog name passed to the base event. Every event carries a client tracking id
 * and flattens its source object into plain fields computed once at construction. The source is
 * marked @Transient so that only those fields are logged. toEs1Event maps each event to a matching
 * RefundActionEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event

internal sealed class RefundAppEvents(catalog: String) : MobilePaymentsSdkEs2Event(catalog) {

  data class RefundStartEvent(
    val rsdk_refund_start_client_tracking_id: String,

    // Transient: kept out of the logged event, only its derived fields are sent.
    @Transient
    private val parameters: RefundEngineProperties
  ) : RefundAppEvents("rsdk_refund_start") {

    /**
     * Every start field casts the first apiParams entry to RefundParameters, so construction
     * throws if there is no first entry or it is of another type.
     */
    val rsdk_refund_start_currency_code: String =
      (parameters.apiParams[0] as RefundParameters).amountMoney.currency.name

    val rsdk_refund_start_amount_money: Long =
      (parameters.apiParams[0] as RefundParameters).amountMoney.amount.toLong()

    /**
     * A missing app fee is reported as 0 here, so the matching nil flag is what tells an absent
     * fee from a zero one.
     */
    val rsdk_refund_start_app_fee_money: Long =
      (parameters.apiParams[0] as RefundParameters).appFeeMoney?.amount?.toLong() ?: 0L

    val rsdk_refund_start_is_app_fee_money_nil =
      (parameters.apiParams[0] as RefundParameters).appFeeMoney == null

    val rsdk_refund_start_payment_id: String? =
      (parameters.apiParams[0] as RefundParameters).paymentId

    val rsdk_refund_start_refund_type: String =
      (parameters.apiParams[0] as RefundParameters).refundType.name

    /**
     * The start conversion passes the whole properties object rather than the fields derived from
     * it.
     */
    override fun toEs1Event(): RefundActionEvent = RefundActionEvent.StartRefundEvent(parameters)
  }

  data class RefundSuccessEvent(
    val rsdk_refund_success_client_tracking_id: String,

    val rsdk_refund_success_refund_type: String,

    @Transient
    private val refund: PaymentRefund
  ) : RefundAppEvents("rsdk_refund_success") {

    /**
     * Missing amounts become 0 and missing currency, id and status become empty strings, so these
     * fields are never null; payment, location, order and reason ids stay nullable.
     */
    val rsdk_refund_success_amount_money: Long =
      refund.amount_money?.amount?.toLong() ?: 0L

    val rsdk_refund_success_currency_code: String =
      refund.amount_money?.currency?.name ?: ""

    val rsdk_refund_success_app_fee_money: Long =
      refund.app_fee_money?.amount?.toLong() ?: 0L

    val rsdk_refund_success_is_app_fee_money_nil =
      refund.app_fee_money == null

    val rsdk_refund_success_payment_id: String? = refund.payment_id

    val rsdk_refund_success_refund_id = refund.id ?: ""

    val rsdk_refund_success_status = refund.status ?: ""

    var rsdk_refunds_success_entry_method: String? = null
      private set

    val rsdk_refund_success_location_id: String? = refund.location_id

    val rsdk_refund_success_order_id: String? = refund.order_id

    val rsdk_refund_success_reason: String? = refund.reason

    override fun toEs1Event(): RefundActionEvent = RefundActionEvent.FinishedEvent(refund)
  }

  data class RefundCancelEvent(
    val rsdk_refund_cancel_client_tracking_id: String,

    @Transient
    val cancelReason: RefundEngineOutput.Result.Canceled.CanceledReason
  ) : RefundAppEvents("rsdk_refund_cancel") {

    /**
     * The reason is stored as its toString() text, and toEs1Event reuses that same text.
     */
    val rsdk_refund_cancel_reason: String = cancelReason.toString()

    override fun toEs1Event(): RefundActionEvent =
      RefundActionEvent.CanceledEvent(rsdk_refund_cancel_reason)
  }

  data class RefundFailureEvent(
    val rsdk_refund_failure_client_tracking_id: String,

    @Transient
    val failureReason: RefundFatalErrorReason
  ) : RefundAppEvents("rsdk_refund_failure") {

    /**
     * Same pattern as cancel: the failure reason is logged as text and forwarded unchanged.
     */
    val rsdk_refund_failure_reason: String = failureReason.toString()

    override fun toEs1Event(): RefundActionEvent =
      RefundActionEvent.FailureEvent(rsdk_refund_failure_reason)
  }

  companion object {
    private const val RSDK_REFUND_START_CATALOG = "rsdk_refund_start"
    private const val RSDK_REFUND_SUCCESS_CATALOG = "rsdk_refund_success"
    private const val RSDK_REFUND_CANCEL_CATALOG = "rsdk_refund_cancel"
    private const val RSDK_REFUND_FAILURE_CATALOG = "rsdk_refund_failure"
  }
}

package com.squareup.metron.events.mobilepaymentssdk

import unnamed.BaseEvent

/**
 * The metron log of one step of a payment flow (its start or its end), as the payment manager's
 * log events build it. Written from its callers (`PaymentManagerLogEvent`): the nested records keep
 * the names the callers use (`a` to `h`), their fields the callers' argument names or order.
 */
data class MpsdkPaymentFlowLog(val paymentFlow: f) : BaseEvent() {

  enum class PaymentFlowStatus { STARTED, FINISHED }

  enum class PaymentResultStatus { SUCCEEDED, CANCELED, ERROR, FAILED }

  enum class PaymentType { ONLINE, OFFLINE }

  /** The app taking the payment. */
  data class a(
    val clientId: String,
    val clientVersionName: String,
    val clientVersionCode: String,
    val mobilePaymentsSdkVersion: String,
  )

  /** The payment's parameters. */
  data class b(
    val paymentTrackingId: String,
    val currencyCode: String,
    val amount: Long,
    val amountWithTip: Long,
    val tipAmount: Long,
    val noTip: Boolean,
    val appFeeAmount: Long,
    val noAppFee: Boolean,
    val autocomplete: Boolean,
    val orderId: String?,
    val customerId: String?,
    val processingMode: String,
    val allowCardSurcharge: Boolean,
  )

  /** A card payment's details. */
  data class c(val entryMethod: String, val isSurchargeApplied: Boolean)

  /** A cash payment's details. */
  data class d(val buyerSuppliedMoneyAmount: Long, val changeBackMoneyAmount: Long)

  /** The payment as it ended. */
  data class e(
    val paymentType: PaymentType,
    val orderId: String?,
    val paymentId: String?,
    val locationId: String?,
    val inputSource: String?,
    val localPaymentId: String?,
    val cardDetailsLog: c?,
    val cashDetailsLog: d?,
  )

  /** The flow's step: who, with what, and, once finished, its result. */
  data class f(
    val appContext: a,
    val paymentParameters: b?,
    val promptParameters: g?,
    val paymentFlowStatus: PaymentFlowStatus,
    val paymentResult: h?,
  )

  /** The prompt's parameters. */
  data class g(val mode: String, val additionalPaymentMethods: List<String>)

  /** How the flow ended, why, and the payment. */
  data class h(val paymentResultStatus: PaymentResultStatus, val reasons: List<String>, val paymentDetails: e?)
}

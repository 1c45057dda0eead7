package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters

/**
 * amountWithTip adds a missing tip as 0, and noTip tells an absent tip from a zero one. For
 * example, amount 1000 with no tip gives amountWithTip 1000, tipAmount 0 and noTip true.
 * processingMode defaults to the parameters' own mode.
 */
internal fun PaymentParameters.toMpsdkPaymentParameters(
  paymentTrackingId: String,
  processingMode: ProcessingMode = this.processingMode
) = MpsdkPaymentFlowLog.b(
  paymentTrackingId = paymentTrackingId,
  currencyCode = amountMoney.currencyCode.name,
  amount = amountMoney.amount,
  amountWithTip = amountMoney.amount + (tipMoney?.amount ?: 0),
  tipAmount = tipMoney?.amount ?: 0,
  noTip = tipMoney == null,
  appFeeAmount = appFeeMoney?.amount ?: 0,
  noAppFee = appFeeMoney == null,
  autocomplete = this.autocomplete,
  orderId = orderId,
  customerId = customerId,
  processingMode = processingMode.toString(),
  allowCardSurcharge = this.allowCardSurcharge
)

private fun Payment.getPaymentId(): String? = when (this) {
  is Payment.OfflinePayment -> this.id
  is Payment.OnlinePayment -> this.id
}

/**
 * A null app name or version is logged as an empty string.
 */
internal fun MobilePaymentsSdkAnalytics.toAppContext() = MpsdkPaymentFlowLog.a(
  clientId = applicationId,
  clientVersionName = third_party_app_name.orEmpty(),
  clientVersionCode = third_party_app_version.orEmpty(),
  mobilePaymentsSdkVersion = mobilePaymentsSdkVersion
)

/**
 * A surcharge is reported only for online card details, so offline details always log false.
 */
private fun CardPaymentDetails.toMpsdkCardDetails() = MpsdkPaymentFlowLog.c(
  entryMethod = this.entryMethod.name,
  isSurchargeApplied = (this as? CardPaymentDetails.OnlineCardPaymentDetails)?.appliedCardSurchargeDetails != null
)

private fun CashPaymentDetails.toMpsdkCashDetails() = MpsdkPaymentFlowLog.d(
  buyerSuppliedMoneyAmount = buyerSuppliedMoney.amount,
  changeBackMoneyAmount = changeBackMoney.amount
)

/**
 * paymentType follows offlineMode, not the Payment subtype. A null Payment still yields a record
 * where every other field is null.
 */
internal fun Payment?.toMpsdkPaymentDetails(offlineMode: Boolean) =
  MpsdkPaymentFlowLog.e(
    paymentType = when (offlineMode) {
      true -> MpsdkPaymentFlowLog.PaymentType.OFFLINE
      false -> MpsdkPaymentFlowLog.PaymentType.ONLINE
    },
    orderId = this?.orderId,
    paymentId = this?.getPaymentId(),
    locationId = this?.locationId,
    inputSource = this?.sourceType?.name,
    localPaymentId = (this as? Payment.OfflinePayment)?.localId,
    cardDetailsLog = this?.cardDetails?.toMpsdkCardDetails(),
    cashDetailsLog = this?.cashDetails?.toMpsdkCashDetails()
  )

/**
 * A non-null Payment wins, and amountWithTip is its totalMoney rather than a sum. If there is no
 * Payment, the parameters are mapped instead, and the result is null when both are null.
 */
fun Payment?.toMpsdkPaymentParameters(
  paymentTrackingId: String,
  processingMode: ProcessingMode,
  paymentParameters: PaymentParameters?
) = this?.run {
  MpsdkPaymentFlowLog.b(
    paymentTrackingId = paymentTrackingId,
    currencyCode = amountMoney.currencyCode.name,
    amount = amountMoney.amount,
    amountWithTip = totalMoney.amount,
    tipAmount = tipMoney?.amount ?: 0,
    noTip = tipMoney == null,
    appFeeAmount = appFeeMoney?.amount ?: 0,
    noAppFee = appFeeMoney == null,
    autocomplete = paymentParameters?.autocomplete ?: false,
    orderId = orderId,
    customerId = paymentParameters?.customerId,
    processingMode = processingMode.toString(),
    allowCardSurcharge = paymentParameters?.allowCardSurcharge ?: false
  )
} ?: paymentParameters?.toMpsdkPaymentParameters(paymentTrackingId, processingMode)

internal fun PromptParameters.toMpsdkPromptParameters() =
  MpsdkPaymentFlowLog.g(
    mode = mode.name,
    additionalPaymentMethods = additionalPaymentMethods.map { it.name }
  )

/*
 * Converts SDK refund state into Connect v2 protos and maps card reader hardware types to the
 * SDK's reader types. toRefundPaymentRequest copies the destination's API parameters into a
 * request builder. When cash refund details are present, it converts them through the two private
 * helpers, and those helpers also convert any nested cash drawer details.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.CashDrawerDetails
import com.squareup.protos.connect.v2.CashRefundDetailsBuilder
import com.squareup.protos.connect.v2.DestinationDetails
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentRequestBuilder
import com.squareup.sdk.mobilepayments.services.payment.ReaderType

import unnamed.CashDrawerDetailsBuilder

private fun RefundParameters.CashRefundDetails.CashDrawerDetails.toConnectCashDrawerDetails(): CashDrawerDetails {
  val builder = CashDrawerDetailsBuilder()
  builder.shiftId = this.shiftId
  builder.clientEventId = this.clientEventId
  // The proto is built through its constructor from the builder's fields plus its unknown fields,
  // not through a build call.
  return CashDrawerDetails(builder.shiftId, builder.clientEventId, builder.buildUnknownFields())
}

private fun RefundParameters.CashRefundDetails.toConnectCashRefundDetails(): DestinationDetails.CashRefundDetails {
  val builder = CashRefundDetailsBuilder()
  builder.sellerSuppliedMoney = this.sellerSuppliedMoney
  // A null cash drawer stays null, so the cash details carry no drawer information.
  builder.cashDrawerDetails = this.cashDrawerDetails?.toConnectCashDrawerDetails()
  return DestinationDetails.CashRefundDetails(
    builder.sellerSuppliedMoney,
    builder.changeBackMoney,
    builder.cashDrawerDetails,
    builder.buildUnknownFields()
  )
}

/**
 * Several hardware revisions map to one reader type. For example, R4, R41 and R42 all become
 * ReaderType.R4.
 */
fun CardreaderType.toReaderType() : ReaderType = when(this) {
  CardreaderType.R4,
  CardreaderType.R41,
  CardreaderType.R42-> ReaderType.R4
  CardreaderType.R12,
  CardreaderType.R12C,
  CardreaderType.R12D -> ReaderType.R12
  CardreaderType.T2,
  CardreaderType.T2B-> ReaderType.T2
  CardreaderType.T3A -> ReaderType.T3
  CardreaderType.K1A-> ReaderType.K1
  CardreaderType.X2,
  CardreaderType.X2B,
  CardreaderType.X2C -> ReaderType.X2
  CardreaderType.ECR -> ReaderType.MCR
  // An unsupported reader throws an IllegalStateException instead of falling back, so callers must
  // filter it out first.
  CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> error("Unknown or unsupported reader $this")
}

internal fun RefundEngineState.RefundDestination.toRefundPaymentRequest(): RefundPaymentRequest {
  val builder = RefundPaymentRequestBuilder()
  builder.idempotency_key = this.apiParams.idempotencyKey
  builder.amount_money = this.apiParams.amountMoney
  builder.app_fee_money = this.apiParams.appFeeMoney
  // Without a payment id the request is flagged instead of carrying one
  if (this.apiParams.paymentId == null) {
    builder.unlinked = true
  } else {
    builder.payment_id = this.apiParams.paymentId
  }
  builder.location_id = this.apiParams.locationId
  builder.customer_id = this.apiParams.customerId
  builder.order_id = this.apiParams.orderId
  builder.reason = this.apiParams.reason
  builder.payment_version_token = this.apiParams.paymentVersionToken
  builder.team_member_id = this.apiParams.teamMemberId
  builder.destination_id = this.destinationId
  // The conversion runs only when cash refund details are non-null, so non-cash refunds leave
  // cash_details unset.
  builder.cash_details = this.apiParams.cashRefundDetails?.toConnectCashRefundDetails()
  return builder.build()
}

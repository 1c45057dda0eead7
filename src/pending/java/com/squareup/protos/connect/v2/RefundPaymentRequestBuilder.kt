package com.squareup.protos.connect.v2

import com.squareup.protos.connect.v2.DestinationDetails.CashRefundDetails
import com.squareup.protos.connect.v2.DestinationDetails.ExternalRefundDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [RefundPaymentRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class RefundPaymentRequestBuilder : Message.Builder<RefundPaymentRequest, RefundPaymentRequestBuilder>() {
  @JvmField
  var idempotency_key: String? = null

  @JvmField
  var amount_money: Money? = null

  @JvmField
  var app_fee_money: Money? = null

  @JvmField
  var app_fee_allocations: List<AppFeeAllocation> = listOf()

  @JvmField
  var refund_fees_spec: RefundPaymentFeesSpec? = null

  @JvmField
  var payment_id: String? = null

  @JvmField
  var order_id: String? = null

  @JvmField
  var destination_id: String? = null

  @JvmField
  var unlinked: Boolean? = null

  @JvmField
  var location_id: String? = null

  @JvmField
  var customer_id: String? = null

  @JvmField
  var reason: String? = null

  @JvmField
  var payment_version_token: String? = null

  @JvmField
  var team_member_id: String? = null

  @JvmField
  var device_details: DeviceDetails? = null

  @JvmField
  var cash_details: CashRefundDetails? = null

  @JvmField
  var external_details: ExternalRefundDetails? = null

  @JvmField
  var fee_refund_policy_details: FeeRefundPolicyDetails? = null

  @JvmField
  var super_pos_metadata: SuperPosMetadata? = null

  @JvmField
  var terminal_refund_id: String? = null

  @JvmField
  var disallow_refund_rejection: Boolean? = null

  override fun build(): RefundPaymentRequest = RefundPaymentRequest(
      idempotency_key = idempotency_key,
      amount_money = amount_money,
      app_fee_money = app_fee_money,
      app_fee_allocations = app_fee_allocations,
      refund_fees_spec = refund_fees_spec,
      payment_id = payment_id,
      order_id = order_id,
      destination_id = destination_id,
      unlinked = unlinked,
      location_id = location_id,
      customer_id = customer_id,
      reason = reason,
      payment_version_token = payment_version_token,
      team_member_id = team_member_id,
      device_details = device_details,
      cash_details = cash_details,
      external_details = external_details,
      fee_refund_policy_details = fee_refund_policy_details,
      super_pos_metadata = super_pos_metadata,
      terminal_refund_id = terminal_refund_id,
      disallow_refund_rejection = disallow_refund_rejection,
      unknownFields = buildUnknownFields(),
  )
}

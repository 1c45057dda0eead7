package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [PaymentRefund]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentRefundBuilder : Message.Builder<PaymentRefund, PaymentRefundBuilder>() {
  @JvmField
  var id: String? = null

  @JvmField
  var status: String? = null

  @JvmField
  var errors: List<Error> = emptyList()

  @JvmField
  var account_id: String? = null

  @JvmField
  var location_id: String? = null

  @JvmField
  var unlinked: Boolean? = null

  @JvmField
  var destination_type: String? = null

  @JvmField
  var destination_details: DestinationDetails? = null

  @JvmField
  var amount_money: Money? = null

  @JvmField
  var app_fee_money: Money? = null

  @JvmField
  var app_fee_allocations: List<AppFeeAllocation> = emptyList()

  @JvmField
  var refund_fees_spec: RefundPaymentFeesSpec? = null

  @JvmField
  var processing_fee: List<ProcessingFee> = emptyList()

  @JvmField
  var app_processing_fee: List<AppProcessingFee> = emptyList()

  @JvmField
  var payment_id: String? = null

  @JvmField
  var order_id: String? = null

  @JvmField
  var reason: String? = null

  @JvmField
  var created_at: String? = null

  @JvmField
  var updated_at: String? = null

  @JvmField
  var rejected_at: String? = null

  @JvmField
  var team_member_id: String? = null

  @JvmField
  var device_details: DeviceDetails? = null

  @JvmField
  var foreign_exchange: ForeignExchange? = null

  @JvmField
  var is_test_refund: Boolean? = null

  @JvmField
  var super_pos_metadata: SuperPosMetadata? = null

  @JvmField
  var terminal_refund_id: String? = null

  @JvmField
  var version: Long? = null

  override fun build(): PaymentRefund = PaymentRefund(
      id = id,
      status = status,
      errors = errors,
      account_id = account_id,
      location_id = location_id,
      unlinked = unlinked,
      destination_type = destination_type,
      destination_details = destination_details,
      amount_money = amount_money,
      app_fee_money = app_fee_money,
      app_fee_allocations = app_fee_allocations,
      refund_fees_spec = refund_fees_spec,
      processing_fee = processing_fee,
      app_processing_fee = app_processing_fee,
      payment_id = payment_id,
      order_id = order_id,
      reason = reason,
      created_at = created_at,
      updated_at = updated_at,
      rejected_at = rejected_at,
      team_member_id = team_member_id,
      device_details = device_details,
      foreign_exchange = foreign_exchange,
      is_test_refund = is_test_refund,
      super_pos_metadata = super_pos_metadata,
      terminal_refund_id = terminal_refund_id,
      version = version,
      unknownFields = buildUnknownFields(),
  )
}

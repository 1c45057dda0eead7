/*
 * Serializes and parses the RefundPaymentRequest message for the Wire runtime. It covers
 * twenty-one fields, one of them repeated, that mix strings, booleans and nested messages, and
 * each nested message is handled by its own adapter. encodedSize, the forward encode and the
 * reverse encode must name the same fields and tags, or the predicted size will disagree with the
 * bytes written. decode fills one local per field, collects the repeated allocations, and sends
 * every other tag to the unknown-field bytes. redact returns a copy with destination_id removed,
 * nested messages redacted and unknown bytes dropped.
 */
package com.squareup.protos.connect.v2

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

class RefundPaymentRequestAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: RefundPaymentRequest?,
  sourceFile: String?
) : ProtoAdapter<RefundPaymentRequest>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: RefundPaymentRequest): Int {
    // The sum starts from the raw unknown-field length. Each present field adds its key, and
    // strings and messages also add a length prefix and a body; null fields add 0.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
    size += Money.ADAPTER.encodedSizeWithTag(2, value.amount_money)
    size += Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money)
    // Each repeated element is counted with its own key. Tag 22 needs a two-byte key because (22
    // << 3) | 2 = 178 is above 127, so an element with a 5-byte body costs 2 + 1 + 5 = 8.
    size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(22, value.app_fee_allocations)
    // Fields are summed in declaration order rather than tag order. The order does not change the
    // total, but the field set must match both encode methods.
    size += RefundPaymentFeesSpec.ADAPTER.encodedSizeWithTag(8, value.refund_fees_spec)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.destination_id)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.unlinked)
    size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.location_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.customer_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.reason)
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.payment_version_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.team_member_id)
    size += DeviceDetails.ADAPTER.encodedSizeWithTag(11, value.device_details)
    size += DestinationDetails.CashRefundDetails.ADAPTER.encodedSizeWithTag(17, value.cash_details)
    size += DestinationDetails.ExternalRefundDetails.ADAPTER.encodedSizeWithTag(18, value.external_details)
    // Tag 16 here, like 17, 18, 20, 21, 22 and 23, is above 15, so its key takes two bytes instead
    // of one.
    size += FeeRefundPolicyDetails.ADAPTER.encodedSizeWithTag(16, value.fee_refund_policy_details)
    size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(20, value.super_pos_metadata)
    size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.terminal_refund_id)
    size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.disallow_refund_rejection)
    return size
  }

  override fun encode(writer: ProtoWriter, value: RefundPaymentRequest) {
    var message = value
    // Fields are written in declaration order, so tag 22 lands between tags 3 and 8 on the wire.
    // decode matches fields by tag number and does not depend on this order.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, message.idempotency_key)
    Money.ADAPTER.encodeWithTag(writer, 2, message.amount_money)
    Money.ADAPTER.encodeWithTag(writer, 3, message.app_fee_money)
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 22, message.app_fee_allocations)
    RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 8, message.refund_fees_spec)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, message.payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, message.order_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 12, message.destination_id)
    ProtoAdapter.BOOL.encodeWithTag(writer, 13, message.unlinked)
    ProtoAdapter.STRING.encodeWithTag(writer, 14, message.location_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 15, message.customer_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, message.reason)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, message.payment_version_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, message.team_member_id)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 11, message.device_details)
    DestinationDetails.CashRefundDetails.ADAPTER.encodeWithTag(writer, 17, message.cash_details)
    DestinationDetails.ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 18, message.external_details)
    FeeRefundPolicyDetails.ADAPTER.encodeWithTag(writer, 16, message.fee_refund_policy_details)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 20, message.super_pos_metadata)
    ProtoAdapter.STRING.encodeWithTag(writer, 21, message.terminal_refund_id)
    ProtoAdapter.BOOL.encodeWithTag(writer, 23, message.disallow_refund_rejection)
    // Unknown bytes are appended after all known fields, the same position the reverse encoder
    // gives them.
    writer.writeBytes(message.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: RefundPaymentRequest) {
    var message = value
    // The reverse writer builds output from the end, so this method lists fields in exactly the
    // opposite order to the forward encode, starting with the unknown bytes and ending with tag 1.
    // Keeping the two lists mirrored keeps their output identical.
    writer.writeBytes(message.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 23, message.disallow_refund_rejection)
    ProtoAdapter.STRING.encodeWithTag(writer, 21, message.terminal_refund_id)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 20, message.super_pos_metadata)
    FeeRefundPolicyDetails.ADAPTER.encodeWithTag(writer, 16, message.fee_refund_policy_details)
    DestinationDetails.ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 18, message.external_details)
    DestinationDetails.CashRefundDetails.ADAPTER.encodeWithTag(writer, 17, message.cash_details)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 11, message.device_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 10, message.team_member_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 9, message.payment_version_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 7, message.reason)
    ProtoAdapter.STRING.encodeWithTag(writer, 15, message.customer_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 14, message.location_id)
    ProtoAdapter.BOOL.encodeWithTag(writer, 13, message.unlinked)
    ProtoAdapter.STRING.encodeWithTag(writer, 12, message.destination_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, message.order_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, message.payment_id)
    RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 8, message.refund_fees_spec)
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 22, message.app_fee_allocations)
    Money.ADAPTER.encodeWithTag(writer, 3, message.app_fee_money)
    Money.ADAPTER.encodeWithTag(writer, 2, message.amount_money)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, message.idempotency_key)
  }

  override fun decode(reader: ProtoReader): RefundPaymentRequest {
    var idempotency_key: String? = null
    var amount_money: Money? = null
    var app_fee_money: Money? = null
    // The repeated field starts as an empty mutable list, so a message with no tag-22 entries
    // decodes to an empty list rather than null. Every other field starts as null, meaning absent.
    val app_fee_allocations = mutableListOf<AppFeeAllocation>()
    var refund_fees_spec: RefundPaymentFeesSpec? = null
    var payment_id: String? = null
    var order_id: String? = null
    var destination_id: String? = null
    var unlinked: Boolean? = null
    var location_id: String? = null
    var customer_id: String? = null
    var reason: String? = null
    var payment_version_token: String? = null
    var team_member_id: String? = null
    var device_details: DeviceDetails? = null
    var cash_details: DestinationDetails.CashRefundDetails? = null
    var external_details: DestinationDetails.ExternalRefundDetails? = null
    var fee_refund_policy_details: FeeRefundPolicyDetails? = null
    var super_pos_metadata: SuperPosMetadata? = null
    var terminal_refund_id: String? = null
    var disallow_refund_rejection: Boolean? = null
    // Tags are handled in whatever order they arrive. Each single-valued tag replaces its
    // variable, so a field sent twice keeps the later value, while tag 22 appends every
    // occurrence. Tags with no branch, such as 6 and 19, are kept as unknown bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
        2 -> amount_money = Money.ADAPTER.decode(reader)
        3 -> app_fee_money = Money.ADAPTER.decode(reader)
        4 -> payment_id = ProtoAdapter.STRING.decode(reader)
        5 -> order_id = ProtoAdapter.STRING.decode(reader)
        7 -> reason = ProtoAdapter.STRING.decode(reader)
        8 -> refund_fees_spec = RefundPaymentFeesSpec.ADAPTER.decode(reader)
        9 -> payment_version_token = ProtoAdapter.STRING.decode(reader)
        10 -> team_member_id = ProtoAdapter.STRING.decode(reader)
        11 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        12 -> destination_id = ProtoAdapter.STRING.decode(reader)
        13 -> unlinked = ProtoAdapter.BOOL.decode(reader)
        14 -> location_id = ProtoAdapter.STRING.decode(reader)
        15 -> customer_id = ProtoAdapter.STRING.decode(reader)
        16 -> fee_refund_policy_details = FeeRefundPolicyDetails.ADAPTER.decode(reader)
        17 -> cash_details = DestinationDetails.CashRefundDetails.ADAPTER.decode(reader)
        18 -> external_details = DestinationDetails.ExternalRefundDetails.ADAPTER.decode(reader)
        20 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
        21 -> terminal_refund_id = ProtoAdapter.STRING.decode(reader)
        22 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
        23 -> disallow_refund_rejection = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // The collected list is passed in as is, and unknownFields holds the raw bytes of every
    // unmatched tag in the order they arrived.
    return RefundPaymentRequest(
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
      unknownFields = unknownFields
    )
  }

  /**
   * The copy sets destination_id to null and replaces each nested message with its adapter's
   * redacted form; a null nested message stays null because ?.let skips the call. The allocation
   * list is redacted element by element. Plain strings and booleans such as idempotency_key,
   * payment_id and reason are kept unchanged.
   */
  override fun redact(value: RefundPaymentRequest): RefundPaymentRequest = value.copy(
    amount_money = value.amount_money?.let(Money.ADAPTER::redact),
    app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
    app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
    refund_fees_spec = value.refund_fees_spec?.let(RefundPaymentFeesSpec.ADAPTER::redact),
    destination_id = null,
    device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
    cash_details = value.cash_details?.let(DestinationDetails.CashRefundDetails.ADAPTER::redact),
    external_details = value.external_details?.let(DestinationDetails.ExternalRefundDetails.ADAPTER::redact),
    fee_refund_policy_details = value.fee_refund_policy_details?.let(FeeRefundPolicyDetails.ADAPTER::redact),
    super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}

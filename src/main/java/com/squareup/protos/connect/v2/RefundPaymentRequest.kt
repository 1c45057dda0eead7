/*
 * An immutable proto2 Wire message that carries the fields of a payment refund request, each bound
 * by its @WireField annotation to a wire tag, an adapter and a schema index. ADAPTER converts
 * instances to and from protobuf bytes, and CREATOR reuses it so the message can travel as an
 * Android Parcelable. newBuilder and copy both rebuild a message from the current values. equals,
 * hashCode and toString give value semantics over every declared field plus the retained
 * unknown-field bytes.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.DestinationDetails.CashRefundDetails
import com.squareup.protos.connect.v2.DestinationDetails.ExternalRefundDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Parameters follow schemaIndex order, not tag order, so tag 8 comes before tag 4. Every field
 * defaults to null, so an empty message is valid. app_fee_allocations is a plain parameter rather
 * than a val; the property declared in the body keeps it. unknownFields holds the bytes of any
 * tags this class does not declare, so they are not lost when the message is re-encoded.
 */
class RefundPaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  val amount_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2
  )
  val app_fee_money: Money? = null,
  app_fee_allocations: List<AppFeeAllocation> = listOf(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.RefundPaymentFeesSpec#ADAPTER",
    schemaIndex = 4
  )
  @Deprecated(
    message = "refund_fees_spec is deprecated"
  )
  val refund_fees_spec: RefundPaymentFeesSpec? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  val order_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 7
  )
  val destination_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 8
  )
  val unlinked: Boolean? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  val location_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10
  )
  val customer_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11
  )
  val reason: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12
  )
  val payment_version_token: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 13
  )
  val team_member_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 14
  )
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}CashRefundDetails#ADAPTER",
    schemaIndex = 15
  )
  val cash_details: CashRefundDetails? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}ExternalRefundDetails#ADAPTER",
    schemaIndex = 16
  )
  val external_details: ExternalRefundDetails? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.connect.v2.FeeRefundPolicyDetails#ADAPTER",
    schemaIndex = 17
  )
  val fee_refund_policy_details: FeeRefundPolicyDetails? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 18
  )
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19
  )
  val terminal_refund_id: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 20
  )
  val disallow_refund_rejection: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefundPaymentRequest, RefundPaymentRequestBuilder>(ADAPTER, unknownFields) {
  // The annotation sits on the body property because the constructor parameter is not a property.
  // REPEATED marks the field as a list, and schemaIndex 3 places it between app_fee_money and
  // refund_fees_spec in schema order.
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  // The argument goes through immutableCopyOf, so the property is a list the message does not let
  // callers mutate. The field name is passed so any error it raises can name the field. An empty
  // list is the unset state here, not null.
  val app_fee_allocations: List<AppFeeAllocation> =
      immutableCopyOf("app_fee_allocations", app_fee_allocations)

  // Each field, and then the unknown bytes, is written into a fresh builder, so building it
  // unchanged should give a message equal to this one. A new field needs matching lines here and
  // in equals, hashCode, toString and copy, or those members silently ignore it.
  override fun newBuilder(): RefundPaymentRequestBuilder {
    val builder = RefundPaymentRequestBuilder()
    builder.idempotency_key = idempotency_key
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    builder.app_fee_allocations = app_fee_allocations
    builder.refund_fees_spec = refund_fees_spec
    builder.payment_id = payment_id
    builder.order_id = order_id
    builder.destination_id = destination_id
    builder.unlinked = unlinked
    builder.location_id = location_id
    builder.customer_id = customer_id
    builder.reason = reason
    builder.payment_version_token = payment_version_token
    builder.team_member_id = team_member_id
    builder.device_details = device_details
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.fee_refund_policy_details = fee_refund_policy_details
    builder.super_pos_metadata = super_pos_metadata
    builder.terminal_refund_id = terminal_refund_id
    builder.disallow_refund_rejection = disallow_refund_rejection
    // Without this step, a message edited through its builder would drop the tags it did not
    // recognise when encoded again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The identity and type checks come first. Unknown fields are then compared, so two messages
  // that differ only in unrecognised bytes are never equal. Kotlin == on the nullable fields
  // treats two nulls as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    // The fields are compared in constructor order, and && stops at the first mismatch.
    return idempotency_key == other.idempotency_key &&
        amount_money == other.amount_money &&
        app_fee_money == other.app_fee_money &&
        app_fee_allocations == other.app_fee_allocations &&
        refund_fees_spec == other.refund_fees_spec &&
        payment_id == other.payment_id &&
        order_id == other.order_id &&
        destination_id == other.destination_id &&
        unlinked == other.unlinked &&
        location_id == other.location_id &&
        customer_id == other.customer_id &&
        reason == other.reason &&
        payment_version_token == other.payment_version_token &&
        team_member_id == other.team_member_id &&
        device_details == other.device_details &&
        cash_details == other.cash_details &&
        external_details == other.external_details &&
        fee_refund_policy_details == other.fee_refund_policy_details &&
        super_pos_metadata == other.super_pos_metadata &&
        terminal_refund_id == other.terminal_refund_id &&
        disallow_refund_rejection == other.disallow_refund_rejection
  }

  // The result is cached in the base class's hashCode slot, where 0 means not yet computed. A
  // message whose hash really is 0 recomputes it on every call, which is slower but still correct.
  // The hash starts from the unknown-field bytes, and each field folds in as result * 37 +
  // fieldHash, with null counting as 0. For example, a running value of 2 followed by a null field
  // gives 74. Int overflow wraps, which is harmless for hashing.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      // The list is never null, so its own hashCode is used directly; an empty list adds its list
      // hash, not 0.
      result = result * 37 + app_fee_allocations.hashCode()
      result = result * 37 + (refund_fees_spec?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (destination_id?.hashCode() ?: 0)
      result = result * 37 + (unlinked?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (payment_version_token?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (fee_refund_policy_details?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (terminal_refund_id?.hashCode() ?: 0)
      result = result * 37 + (disallow_refund_rejection?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only set fields are listed: non-null values, and the list only when it is not empty. Unknown
  // fields are never shown. String values pass through sanitize, while messages and booleans print
  // through their own toString. For example, a message with only payment_id "p1" and unlinked true
  // prints RefundPaymentRequest{payment_id=p1, unlinked=true}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (app_fee_allocations.isNotEmpty()) result +=
        """app_fee_allocations=$app_fee_allocations"""
    if (refund_fees_spec != null) result += """refund_fees_spec=$refund_fees_spec"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    // destination_id is annotated redacted = true, so only a fixed mask is printed and its value
    // never reaches logs.
    if (destination_id != null) result += """destination_id=██"""
    if (unlinked != null) result += """unlinked=$unlinked"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (payment_version_token != null) result +=
        """payment_version_token=${sanitize(payment_version_token)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (fee_refund_policy_details != null) result +=
        """fee_refund_policy_details=$fee_refund_policy_details"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (terminal_refund_id != null) result +=
        """terminal_refund_id=${sanitize(terminal_refund_id)}"""
    if (disallow_refund_rejection != null) result +=
        """disallow_refund_rejection=$disallow_refund_rejection"""
    return result.joinToString(prefix = "RefundPaymentRequest{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so a call names only the fields to change, such
  // as copy(reason = "x"). The values are passed to the constructor by position, so their order
  // here must stay in step with the constructor's parameter order. The list passes through
  // immutableCopyOf again.
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
    refund_fees_spec: RefundPaymentFeesSpec? = this.refund_fees_spec,
    payment_id: String? = this.payment_id,
    order_id: String? = this.order_id,
    destination_id: String? = this.destination_id,
    unlinked: Boolean? = this.unlinked,
    location_id: String? = this.location_id,
    customer_id: String? = this.customer_id,
    reason: String? = this.reason,
    payment_version_token: String? = this.payment_version_token,
    team_member_id: String? = this.team_member_id,
    device_details: DeviceDetails? = this.device_details,
    cash_details: CashRefundDetails? = this.cash_details,
    external_details: ExternalRefundDetails? = this.external_details,
    fee_refund_policy_details: FeeRefundPolicyDetails? = this.fee_refund_policy_details,
    super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
    terminal_refund_id: String? = this.terminal_refund_id,
    disallow_refund_rejection: Boolean? = this.disallow_refund_rejection,
    unknownFields: ByteString = this.unknownFields
  ): RefundPaymentRequest = RefundPaymentRequest(idempotency_key, amount_money, app_fee_money,
      app_fee_allocations, refund_fees_spec, payment_id, order_id, destination_id, unlinked,
      location_id, customer_id, reason, payment_version_token, team_member_id, device_details,
      cash_details, external_details, fee_refund_policy_details, super_pos_metadata,
      terminal_refund_id, disallow_refund_rejection, unknownFields)

  // The companion initialises its members in declaration order, so ADAPTER must stay above
  // CREATOR, which reads it.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RefundPaymentRequest> = RefundPaymentRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RefundPaymentRequest::class,
      "type.googleapis.com/squareup.connect.v2.RefundPaymentRequest",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/refunds_api.proto"
    )

    // newCreator builds the Parcelable creator from ADAPTER, so parcel contents are this message's
    // protobuf bytes. If it were declared above ADAPTER, it would receive a null adapter during
    // initialisation.
    @JvmField
    val CREATOR: Parcelable.Creator<RefundPaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    // The serial version is fixed at 0, so Java serialization does not derive one from the class
    // shape, which would change whenever a field is added.
    private const val serialVersionUID: Long = 0L
  }
}

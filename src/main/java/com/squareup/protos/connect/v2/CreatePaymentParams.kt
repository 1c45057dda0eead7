/*
 * Carries 27 optional fields (amounts, identifiers, addresses and flags) as an immutable Wire
 * protobuf message that can also be sent through Android parcels. Values enter through the
 * constructor or copy. The two lists are stored through immutableCopyOf, and every field is
 * read-only afterward. Encoding and decoding go through the companion ADAPTER, which the
 * superclass receives at construction and CREATOR reuses for parcels; unknownFields keeps the
 * bytes of tags this class doesn't declare. newBuilder hands the values to a mutable builder,
 * while equals, hashCode and toString cover every field plus the unknown bytes, with toString
 * masking the three redacted fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CreatePaymentParamsAdapter

/**
 * Every parameter has a default, so callers name only the fields they set: omitted scalars and
 * messages stay null, and omitted lists stay empty. ADAPTER is handed to the superclass together
 * with unknownFields.
 */
class CreatePaymentParams(
  amount_money: Money? = null,
  tip_money: Money? = null,
  app_fee_money: Money? = null,
  app_fee_location_id: String? = null,
  delay_duration: String? = null,
  delay_action: String? = null,
  autocomplete: Boolean? = null,
  order_id: String? = null,
  location_id: String? = null,
  team_member_id: String? = null,
  reference_id: String? = null,
  note: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  geo_location: GeoLocation? = null,
  device_details: DeviceDetails? = null,
  square_product: String? = null,
  fee_plan_product: String? = null,
  peripheral_metadata: PeripheralMetadata? = null,
  customer_id: String? = null,
  accept_partial_authorization: Boolean? = null,
  buyer_email_address: String? = null,
  billing_address: Address? = null,
  shipping_address: Address? = null,
  auxiliary_info: List<AuxiliaryInfo> = emptyList(),
  refund_policy: RefundPolicy? = null,
  is_debt_repayment: Boolean? = null,
  terminal_checkout_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentParams, unnamed.CreatePaymentParamsBuilder>(ADAPTER, unknownFields)
 {
  /**
   * Each property pairs a WireField annotation with a public JVM field. tag is the protobuf field
   * number written on the wire, adapter names the ProtoAdapter that encodes the value, and
   * schemaIndex counts declaration order from 0. Changing a tag makes data already encoded under
   * the old number decode into a different field or into unknownFields.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val amount_money: Money? = amount_money

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val tip_money: Money? = tip_money

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val app_fee_money: Money? = app_fee_money

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val app_fee_location_id: String? = app_fee_location_id

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val delay_duration: String? = delay_duration

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  val delay_action: String? = delay_action

  /**
   * Booleans are nullable, so null (not set) stays distinct from false; the same holds for
   * accept_partial_authorization and is_debt_repayment.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6
  )
  @JvmField
  val autocomplete: Boolean? = autocomplete

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7
  )
  @JvmField
  val order_id: String? = order_id

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8
  )
  @JvmField
  val location_id: String? = location_id

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  @JvmField
  val team_member_id: String? = team_member_id

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10
  )
  @JvmField
  val reference_id: String? = reference_id

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11
  )
  @JvmField
  val note: String? = note

  /**
   * REPEATED marks a list field; it is never null, and an empty list stands for no values and is
   * the default.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 12
  )
  /**
   * The field holds the result of immutableCopyOf rather than the caller's list; the first
   * argument names the field in any error that call raises.
   */
  @JvmField
  val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags", revenue_association_tags)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
    schemaIndex = 13
  )
  @JvmField
  val geo_location: GeoLocation? = geo_location

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 14
  )
  @JvmField
  val device_details: DeviceDetails? = device_details

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15
  )
  @JvmField
  val square_product: String? = square_product

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16
  )
  @JvmField
  val fee_plan_product: String? = fee_plan_product

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
    schemaIndex = 17
  )
  @JvmField
  val peripheral_metadata: PeripheralMetadata? = peripheral_metadata

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18
  )
  @JvmField
  val customer_id: String? = customer_id

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 19
  )
  @JvmField
  val accept_partial_authorization: Boolean? = accept_partial_authorization

  /**
   * redacted = true is matched by toString below, which prints a fixed marker instead of the
   * value; the two address fields that follow are handled the same way.
   */
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 20
  )
  @JvmField
  val buyer_email_address: String? = buyer_email_address

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 21
  )
  @JvmField
  val billing_address: Address? = billing_address

  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
    redacted = true,
    schemaIndex = 22
  )
  @JvmField
  val shipping_address: Address? = shipping_address

  /**
   * A repeated message field; unlike the redacted addresses, its elements are printed in full by
   * toString.
   */
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 23
  )
  /**
   * Stored through immutableCopyOf, the same way as revenue_association_tags.
   */
  @JvmField
  val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.RefundPolicy#ADAPTER",
    schemaIndex = 24
  )
  @JvmField
  val refund_policy: RefundPolicy? = refund_policy

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 25
  )
  @JvmField
  val is_debt_repayment: Boolean? = is_debt_repayment

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 26
  )
  @JvmField
  val terminal_checkout_id: String? = terminal_checkout_id

  /**
   * Copies every field and the unknown bytes into a fresh builder, so reassigning builder
   * properties leaves this instance unchanged. The builder's property names differ from the field
   * names, and values are assigned exactly as listed here. For example, app_fee_location_id goes
   * into sourceId, delay_duration into customerId and terminal_checkout_id into idempotencyKey.
   * Code that reads the builder must use these pairings, and any edit here must keep them.
   */
  override fun newBuilder(): unnamed.CreatePaymentParamsBuilder {
    val builder = unnamed.CreatePaymentParamsBuilder()
    builder.amountMoney = amount_money
    builder.tipMoney = tip_money
    builder.appFeeMoney = app_fee_money
    builder.sourceId = app_fee_location_id
    builder.customerId = delay_duration
    builder.locationId = delay_action
    builder.autocomplete = autocomplete
    builder.referenceId = order_id
    builder.note = location_id
    builder.orderId = team_member_id
    builder.verificationToken = reference_id
    builder.statementDescription = note
    // Hands over the immutable list this message already holds.
    builder.splits = revenue_association_tags
    builder.geoLocation = geo_location
    builder.deviceDetails = device_details
    builder.deviceId = square_product
    builder.customerEmail = fee_plan_product
    builder.peripheralMetadata = peripheral_metadata
    builder.paymentNote = customer_id
    builder.delayCapture = accept_partial_authorization
    builder.externalId = buyer_email_address
    builder.billingAddress = billing_address
    builder.shippingAddress = shipping_address
    builder.additionalRecipients = auxiliary_info
    builder.refundPolicy = refund_policy
    builder.acceptPartial = is_debt_repayment
    builder.idempotencyKey = terminal_checkout_id
    // The unknown bytes are added to the builder as well, so this step does not drop them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity first, then the type, the unknown bytes and each field in tag order, returning
   * false at the first difference. Two messages whose declared fields match but whose
   * unknownFields differ are unequal. Lists compare element by element.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentParams) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (app_fee_location_id != other.app_fee_location_id) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (autocomplete != other.autocomplete) return false
    if (order_id != other.order_id) return false
    if (location_id != other.location_id) return false
    if (team_member_id != other.team_member_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    if (square_product != other.square_product) return false
    if (fee_plan_product != other.fee_plan_product) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (customer_id != other.customer_id) return false
    if (accept_partial_authorization != other.accept_partial_authorization) return false
    if (buyer_email_address != other.buyer_email_address) return false
    if (billing_address != other.billing_address) return false
    if (shipping_address != other.shipping_address) return false
    if (auxiliary_info != other.auxiliary_info) return false
    if (refund_policy != other.refund_policy) return false
    if (is_debt_repayment != other.is_debt_repayment) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    return true
  }

  /**
   * The hashCode on the right is a cached value from the message base class, and 0 means not yet
   * computed. A message whose hash really is 0 is therefore recomputed on every call. The cache
   * relies on every field here being a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
    // example, if unknownFields hashes to 5 and amount_money to 2, result here is 5 * 37 + 2 =
    // 187. Int overflow wraps silently, so large or negative values are normal.
    result = result * 37 + (amount_money?.hashCode() ?: 0)
    result = result * 37 + (tip_money?.hashCode() ?: 0)
    result = result * 37 + (app_fee_money?.hashCode() ?: 0)
    result = result * 37 + (app_fee_location_id?.hashCode() ?: 0)
    result = result * 37 + (delay_duration?.hashCode() ?: 0)
    result = result * 37 + (delay_action?.hashCode() ?: 0)
    result = result * 37 + (autocomplete?.hashCode() ?: 0)
    result = result * 37 + (order_id?.hashCode() ?: 0)
    result = result * 37 + (location_id?.hashCode() ?: 0)
    result = result * 37 + (team_member_id?.hashCode() ?: 0)
    result = result * 37 + (reference_id?.hashCode() ?: 0)
    result = result * 37 + (note?.hashCode() ?: 0)
    // Lists are never null and add their content hash directly, so even an empty list contributes
    // its own hash.
    result = result * 37 + revenue_association_tags.hashCode()
    result = result * 37 + (geo_location?.hashCode() ?: 0)
    result = result * 37 + (device_details?.hashCode() ?: 0)
    result = result * 37 + (square_product?.hashCode() ?: 0)
    result = result * 37 + (fee_plan_product?.hashCode() ?: 0)
    result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
    result = result * 37 + (customer_id?.hashCode() ?: 0)
    result = result * 37 + (accept_partial_authorization?.hashCode() ?: 0)
    result = result * 37 + (buyer_email_address?.hashCode() ?: 0)
    result = result * 37 + (billing_address?.hashCode() ?: 0)
    result = result * 37 + (shipping_address?.hashCode() ?: 0)
    result = result * 37 + auxiliary_info.hashCode()
    result = result * 37 + (refund_policy?.hashCode() ?: 0)
    result = result * 37 + (is_debt_repayment?.hashCode() ?: 0)
    result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
    // Stored before returning so the next call takes the early exit above.
    hashCode = result
    return result
  }

  /**
   * Lists only the fields that are set (non-null, or non-empty for lists) in declaration order.
   * With only autocomplete = true the result is CreatePaymentParams{autocomplete=true}, and with
   * nothing set it is CreatePaymentParams{}. String values and the string list pass through
   * sanitize, while nested messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (app_fee_location_id != null) result += """app_fee_location_id=${sanitize(app_fee_location_id)}"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (device_details != null) result += """device_details=$device_details"""
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    if (fee_plan_product != null) result += """fee_plan_product=${sanitize(fee_plan_product)}"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=$accept_partial_authorization"""
    // Redacted fields show only that a value is present, never the value itself.
    if (buyer_email_address != null) result += """buyer_email_address=██"""
    if (billing_address != null) result += """billing_address=██"""
    if (shipping_address != null) result += """shipping_address=██"""
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=$auxiliary_info"""
    if (refund_policy != null) result += """refund_policy=$refund_policy"""
    if (is_debt_repayment != null) result += """is_debt_repayment=$is_debt_repayment"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    return result.joinToString(prefix = "CreatePaymentParams{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this instance's value, so copy(note = x) changes one field and
   * keeps the rest, including unknownFields. The result is built by the primary constructor, so
   * any list passed here is again stored through immutableCopyOf.
   */
  fun copy(
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_location_id: String? = this.app_fee_location_id,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    autocomplete: Boolean? = this.autocomplete,
    order_id: String? = this.order_id,
    location_id: String? = this.location_id,
    team_member_id: String? = this.team_member_id,
    reference_id: String? = this.reference_id,
    note: String? = this.note,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    geo_location: GeoLocation? = this.geo_location,
    device_details: DeviceDetails? = this.device_details,
    square_product: String? = this.square_product,
    fee_plan_product: String? = this.fee_plan_product,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    customer_id: String? = this.customer_id,
    accept_partial_authorization: Boolean? = this.accept_partial_authorization,
    buyer_email_address: String? = this.buyer_email_address,
    billing_address: Address? = this.billing_address,
    shipping_address: Address? = this.shipping_address,
    auxiliary_info: List<AuxiliaryInfo> = this.auxiliary_info,
    refund_policy: RefundPolicy? = this.refund_policy,
    is_debt_repayment: Boolean? = this.is_debt_repayment,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentParams = CreatePaymentParams(
    amount_money,
    tip_money,
    app_fee_money,
    app_fee_location_id,
    delay_duration,
    delay_action,
    autocomplete,
    order_id,
    location_id,
    team_member_id,
    reference_id,
    note,
    revenue_association_tags,
    geo_location,
    device_details,
    square_product,
    fee_plan_product,
    peripheral_metadata,
    customer_id,
    accept_partial_authorization,
    buyer_email_address,
    billing_address,
    shipping_address,
    auxiliary_info,
    refund_policy,
    is_debt_repayment,
    terminal_checkout_id,
    unknownFields
  )

  /**
   * ADAPTER must be initialised before CREATOR, which reads it. Both are JVM static fields that
   * Java code can reach directly on the class.
   */
  companion object {
    // LENGTH_DELIMITED is how this message is framed when nested inside another. The string
    // arguments give its type URL and the schema file it comes from, and PROTO_2 selects proto2
    // field rules.
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentParams> = CreatePaymentParamsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentParams::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentParams",
      Syntax.PROTO_2,
      null,
      "squareup/propono/external/payment_proposal_model.proto"
    )

    // Parcel support reuses ADAPTER, so parcelled data uses the same encoding as the protobuf
    // bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentParams> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Defines PaymentRefund, an immutable proto2 message holding one refund's identifiers, status,
 * amounts, fee breakdowns, timestamps and nested detail messages, together with the Wire
 * ProtoAdapter that turns it into bytes and back. Instances come from the constructor, from copy,
 * or from the companion's decode, and all three store unmodifiable copies of the four list fields.
 * ADAPTER.encode writes each non-null field under its tag and then the unknown bytes kept from
 * decoding, and encodedSize must add up exactly the same fields. equals and hashCode cover all 27
 * fields plus unknownFields, toString lists only the fields that are set, and redact runs each
 * nested value through its own type's adapter.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentRefundBuilder

/**
 * Every singular field is nullable, and null means absent, so the adapter writes nothing for it.
 * The WireField tag is the wire number and cannot change without breaking data that is already
 * encoded. schemaIndex gives declaration order, which is also the order encode writes in, so tags
 * appear out of numeric order on the wire (1, 2, 26, 11, ...). The four list parameters are plain
 * constructor arguments, not properties, so the class body can replace them with copies.
 */
class PaymentRefund(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val status: String? = null,
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val account_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  @JvmField
  val unlinked: Boolean? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val destination_type: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val destination_details: DestinationDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val app_fee_money: Money? = null,
  app_fee_allocations: List<AppFeeAllocation> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.RefundPaymentFeesSpec#ADAPTER",
    schemaIndex = 11,
  )
  @Deprecated(message = "refund_fees_spec is deprecated")
  @JvmField
  val refund_fees_spec: RefundPaymentFeesSpec? = null,
  processing_fee: List<ProcessingFee> = emptyList(),
  app_processing_fee: List<AppProcessingFee> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 14,
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 15,
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 16,
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 17,
  )
  @JvmField
  val created_at: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 18,
  )
  @JvmField
  val updated_at: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 19,
  )
  @JvmField
  val rejected_at: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 20,
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
    schemaIndex = 21,
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.protos.connect.v2.ForeignExchange#ADAPTER",
    schemaIndex = 22,
  )
  @JvmField
  val foreign_exchange: ForeignExchange? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 23,
  )
  @JvmField
  val is_test_refund: Boolean? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.protos.connect.v2.SuperPosMetadata#ADAPTER",
    schemaIndex = 24,
  )
  @JvmField
  val super_pos_metadata: SuperPosMetadata? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 25,
  )
  @JvmField
  val terminal_refund_id: String? = null,
  @field:WireField(
    tag = 1010,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 26,
  )
  @JvmField
  val version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentRefund, PaymentRefundBuilder>(ADAPTER, unknownFields) {
  // Repeated Error entries live under tag 26, and immutableCopyOf stores an unmodifiable copy of
  // the caller's list. An empty list encodes to nothing and decodes back as empty, so after a
  // round trip empty and absent look the same.
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  // Tag 29 is the highest field number apart from version, yet schemaIndex 10 places it between
  // app_fee_money and refund_fees_spec in write order.
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.protos.connect.v2.AppFeeAllocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  @JvmField
  val app_fee_allocations: List<AppFeeAllocation> =
      immutableCopyOf("app_fee_allocations", app_fee_allocations)

  // Repeated under tag 10. Each element is written as its own tagged, length-delimited record, so
  // decode appends one element per occurrence and keeps their order.
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 12,
  )
  @JvmField
  val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  // Repeated under tag 15. equals compares these lists element by element in order, so the same
  // fees in a different order make two refunds unequal.
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.protos.connect.v2.AppProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 13,
  )
  @JvmField
  val app_processing_fee: List<AppProcessingFee> =
      immutableCopyOf("app_processing_fee", app_processing_fee)

  // Copies every field and the unknown bytes into a fresh PaymentRefundBuilder so a caller can
  // change some values without touching this instance, whose fields are all read-only. The lists
  // handed over are the unmodifiable ones held here.
  override fun newBuilder(): PaymentRefundBuilder {
    val builder = PaymentRefundBuilder()
    builder.errors = emptyList()
    builder.app_fee_allocations = emptyList()
    builder.processing_fee = emptyList()
    builder.app_processing_fee = emptyList()
    builder.id = id
    builder.status = status
    builder.errors = errors
    builder.account_id = account_id
    builder.location_id = location_id
    builder.unlinked = unlinked
    builder.destination_type = destination_type
    builder.destination_details = destination_details
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    builder.app_fee_allocations = app_fee_allocations
    builder.refund_fees_spec = refund_fees_spec
    builder.processing_fee = processing_fee
    builder.app_processing_fee = app_processing_fee
    builder.payment_id = payment_id
    builder.order_id = order_id
    builder.reason = reason
    builder.created_at = created_at
    builder.updated_at = updated_at
    builder.rejected_at = rejected_at
    builder.team_member_id = team_member_id
    builder.device_details = device_details
    builder.foreign_exchange = foreign_exchange
    builder.is_test_refund = is_test_refund
    builder.super_pos_metadata = super_pos_metadata
    builder.terminal_refund_id = terminal_refund_id
    builder.version = version
    // Carries the unrecognised bytes over as well, so they are not lost when the builder's values
    // are used later.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks unknownFields first and then each field with ==, which calls the nested messages' and
  // lists' own equals. The first difference returns false.
  override operator fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRefund) return false
    // Two refunds with identical known fields but different unknown bytes are unequal. One example
    // is a refund decoded from data with an extra field, compared with one built in code.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (errors != other.errors) return false
    if (account_id != other.account_id) return false
    if (location_id != other.location_id) return false
    if (unlinked != other.unlinked) return false
    if (destination_type != other.destination_type) return false
    if (destination_details != other.destination_details) return false
    if (amount_money != other.amount_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (app_fee_allocations != other.app_fee_allocations) return false
    if (refund_fees_spec != other.refund_fees_spec) return false
    if (processing_fee != other.processing_fee) return false
    if (app_processing_fee != other.app_processing_fee) return false
    if (payment_id != other.payment_id) return false
    if (order_id != other.order_id) return false
    if (reason != other.reason) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (rejected_at != other.rejected_at) return false
    if (team_member_id != other.team_member_id) return false
    if (device_details != other.device_details) return false
    if (foreign_exchange != other.foreign_exchange) return false
    if (is_test_refund != other.is_test_refund) return false
    if (super_pos_metadata != other.super_pos_metadata) return false
    if (terminal_refund_id != other.terminal_refund_id) return false
    if (version != other.version) return false
    return true
  }

  // Starts from the unknownFields hash and, for each field in declaration order, multiplies by 37
  // and adds that field's hash, using 0 for a null field. The result is cached in the base class's
  // hashCode slot, and caching relies on every field being a val whose value cannot change after
  // construction.
  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 marks the hash as not computed yet. A message whose hash happens to come out as 0 is
    // recomputed on every call, but gives the same value each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      // With h as the unknownFields hash and id null, this step gives h*37 + 0 = 37h. If status is
      // also null, the next step gives 1369h, so absent fields still shift the result. Int
      // arithmetic wraps silently on overflow.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + errors.hashCode()
      result = result * 37 + (account_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (unlinked?.hashCode() ?: 0)
      result = result * 37 + (destination_type?.hashCode() ?: 0)
      result = result * 37 + (destination_details?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + app_fee_allocations.hashCode()
      result = result * 37 + (refund_fees_spec?.hashCode() ?: 0)
      result = result * 37 + processing_fee.hashCode()
      result = result * 37 + app_processing_fee.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      result = result * 37 + (rejected_at?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (foreign_exchange?.hashCode() ?: 0)
      result = result * 37 + (is_test_refund?.hashCode() ?: 0)
      result = result * 37 + (super_pos_metadata?.hashCode() ?: 0)
      result = result * 37 + (terminal_refund_id?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists the set fields in declaration order and skips null values and empty lists. unknownFields
  // is never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before being embedded. Nested messages, lists, numbers
    // and Booleans use their own toString.
    if (id != null) result += """id=${sanitize(id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    // Lists print through their elements' toString, so redaction or formatting of nested values
    // depends on those types.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (unlinked != null) result += """unlinked=$unlinked"""
    if (destination_type != null) result += """destination_type=${sanitize(destination_type)}"""
    if (destination_details != null) result += """destination_details=$destination_details"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (app_fee_allocations.isNotEmpty()) result += """app_fee_allocations=$app_fee_allocations"""
    if (refund_fees_spec != null) result += """refund_fees_spec=$refund_fees_spec"""
    if (processing_fee.isNotEmpty()) result += """processing_fee=$processing_fee"""
    if (app_processing_fee.isNotEmpty()) result += """app_processing_fee=$app_processing_fee"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (updated_at != null) result += """updated_at=${sanitize(updated_at)}"""
    if (rejected_at != null) result += """rejected_at=${sanitize(rejected_at)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (device_details != null) result += """device_details=$device_details"""
    if (foreign_exchange != null) result += """foreign_exchange=$foreign_exchange"""
    if (is_test_refund != null) result += """is_test_refund=$is_test_refund"""
    if (super_pos_metadata != null) result += """super_pos_metadata=$super_pos_metadata"""
    if (terminal_refund_id != null) result += """terminal_refund_id=${sanitize(terminal_refund_id)}"""
    if (version != null) result += """version=$version"""
    // For a refund with only id r1 and version 3 set, this yields PaymentRefund{id=r1, version=3},
    // since sanitize leaves a plain value like r1 as it is.
    return result.joinToString(prefix = "PaymentRefund{", separator = ", ", postfix = "}")
  }

  // Returns a new PaymentRefund in which each omitted argument keeps this message's value,
  // including unknownFields. The call goes through the constructor, so list arguments are copied
  // again into unmodifiable lists. For example, copy(reason = null) clears only reason, which then
  // vanishes from the encoded bytes and from toString.
  fun copy(
    id: String? = this.id,
    status: String? = this.status,
    errors: List<Error> = this.errors,
    account_id: String? = this.account_id,
    location_id: String? = this.location_id,
    unlinked: Boolean? = this.unlinked,
    destination_type: String? = this.destination_type,
    destination_details: DestinationDetails? = this.destination_details,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    app_fee_allocations: List<AppFeeAllocation> = this.app_fee_allocations,
    refund_fees_spec: RefundPaymentFeesSpec? = this.refund_fees_spec,
    processing_fee: List<ProcessingFee> = this.processing_fee,
    app_processing_fee: List<AppProcessingFee> = this.app_processing_fee,
    payment_id: String? = this.payment_id,
    order_id: String? = this.order_id,
    reason: String? = this.reason,
    created_at: String? = this.created_at,
    updated_at: String? = this.updated_at,
    rejected_at: String? = this.rejected_at,
    team_member_id: String? = this.team_member_id,
    device_details: DeviceDetails? = this.device_details,
    foreign_exchange: ForeignExchange? = this.foreign_exchange,
    is_test_refund: Boolean? = this.is_test_refund,
    super_pos_metadata: SuperPosMetadata? = this.super_pos_metadata,
    terminal_refund_id: String? = this.terminal_refund_id,
    version: Long? = this.version,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentRefund = PaymentRefund(id, status, errors, account_id, location_id, unlinked,
      destination_type, destination_details, amount_money, app_fee_money, app_fee_allocations,
      refund_fees_spec, processing_fee, app_processing_fee, payment_id, order_id, reason,
      created_at, updated_at, rejected_at, team_member_id, device_details, foreign_exchange,
      is_test_refund, super_pos_metadata, terminal_refund_id, version, unknownFields)

  // ADAPTER must be declared before CREATOR because companion properties initialise in declaration
  // order and CREATOR reads ADAPTER. If the order were swapped, CREATOR would be built from a null
  // adapter.
  companion object {
    // Single adapter for this type, which every instance also passes to the AndroidMessage
    // superclass. LENGTH_DELIMITED is the wire type used when a PaymentRefund is embedded in
    // another message. The other arguments give the type URL, proto2 syntax and the .proto source
    // path.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRefund> = object : ProtoAdapter<PaymentRefund>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentRefund::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentRefund", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/refunds_model.proto"
    ) {
      // Sums the bytes encode will write. Each encodedSizeWithTag adds 0 for a null or empty
      // field, and otherwise the key plus the encoded value. It must stay in step with encode
      // field for field, because the count becomes the length prefix when the message is nested,
      // and a mismatch corrupts the surrounding data.
      override fun encodedSize(value: PaymentRefund): Int {
        // Unknown bytes are kept already encoded with their own keys, so their raw length is
        // counted as it is.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        // For a repeated message field, each element costs its own key, a length prefix and its
        // body. Tag 26 gives key 26<<3|2 = 210, which needs 2 varint bytes, while tags 1 to 15 fit
        // their key in one byte.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(26, value.errors)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.location_id)
        // A non-null Boolean costs 3 bytes here: a 2-byte key (19<<3 = 152, above the one-byte
        // limit of 127) plus one value byte. false is still written, because only null means
        // absent.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.unlinked)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.destination_type)
        size += DestinationDetails.ADAPTER.encodedSizeWithTag(23,
            value.destination_details)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(8, value.app_fee_money)
        size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(29,
            value.app_fee_allocations)
        size += RefundPaymentFeesSpec.ADAPTER.encodedSizeWithTag(14,
            value.refund_fees_spec)
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(10,
            value.processing_fee)
        size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(15,
            value.app_processing_fee)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.updated_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.rejected_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.team_member_id)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(18, value.device_details)
        size += ForeignExchange.ADAPTER.encodedSizeWithTag(22, value.foreign_exchange)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.is_test_refund)
        size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(27, value.super_pos_metadata)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.terminal_refund_id)
        // Tag 1010 gives key 1010<<3 = 8080, which needs 2 varint bytes. The INT64 value then
        // takes 1 to 10 bytes, and any negative number takes the full 10.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1010, value.version)
        return size
      }

      // Writes fields in declaration order rather than tag order. Protobuf readers accept any
      // field order, so this affects only the byte layout, but encodedSize must still count
      // exactly these fields.
      override fun encode(writer: ProtoWriter, value: PaymentRefund) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        // Elements are written one by one under tag 26 in list order, and an empty list writes
        // nothing.
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.location_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.unlinked)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.destination_type)
        DestinationDetails.ADAPTER.encodeWithTag(writer, 23, value.destination_details)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 8, value.app_fee_money)
        AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.app_fee_allocations)
        // refund_fees_spec is marked deprecated for Kotlin callers but is still written and read
        // like any other field.
        RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 14, value.refund_fees_spec)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.processing_fee)
        AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.app_processing_fee)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.rejected_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.team_member_id)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 18, value.device_details)
        ForeignExchange.ADAPTER.encodeWithTag(writer, 22, value.foreign_exchange)
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.is_test_refund)
        SuperPosMetadata.ADAPTER.encodeWithTag(writer, 27, value.super_pos_metadata)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.terminal_refund_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 1010, value.version)
        // Unknown bytes kept from decoding are appended after all known fields. Fields from a
        // newer schema therefore survive a decode-then-encode round trip, though not in their
        // original position.
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of this message, filling one local variable per field, then
      // builds the message once so no half-filled instance is ever visible. Fields missing from
      // the input stay null or empty.
      override fun decode(reader: ProtoReader): PaymentRefund {
        var id: String? = null
        var status: String? = null
        // Repeated fields collect into mutable lists here, and the constructor later stores
        // unmodifiable copies of them.
        val errors = mutableListOf<Error>()
        var account_id: String? = null
        var location_id: String? = null
        var unlinked: Boolean? = null
        var destination_type: String? = null
        var destination_details: DestinationDetails? = null
        var amount_money: Money? = null
        var app_fee_money: Money? = null
        val app_fee_allocations = mutableListOf<AppFeeAllocation>()
        var refund_fees_spec: RefundPaymentFeesSpec? = null
        val processing_fee = mutableListOf<ProcessingFee>()
        val app_processing_fee = mutableListOf<AppProcessingFee>()
        var payment_id: String? = null
        var order_id: String? = null
        var reason: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var rejected_at: String? = null
        var team_member_id: String? = null
        var device_details: DeviceDetails? = null
        var foreign_exchange: ForeignExchange? = null
        var is_test_refund: Boolean? = null
        var super_pos_metadata: SuperPosMetadata? = null
        var terminal_refund_id: String? = null
        var version: Long? = null
        // forEachTag runs the block once for each field key and returns the bytes gathered by
        // readUnknownField. Every branch must consume its field's value, or the reader would
        // misread the next key.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular field that occurs more than once keeps the last value read, because each
            // occurrence reassigns the variable. For nested messages such as amount_money, the
            // later message replaces the earlier one rather than being combined with it.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> status = ProtoAdapter.STRING.decode(reader)
            // Each tag 26 record adds one Error, so the list's length equals the number of such
            // records in the input.
            26 -> errors.add(Error.ADAPTER.decode(reader))
            11 -> account_id = ProtoAdapter.STRING.decode(reader)
            12 -> location_id = ProtoAdapter.STRING.decode(reader)
            19 -> unlinked = ProtoAdapter.BOOL.decode(reader)
            20 -> destination_type = ProtoAdapter.STRING.decode(reader)
            23 -> destination_details = DestinationDetails.ADAPTER.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            8 -> app_fee_money = Money.ADAPTER.decode(reader)
            29 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
            // A tag 14 record is still decoded into refund_fees_spec despite the deprecation.
            14 -> refund_fees_spec = RefundPaymentFeesSpec.ADAPTER.decode(reader)
            10 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            15 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            5 -> order_id = ProtoAdapter.STRING.decode(reader)
            13 -> reason = ProtoAdapter.STRING.decode(reader)
            6 -> created_at = ProtoAdapter.STRING.decode(reader)
            7 -> updated_at = ProtoAdapter.STRING.decode(reader)
            24 -> rejected_at = ProtoAdapter.STRING.decode(reader)
            16 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            18 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            22 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
            25 -> is_test_refund = ProtoAdapter.BOOL.decode(reader)
            27 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
            28 -> terminal_refund_id = ProtoAdapter.STRING.decode(reader)
            // Any tag not matched above, such as 9, 17 or 21, which no field here uses, falls to
            // the else branch and is kept as unknown bytes rather than dropped.
            1010 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments send each local to its parameter, and unknownFields is the ByteString
        // that forEachTag returned.
        return PaymentRefund(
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
          unknownFields = unknownFields
        )
      }

      // Returns a copy meant for display in which every nested message and list element passes
      // through its own adapter's redact, null nested values stay null, and unknown bytes are
      // cleared. String, Boolean and Long fields such as id or version are copied unchanged,
      // because none of them is marked as redacted here.
      override fun redact(value: PaymentRefund): PaymentRefund = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        destination_details = value.destination_details?.let(DestinationDetails.ADAPTER::redact),
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        app_fee_allocations = value.app_fee_allocations.redactElements(AppFeeAllocation.ADAPTER),
        refund_fees_spec = value.refund_fees_spec?.let(RefundPaymentFeesSpec.ADAPTER::redact),
        processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
        app_processing_fee = value.app_processing_fee.redactElements(AppProcessingFee.ADAPTER),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        foreign_exchange = value.foreign_exchange?.let(ForeignExchange.ADAPTER::redact),
        super_pos_metadata = value.super_pos_metadata?.let(SuperPosMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild a PaymentRefund from a Parcel. The creator is built from ADAPTER, so a
    // parcel carries the same encoding that encode produces.
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentRefund> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number that Java serialization records for this class.
    private const val serialVersionUID: Long = 0L
  }
}

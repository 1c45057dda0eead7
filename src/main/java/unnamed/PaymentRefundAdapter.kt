/*
 * Converts PaymentRefund values to and from protobuf wire bytes, and also computes their encoded
 * size and redacted copies. Decoding gathers each tag into local variables and lists, keeps
 * unrecognised tags as unknown field bytes, and then builds one PaymentRefund at the end. The two
 * encode methods write the same fields, the reverse-writer one in mirrored order, so both yield
 * identical byte sequences. encodedSize must total exactly what encode writes. The adapter keeps
 * no state beyond what it hands its base class, so its methods can be called in any order.
 */
package unnamed

import com.squareup.protos.connect.v2.AppFeeAllocation
import com.squareup.protos.connect.v2.AppProcessingFee
import com.squareup.protos.connect.v2.DestinationDetails
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.ForeignExchange
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.ProcessingFee
import com.squareup.protos.connect.v2.RefundPaymentFeesSpec
import com.squareup.protos.connect.v2.SuperPosMetadata
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.reflect.KClass

/**
 * Takes every setting as a parameter and passes it unchanged to ProtoAdapter, while the field list
 * itself is fixed in the methods below.
 */
class PaymentRefundAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentRefund?,
  sourceFile: String?,
) : ProtoAdapter<PaymentRefund>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * ReverseProtoWriter fills its buffer from the end backwards, so fields are written here in the
   * exact reverse of the ProtoWriter overload. Writing unknown bytes first and id last here ends
   * up as id first and unknown bytes last, and a field added to one encode method must be added at
   * the mirrored spot in the other.
   */
  override fun encode(writer: ReverseProtoWriter, value: PaymentRefund) {
    writer.writeBytes(value.unknownFields)
    // A null field writes nothing, and tag 1010 takes a two-byte key because 1010 shifted left by
    // three is 8080, which needs two varint bytes.
    INT64.encodeWithTag(writer, 1010, value.version)
    STRING.encodeWithTag(writer, 28, value.terminal_refund_id)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 27, value.super_pos_metadata)
    BOOL.encodeWithTag(writer, 25, value.is_test_refund)
    ForeignExchange.ADAPTER.encodeWithTag(writer, 22, value.foreign_exchange)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 18, value.device_details)
    STRING.encodeWithTag(writer, 16, value.team_member_id)
    STRING.encodeWithTag(writer, 24, value.rejected_at)
    STRING.encodeWithTag(writer, 7, value.updated_at)
    STRING.encodeWithTag(writer, 6, value.created_at)
    STRING.encodeWithTag(writer, 13, value.reason)
    STRING.encodeWithTag(writer, 5, value.order_id)
    STRING.encodeWithTag(writer, 4, value.payment_id)
    // Repeated fields write one tagged entry per list element and nothing when the list is empty.
    AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.app_processing_fee)
    ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.processing_fee)
    RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 14, value.refund_fees_spec)
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.app_fee_allocations)
    Money.ADAPTER.encodeWithTag(writer, 8, value.app_fee_money)
    Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
    DestinationDetails.ADAPTER.encodeWithTag(writer, 23, value.destination_details)
    STRING.encodeWithTag(writer, 20, value.destination_type)
    BOOL.encodeWithTag(writer, 19, value.unlinked)
    STRING.encodeWithTag(writer, 12, value.location_id)
    STRING.encodeWithTag(writer, 11, value.account_id)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.errors)
    STRING.encodeWithTag(writer, 2, value.status)
    STRING.encodeWithTag(writer, 1, value.id)
  }

  /**
   * Fills one local per field while reading, then builds the result once the reader reaches the
   * end of the message, so fields never seen stay null or empty lists.
   */
  override fun decode(reader: ProtoReader): PaymentRefund {
    // Repeated fields collect into mutable lists, so every occurrence of their tag appends,
    // including duplicates.
    val errors = mutableListOf<Error>()
    val app_fee_allocations = mutableListOf<AppFeeAllocation>()
    val processing_fee = mutableListOf<ProcessingFee>()
    val app_processing_fee = mutableListOf<AppProcessingFee>()
    // For singular fields a later occurrence of the same tag overwrites the earlier value.
    var id: String? = null
    var status: String? = null
    var account_id: String? = null
    var location_id: String? = null
    var unlinked: Boolean? = null
    var destination_type: String? = null
    var destination_details: DestinationDetails? = null
    var amount_money: Money? = null
    var app_fee_money: Money? = null
    var refund_fees_spec: RefundPaymentFeesSpec? = null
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
    // forEachTag reads each tag in turn and returns the bytes of every field handed to
    // readUnknownField, so tags with no branch here, such as 9 or 17, are kept and written back on
    // re-encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Branches are chosen by tag number only, so their order here does not matter, and each
        // decode call consumes exactly that field's value from the reader.
        1010 -> version = INT64.decode(reader)
        1 -> id = STRING.decode(reader)
        2 -> status = STRING.decode(reader)
        3 -> amount_money = Money.ADAPTER.decode(reader)
        4 -> payment_id = STRING.decode(reader)
        5 -> order_id = STRING.decode(reader)
        6 -> created_at = STRING.decode(reader)
        7 -> updated_at = STRING.decode(reader)
        8 -> app_fee_money = Money.ADAPTER.decode(reader)
        // Each ProcessingFee element arrives as its own tagged entry and is appended in the order
        // read.
        10 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
        11 -> account_id = STRING.decode(reader)
        12 -> location_id = STRING.decode(reader)
        13 -> reason = STRING.decode(reader)
        14 -> refund_fees_spec = RefundPaymentFeesSpec.ADAPTER.decode(reader)
        15 -> app_processing_fee.add(AppProcessingFee.ADAPTER.decode(reader))
        16 -> team_member_id = STRING.decode(reader)
        18 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        19 -> unlinked = BOOL.decode(reader)
        20 -> destination_type = STRING.decode(reader)
        22 -> foreign_exchange = ForeignExchange.ADAPTER.decode(reader)
        23 -> destination_details = DestinationDetails.ADAPTER.decode(reader)
        24 -> rejected_at = STRING.decode(reader)
        25 -> is_test_refund = BOOL.decode(reader)
        26 -> errors.add(Error.ADAPTER.decode(reader))
        27 -> super_pos_metadata = SuperPosMetadata.ADAPTER.decode(reader)
        28 -> terminal_refund_id = STRING.decode(reader)
        29 -> app_fee_allocations.add(AppFeeAllocation.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    // Lists are passed as gathered, and an absent singular field is passed as null.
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

  /**
   * Writes fields front to back in declaration order, not tag order, followed by unknown bytes,
   * and this order must stay the mirror of the ReverseProtoWriter overload.
   */
  override fun encode(writer: ProtoWriter, value: PaymentRefund) {
    STRING.encodeWithTag(writer, 1, value.id)
    STRING.encodeWithTag(writer, 2, value.status)
    Error.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.errors)
    STRING.encodeWithTag(writer, 11, value.account_id)
    STRING.encodeWithTag(writer, 12, value.location_id)
    BOOL.encodeWithTag(writer, 19, value.unlinked)
    STRING.encodeWithTag(writer, 20, value.destination_type)
    DestinationDetails.ADAPTER.encodeWithTag(writer, 23, value.destination_details)
    Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
    Money.ADAPTER.encodeWithTag(writer, 8, value.app_fee_money)
    AppFeeAllocation.ADAPTER.asRepeated().encodeWithTag(writer, 29, value.app_fee_allocations)
    RefundPaymentFeesSpec.ADAPTER.encodeWithTag(writer, 14, value.refund_fees_spec)
    ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.processing_fee)
    AppProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.app_processing_fee)
    STRING.encodeWithTag(writer, 4, value.payment_id)
    STRING.encodeWithTag(writer, 5, value.order_id)
    STRING.encodeWithTag(writer, 13, value.reason)
    STRING.encodeWithTag(writer, 6, value.created_at)
    STRING.encodeWithTag(writer, 7, value.updated_at)
    STRING.encodeWithTag(writer, 24, value.rejected_at)
    STRING.encodeWithTag(writer, 16, value.team_member_id)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 18, value.device_details)
    ForeignExchange.ADAPTER.encodeWithTag(writer, 22, value.foreign_exchange)
    BOOL.encodeWithTag(writer, 25, value.is_test_refund)
    SuperPosMetadata.ADAPTER.encodeWithTag(writer, 27, value.super_pos_metadata)
    STRING.encodeWithTag(writer, 28, value.terminal_refund_id)
    // Version uses INT64, so a negative value is written as a ten-byte varint.
    INT64.encodeWithTag(writer, 1010, value.version)
    // Unknown bytes are copied verbatim after all known fields.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Must equal the byte count encode produces, since a parent message uses it as the length prefix
   * when nesting this one.
   */
  override fun encodedSize(`value`: PaymentRefund): Int {
    var size = 0
    // Unknown field bytes count at their raw length because they are written as they are.
    size += value.unknownFields.size
    // Each term is zero for a null field, and for example an id of "abc" adds one key byte, one
    // length byte and three content bytes, five in all.
    size += STRING.encodedSizeWithTag(1, value.id)
    size += STRING.encodedSizeWithTag(2, value.status)
    size += Error.ADAPTER.asRepeated().encodedSizeWithTag(26, value.errors)
    size += STRING.encodedSizeWithTag(11, value.account_id)
    size += STRING.encodedSizeWithTag(12, value.location_id)
    size += BOOL.encodedSizeWithTag(19, value.unlinked)
    size += STRING.encodedSizeWithTag(20, value.destination_type)
    size += DestinationDetails.ADAPTER.encodedSizeWithTag(23, value.destination_details)
    size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
    size += Money.ADAPTER.encodedSizeWithTag(8, value.app_fee_money)
    size += AppFeeAllocation.ADAPTER.asRepeated().encodedSizeWithTag(29, value.app_fee_allocations)
    size += RefundPaymentFeesSpec.ADAPTER.encodedSizeWithTag(14, value.refund_fees_spec)
    size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(10, value.processing_fee)
    size += AppProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(15, value.app_processing_fee)
    size += STRING.encodedSizeWithTag(4, value.payment_id)
    size += STRING.encodedSizeWithTag(5, value.order_id)
    size += STRING.encodedSizeWithTag(13, value.reason)
    size += STRING.encodedSizeWithTag(6, value.created_at)
    size += STRING.encodedSizeWithTag(7, value.updated_at)
    size += STRING.encodedSizeWithTag(24, value.rejected_at)
    size += STRING.encodedSizeWithTag(16, value.team_member_id)
    size += DeviceDetails.ADAPTER.encodedSizeWithTag(18, value.device_details)
    size += ForeignExchange.ADAPTER.encodedSizeWithTag(22, value.foreign_exchange)
    size += BOOL.encodedSizeWithTag(25, value.is_test_refund)
    size += SuperPosMetadata.ADAPTER.encodedSizeWithTag(27, value.super_pos_metadata)
    size += STRING.encodedSizeWithTag(28, value.terminal_refund_id)
    // Tag 1010 costs two key bytes, so a version of 1 adds three bytes.
    size += INT64.encodedSizeWithTag(1010, value.version)
    return size
  }

  /**
   * Returns a copy in which each nested message and each list element is passed through its own
   * adapter's redact. Null nested messages stay null, unknown bytes are dropped, and plain string,
   * boolean and version fields are left as they were.
   */
  override fun redact(`value`: PaymentRefund): PaymentRefund = value.copy(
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

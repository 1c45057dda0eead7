/*
 * Converts CreatePaymentParams to and from the protobuf wire format through Wire's ProtoAdapter,
 * covering fields tagged 1 to 27. encodedSize predicts the byte length that either encode writes.
 * The ProtoWriter encode emits fields in ascending tag order, and the ReverseProtoWriter encode
 * produces the same bytes by making the same calls backwards. decode gathers fields into locals
 * and builds one value, keeping unrecognised tags as unknownFields so they survive a decode and
 * re-encode. redact returns a copy with contact data removed and nested messages redacted by their
 * own adapters.
 */
package unnamed

import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.CreatePaymentParams
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.GeoLocation
import com.squareup.protos.connect.v2.PeripheralMetadata
import com.squareup.protos.connect.v2.RefundPolicy
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Wire adapter for [CreatePaymentParams].
 */
class CreatePaymentParamsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: com.squareup.protos.connect.v2.CreatePaymentParams?,
  sourceFile: String?
) : ProtoAdapter<CreatePaymentParams>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Adds the tagged size of each field to the raw unknown bytes; a null singular field adds
   * nothing, and each repeated element adds its own key and length. Example: with only note = "hi"
   * and no unknown fields the result is 4, that is one key byte for tag 12 (12 shl 3 or 2 = 98,
   * under 128), one length byte and two content bytes. This must stay in step with both encode
   * methods, because the length prefix of any message embedding this one is taken from it.
   */
  override fun encodedSize(value: com.squareup.protos.connect.v2.CreatePaymentParams): Int = value.unknownFields.size + Money.ADAPTER.encodedSizeWithTag(1, value.amount_money) + Money.ADAPTER.encodedSizeWithTag(2, value.tip_money) + Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money) + STRING.encodedSizeWithTag(4, value.app_fee_location_id) + STRING.encodedSizeWithTag(5, value.delay_duration) + STRING.encodedSizeWithTag(6, value.delay_action) + BOOL.encodedSizeWithTag(7, value.autocomplete) + STRING.encodedSizeWithTag(8, value.order_id) + STRING.encodedSizeWithTag(9, value.location_id) + STRING.encodedSizeWithTag(10, value.team_member_id) + STRING.encodedSizeWithTag(11, value.reference_id) + STRING.encodedSizeWithTag(12, value.note) + STRING.asRepeated().encodedSizeWithTag(13, value.revenue_association_tags) + GeoLocation.ADAPTER.encodedSizeWithTag(14, value.geo_location) + DeviceDetails.ADAPTER.encodedSizeWithTag(15, value.device_details) + STRING.encodedSizeWithTag(16, value.square_product) + STRING.encodedSizeWithTag(17, value.fee_plan_product) + PeripheralMetadata.ADAPTER.encodedSizeWithTag(18, value.peripheral_metadata) + STRING.encodedSizeWithTag(19, value.customer_id) + BOOL.encodedSizeWithTag(20, value.accept_partial_authorization) + STRING.encodedSizeWithTag(21, value.buyer_email_address) + Address.ADAPTER.encodedSizeWithTag(22, value.billing_address) + Address.ADAPTER.encodedSizeWithTag(23, value.shipping_address) + AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(24, value.auxiliary_info) + RefundPolicy.ADAPTER.encodedSizeWithTag(25, value.refund_policy) + BOOL.encodedSizeWithTag(26, value.is_debt_repayment) + STRING.encodedSizeWithTag(27, value.terminal_checkout_id)

  /**
   * ReverseProtoWriter fills its buffer from the end backwards, so the calls run in descending tag
   * order with unknown fields first. That leaves the unknown fields last in the output, matching
   * the forward encode byte for byte.
   */
  @Throws(IOException::class)
  override fun encode(writer: ReverseProtoWriter, value: com.squareup.protos.connect.v2.CreatePaymentParams) {
    writer.writeBytes(value.unknownFields)
    // Tag 27 is written first so it lands last in the buffer.
    STRING.encodeWithTag(writer, 27, value.terminal_checkout_id)
    BOOL.encodeWithTag(writer, 26, value.is_debt_repayment)
    RefundPolicy.ADAPTER.encodeWithTag(writer, 25, value.refund_policy)
    // A repeated field writes one tagged entry per element and nothing for an empty list.
    AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.auxiliary_info)
    Address.ADAPTER.encodeWithTag(writer, 23, value.shipping_address)
    Address.ADAPTER.encodeWithTag(writer, 22, value.billing_address)
    STRING.encodeWithTag(writer, 21, value.buyer_email_address)
    BOOL.encodeWithTag(writer, 20, value.accept_partial_authorization)
    STRING.encodeWithTag(writer, 19, value.customer_id)
    PeripheralMetadata.ADAPTER.encodeWithTag(writer, 18, value.peripheral_metadata)
    STRING.encodeWithTag(writer, 17, value.fee_plan_product)
    STRING.encodeWithTag(writer, 16, value.square_product)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 15, value.device_details)
    GeoLocation.ADAPTER.encodeWithTag(writer, 14, value.geo_location)
    STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
    STRING.encodeWithTag(writer, 12, value.note)
    STRING.encodeWithTag(writer, 11, value.reference_id)
    STRING.encodeWithTag(writer, 10, value.team_member_id)
    STRING.encodeWithTag(writer, 9, value.location_id)
    STRING.encodeWithTag(writer, 8, value.order_id)
    BOOL.encodeWithTag(writer, 7, value.autocomplete)
    STRING.encodeWithTag(writer, 6, value.delay_action)
    STRING.encodeWithTag(writer, 5, value.delay_duration)
    STRING.encodeWithTag(writer, 4, value.app_fee_location_id)
    Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
    Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
    // Tag 1 is written last so it lands first in the output.
    Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
  }

  /**
   * Each singular field starts null, so a tag absent from the input stays null in the result; the
   * two repeated fields start as empty lists.
   */
  @Throws(IOException::class)
  override fun decode(reader: ProtoReader): com.squareup.protos.connect.v2.CreatePaymentParams {
    var amount_money: Money? = null
    var tip_money: Money? = null
    var app_fee_money: Money? = null
    var app_fee_location_id: String? = null
    var delay_duration: String? = null
    var delay_action: String? = null
    // The BOOL fields stay nullable, so an absent value remains distinct from false.
    var autocomplete: Boolean? = null
    var order_id: String? = null
    var location_id: String? = null
    var team_member_id: String? = null
    var reference_id: String? = null
    var note: String? = null
    val revenue_association_tags = ArrayList<String>()
    var geo_location: GeoLocation? = null
    var device_details: DeviceDetails? = null
    var square_product: String? = null
    var fee_plan_product: String? = null
    var peripheral_metadata: PeripheralMetadata? = null
    var customer_id: String? = null
    var accept_partial_authorization: Boolean? = null
    var buyer_email_address: String? = null
    var billing_address: Address? = null
    var shipping_address: Address? = null
    val auxiliary_info = ArrayList<AuxiliaryInfo>()
    var refund_policy: RefundPolicy? = null
    var is_debt_repayment: Boolean? = null
    var terminal_checkout_id: String? = null
    // forEachTag reads tags until the message ends and returns the bytes collected by
    // readUnknownField; a tag outside 1 to 27 is kept there instead of being dropped or raising an
    // error.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A singular tag seen twice keeps only its last occurrence, because each branch assigns
        // rather than merges, even for message-typed fields such as this one.
        1 -> amount_money = Money.ADAPTER.decode(reader)
        2 -> tip_money = Money.ADAPTER.decode(reader)
        3 -> app_fee_money = Money.ADAPTER.decode(reader)
        4 -> app_fee_location_id = STRING.decode(reader)
        5 -> delay_duration = STRING.decode(reader)
        6 -> delay_action = STRING.decode(reader)
        7 -> autocomplete = BOOL.decode(reader)
        8 -> order_id = STRING.decode(reader)
        9 -> location_id = STRING.decode(reader)
        10 -> team_member_id = STRING.decode(reader)
        11 -> reference_id = STRING.decode(reader)
        12 -> note = STRING.decode(reader)
        // Repeated tags 13 and 24 append each occurrence in input order, so two tag-13 entries
        // yield a two-element list.
        13 -> revenue_association_tags.add(STRING.decode(reader))
        14 -> geo_location = GeoLocation.ADAPTER.decode(reader)
        15 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        16 -> square_product = STRING.decode(reader)
        17 -> fee_plan_product = STRING.decode(reader)
        18 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
        19 -> customer_id = STRING.decode(reader)
        20 -> accept_partial_authorization = BOOL.decode(reader)
        21 -> buyer_email_address = STRING.decode(reader)
        22 -> billing_address = Address.ADAPTER.decode(reader)
        23 -> shipping_address = Address.ADAPTER.decode(reader)
        24 -> auxiliary_info.add(AuxiliaryInfo.ADAPTER.decode(reader))
        25 -> refund_policy = RefundPolicy.ADAPTER.decode(reader)
        26 -> is_debt_repayment = BOOL.decode(reader)
        27 -> terminal_checkout_id = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Every local is passed by name, so adding a field needs a local, a decode branch, an argument
    // here, and matching lines in encodedSize, both encode methods and possibly redact.
    return com.squareup.protos.connect.v2.CreatePaymentParams(
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      app_fee_location_id = app_fee_location_id,
      delay_duration = delay_duration,
      delay_action = delay_action,
      autocomplete = autocomplete,
      order_id = order_id,
      location_id = location_id,
      team_member_id = team_member_id,
      reference_id = reference_id,
      note = note,
      revenue_association_tags = revenue_association_tags,
      geo_location = geo_location,
      device_details = device_details,
      square_product = square_product,
      fee_plan_product = fee_plan_product,
      peripheral_metadata = peripheral_metadata,
      customer_id = customer_id,
      accept_partial_authorization = accept_partial_authorization,
      buyer_email_address = buyer_email_address,
      billing_address = billing_address,
      shipping_address = shipping_address,
      auxiliary_info = auxiliary_info,
      refund_policy = refund_policy,
      is_debt_repayment = is_debt_repayment,
      terminal_checkout_id = terminal_checkout_id,
      unknownFields = unknownFields
    )
  }

  /**
   * Forward writer: ascending tags first, then the unknown fields appended last, the order the
   * reverse encode reproduces.
   */
  @Throws(IOException::class)
  override fun encode(writer: ProtoWriter, value: com.squareup.protos.connect.v2.CreatePaymentParams) {
    Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
    Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
    Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
    STRING.encodeWithTag(writer, 4, value.app_fee_location_id)
    STRING.encodeWithTag(writer, 5, value.delay_duration)
    STRING.encodeWithTag(writer, 6, value.delay_action)
    BOOL.encodeWithTag(writer, 7, value.autocomplete)
    STRING.encodeWithTag(writer, 8, value.order_id)
    STRING.encodeWithTag(writer, 9, value.location_id)
    STRING.encodeWithTag(writer, 10, value.team_member_id)
    STRING.encodeWithTag(writer, 11, value.reference_id)
    STRING.encodeWithTag(writer, 12, value.note)
    STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
    GeoLocation.ADAPTER.encodeWithTag(writer, 14, value.geo_location)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 15, value.device_details)
    STRING.encodeWithTag(writer, 16, value.square_product)
    STRING.encodeWithTag(writer, 17, value.fee_plan_product)
    PeripheralMetadata.ADAPTER.encodeWithTag(writer, 18, value.peripheral_metadata)
    STRING.encodeWithTag(writer, 19, value.customer_id)
    BOOL.encodeWithTag(writer, 20, value.accept_partial_authorization)
    STRING.encodeWithTag(writer, 21, value.buyer_email_address)
    Address.ADAPTER.encodeWithTag(writer, 22, value.billing_address)
    Address.ADAPTER.encodeWithTag(writer, 23, value.shipping_address)
    AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.auxiliary_info)
    RefundPolicy.ADAPTER.encodeWithTag(writer, 25, value.refund_policy)
    BOOL.encodeWithTag(writer, 26, value.is_debt_repayment)
    STRING.encodeWithTag(writer, 27, value.terminal_checkout_id)
    // Unknown fields go after every known tag, so a re-encoded message keeps unrecognised data
    // behind the known fields.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Nested messages and each auxiliary_info element are redacted by their own adapters, with null
   * ones left null. The buyer's email and both addresses become null whatever they held, and
   * unknownFields is emptied. Plain strings such as note, customer_id and reference_id, the
   * booleans and revenue_association_tags are copied unchanged.
   */
  override fun redact(value: com.squareup.protos.connect.v2.CreatePaymentParams): com.squareup.protos.connect.v2.CreatePaymentParams = value.copy(
    amount_money = value.amount_money?.let(Money.ADAPTER::redact), 
    tip_money = value.tip_money?.let(Money.ADAPTER::redact), 
    app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact), 
    geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact), 
    device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact), 
    peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact), 
    auxiliary_info = value.auxiliary_info.redactElements(AuxiliaryInfo.ADAPTER), 
    refund_policy = value.refund_policy?.let(RefundPolicy.ADAPTER::redact),
    buyer_email_address = null,
    billing_address = null,
    shipping_address = null,
    unknownFields = ByteString.EMPTY
  )
}

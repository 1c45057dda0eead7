/*
 * Converts DigitalWalletDetails to and from protobuf wire bytes with Wire. Sizing, forward
 * encoding, reverse encoding and decoding all share one field-number table: 1, 2, 3, 4, 5, 8, 10,
 * 11, 12 and 13. A changed or added field must use the same number in all four. redact derives a
 * copy in which every nested message is redacted and unknown bytes are dropped.
 */
package unnamed

import com.squareup.protos.connect.v2.CashAppDetails
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.protos.connect.v2.LightningDetails
import com.squareup.protos.connect.v2.MultiBrandDetails
import com.squareup.protos.connect.v2.PaypayDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/**
 * All arguments pass straight to ProtoAdapter; the caller picks the encoding, syntax and identity.
 */
internal class DigitalWalletDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<DigitalWalletDetails>,
  typeUrl: String?,
  syntax: Syntax,
  identity: DigitalWalletDetails?,
  sourceFile: String?
) : ProtoAdapter<DigitalWalletDetails>(fieldEncoding, type, typeUrl, syntax, identity,
    sourceFile) {
  /**
   * Starts from the byte length of the kept unknown fields. Each field then adds its tag, length
   * and payload, and a null field adds nothing.
   */
  override fun encodedSize(value: DigitalWalletDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.status)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.brand)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.statement_description)
    size += DeviceDetails.ADAPTER.encodedSizeWithTag(4, value.device_details)
    size += CashAppDetails.ADAPTER.encodedSizeWithTag(5, value.cash_app_details)
    size += PaypayDetails.ADAPTER.encodedSizeWithTag(8, value.paypay_details)
    size += LightningDetails.ADAPTER.encodedSizeWithTag(10, value.lightning_details)
    size += MultiBrandDetails.ADAPTER.encodedSizeWithTag(11, value.multi_brand_details)
    // Each Error in the list is counted as its own tag-12 entry, so an empty list adds 0.
    size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(12, value.errors)
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.entry_method)
    return size
  }

  /**
   * Fields go out in ascending tag order with unknown fields last, so unrecognised data from
   * decode is written back after the known fields.
   */
  override fun encode(writer: ProtoWriter, `value`: DigitalWalletDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_description)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.device_details)
    CashAppDetails.ADAPTER.encodeWithTag(writer, 5, value.cash_app_details)
    PaypayDetails.ADAPTER.encodeWithTag(writer, 8, value.paypay_details)
    LightningDetails.ADAPTER.encodeWithTag(writer, 10, value.lightning_details)
    MultiBrandDetails.ADAPTER.encodeWithTag(writer, 11, value.multi_brand_details)
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.errors)
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.entry_method)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills its output from the end backwards, so the calls run in reverse. The
   * unknown fields are written first here and still come out last, giving the same bytes as the
   * forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: DigitalWalletDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.entry_method)
    com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.errors)
    MultiBrandDetails.ADAPTER.encodeWithTag(writer, 11, value.multi_brand_details)
    LightningDetails.ADAPTER.encodeWithTag(writer, 10, value.lightning_details)
    PaypayDetails.ADAPTER.encodeWithTag(writer, 8, value.paypay_details)
    CashAppDetails.ADAPTER.encodeWithTag(writer, 5, value.cash_app_details)
    DeviceDetails.ADAPTER.encodeWithTag(writer, 4, value.device_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.statement_description)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.brand)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
  }

  override fun decode(reader: ProtoReader): DigitalWalletDetails {
    var status: String? = null
    var brand: String? = null
    var statement_description: String? = null
    var device_details: DeviceDetails? = null
    var cash_app_details: CashAppDetails? = null
    var paypay_details: PaypayDetails? = null
    var lightning_details: LightningDetails? = null
    var multi_brand_details: MultiBrandDetails? = null
    // errors grows with every tag-12 entry. For every other field a later occurrence replaces an
    // earlier one.
    val errors = ExceptionFactory.newArrayList<com.squareup.protos.connect.v2.resources.Error>(reader)
    var entry_method: String? = null
    // The token must be handed back to endMessageAndGetUnknownFields once the loop ends.
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      // -1 means the message's bytes are used up.
      if (tag == -1) break
      // Numbers outside the table, such as 6, 7 or 9, go to readUnknownField, which keeps their
      // bytes for unknownFields.
      when (tag) {
        1 -> status = ProtoAdapter.STRING.decode(reader)
        2 -> brand = ProtoAdapter.STRING.decode(reader)
        3 -> statement_description = ProtoAdapter.STRING.decode(reader)
        4 -> device_details = DeviceDetails.ADAPTER.decode(reader)
        5 -> cash_app_details = CashAppDetails.ADAPTER.decode(reader)
        8 -> paypay_details = PaypayDetails.ADAPTER.decode(reader)
        10 -> lightning_details = LightningDetails.ADAPTER.decode(reader)
        11 -> multi_brand_details = MultiBrandDetails.ADAPTER.decode(reader)
        12 -> errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader))
        13 -> entry_method = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DigitalWalletDetails(
      status = status,
      brand = brand,
      statement_description = statement_description,
      device_details = device_details,
      cash_app_details = cash_app_details,
      paypay_details = paypay_details,
      lightning_details = lightning_details,
      multi_brand_details = multi_brand_details,
      entry_method = entry_method,
      errors = errors,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * The strings status, brand, statement_description and entry_method are copied unchanged. Each
   * nested message goes through its own adapter's redact, with null staying null. Each Error is
   * redacted, and unknown fields are replaced by an empty ByteString.
   */
  override fun redact(`value`: DigitalWalletDetails): DigitalWalletDetails = value.copy(
    device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
    cash_app_details = value.cash_app_details?.let(CashAppDetails.ADAPTER::redact),
    paypay_details = value.paypay_details?.let(PaypayDetails.ADAPTER::redact),
    lightning_details = value.lightning_details?.let(LightningDetails.ADAPTER::redact),
    multi_brand_details = value.multi_brand_details?.let(MultiBrandDetails.ADAPTER::redact),
    errors = value.errors.redactElements(
        com.squareup.protos.connect.v2.resources.Error.ADAPTER),
    unknownFields = ByteString.EMPTY
  )
}

/*
 * Serializes, sizes, redacts and parses a protobuf message through Wire's ProtoAdapter contract.
 * Tags 1 to 6 are strings and tag 7 is a nested BillPayRecipientDetails. Both encode overloads
 * produce the same bytes: fields in tag order, followed by any unknown fields carried over from
 * decoding. encodedSize must add up exactly what encode writes, so a field added to encode,
 * encodedSize or decode has to be added to all of them under the same tag.
 */
package unnamed

import com.squareup.protos.connect.v2.BillPayPullDetails
import com.squareup.protos.connect.v2.BillPayRecipientDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class BillPayPullDetailsAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    typeUrl: String?,
    syntax: Syntax,
    identity: BillPayPullDetails?,
    sourceFile: String?,
) : ProtoAdapter<BillPayPullDetails>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * A ReverseProtoWriter builds output from the end backwards, so unknown fields are written first
   * and tags run 7 down to 1. The finished bytes then read tags 1 to 7 followed by the unknown
   * fields, matching the forward overload.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: BillPayPullDetails) {
    writer.writeBytes(value.unknownFields)
    BillPayRecipientDetails.ADAPTER.encodeWithTag(writer, 7, value.bill_pay_recipient_details)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.billpay_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.override_product_sub_category)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.override_message_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.override_pay_with_square_entry_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.override_category_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billpay_unit_token)
  }

  override fun encode(writer: ProtoWriter, `value`: BillPayPullDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.billpay_unit_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.override_category_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.override_pay_with_square_entry_method)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.override_message_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.override_product_sub_category)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.billpay_id)
    BillPayRecipientDetails.ADAPTER.encodeWithTag(writer, 7, value.bill_pay_recipient_details)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Starts from the raw unknown-field byte count and adds each field's tag-plus-payload size;
   * Wire's encodedSizeWithTag yields 0 for a null field, just as encodeWithTag writes nothing for
   * it.
   */
  override fun encodedSize(`value`: BillPayPullDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.billpay_unit_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.override_category_code)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.override_pay_with_square_entry_method)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.override_message_type)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.override_product_sub_category)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.billpay_id)
    size += BillPayRecipientDetails.ADAPTER.encodedSizeWithTag(7, value.bill_pay_recipient_details)
    return size
  }

  /**
   * Only the nested recipient details go through their own adapter's redaction; the six strings
   * are copied unchanged and unknown fields are dropped.
   */
  override fun redact(`value`: BillPayPullDetails): BillPayPullDetails = value.copy(
    bill_pay_recipient_details = value.bill_pay_recipient_details?.let(BillPayRecipientDetails.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )

  override fun decode(reader: ProtoReader): BillPayPullDetails {
    var billpay_unit_token: String? = null
    var override_category_code: String? = null
    var override_pay_with_square_entry_method: String? = null
    var override_message_type: String? = null
    var override_product_sub_category: String? = null
    var billpay_id: String? = null
    var bill_pay_recipient_details: BillPayRecipientDetails? = null
    // forEachTag returns the bytes of every tag that the when block hands to readUnknownField, and
    // these become the result's unknownFields so that re-encoding keeps them.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a tag appears more than once, each later value overwrites the earlier one; for tag 7
        // this replaces the nested message rather than merging it.
        1 -> billpay_unit_token = ProtoAdapter.STRING.decode(reader)
        2 -> override_category_code = ProtoAdapter.STRING.decode(reader)
        3 -> override_pay_with_square_entry_method = ProtoAdapter.STRING.decode(reader)
        4 -> override_message_type = ProtoAdapter.STRING.decode(reader)
        5 -> override_product_sub_category = ProtoAdapter.STRING.decode(reader)
        6 -> billpay_id = ProtoAdapter.STRING.decode(reader)
        7 -> bill_pay_recipient_details = BillPayRecipientDetails.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return BillPayPullDetails(
      billpay_unit_token = billpay_unit_token,
      override_category_code = override_category_code,
      override_pay_with_square_entry_method = override_pay_with_square_entry_method,
      override_message_type = override_message_type,
      override_product_sub_category = override_product_sub_category,
      billpay_id = billpay_id,
      bill_pay_recipient_details = bill_pay_recipient_details,
      unknownFields = unknownFields
    )
  }
}

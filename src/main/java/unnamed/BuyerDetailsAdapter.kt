/*
 * Converts BuyerDetails to and from protobuf wire bytes. Its one field, cash_app_customer at tag
 * 1, is sized, written, read and redacted through CashAppCustomer.ADAPTER. Tags the adapter does
 * not know are kept as raw bytes through decode and re-encode. encodedSize must match both encode
 * methods byte for byte.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [BuyerDetails]: fields in tag order, unknown fields kept on decode. */
public class BuyerDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: BuyerDetails?,
  sourceFile: String?,
) : ProtoAdapter<BuyerDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Worked example: 3 unknown bytes plus a 10-byte customer give 3 + 1 key byte + 1 length byte +
   * 10 = 15; a null customer adds 0.
   */
  override fun encodedSize(value: BuyerDetails): Int {
    var size = value.unknownFields.size
    size += com.squareup.protos.connect.v2.CashAppCustomer.ADAPTER.encodedSizeWithTag(1, value.cash_app_customer)
    return size
  }

  override fun encode(writer: ProtoWriter, value: BuyerDetails) {
    com.squareup.protos.connect.v2.CashAppCustomer.ADAPTER.encodeWithTag(writer, 1, value.cash_app_customer)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: BuyerDetails) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.connect.v2.CashAppCustomer.ADAPTER.encodeWithTag(writer, 1, value.cash_app_customer)
  }

  override fun decode(reader: ProtoReader): BuyerDetails {
    var cash_app_customer: CashAppCustomer? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 overwrites the earlier value, so the last one wins; with no tag 1 the
        // field stays null.
        1 -> cash_app_customer = com.squareup.protos.connect.v2.CashAppCustomer.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return BuyerDetails(
      cash_app_customer = cash_app_customer,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: BuyerDetails): BuyerDetails {
    // A null customer stays null, and any unknown fields are emptied.
    return value.copy(
      cash_app_customer = value.cash_app_customer?.let(com.squareup.protos.connect.v2.CashAppCustomer.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}

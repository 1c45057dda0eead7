/*
 * Converts OpenBankingDetails, which holds three optional strings under tags 1 to 3, to and from
 * protobuf wire bytes. encodedSize and both encode overloads must list the same fields with the
 * same tags, because a writer uses the size as the length prefix when this message is nested.
 * decode rebuilds the message, and redact returns a copy without resource_token and without the
 * unknown bytes.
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

/** Wire adapter of [OpenBankingDetails]: fields in tag order, unknown fields kept on decode. */
public class OpenBankingDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: OpenBankingDetails?,
  sourceFile: String?,
) : ProtoAdapter<OpenBankingDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: OpenBankingDetails): Int {
    // Unknown bytes are written back verbatim, so they count at their raw length. A null string
    // adds 0, and "abc" under tag 1 adds 5: key 10, one length byte and three content bytes.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_authorized_at)
    return size
  }

  override fun encode(writer: ProtoWriter, value: OpenBankingDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_authorized_at)
    // Unknown bytes go after the known fields, so a decoded message re-encodes with them last.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: OpenBankingDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_authorized_at)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
  }

  override fun decode(reader: ProtoReader): OpenBankingDetails {
    var transaction_id: String? = null
    var resource_token: String? = null
    var buyer_authorized_at: String? = null
    // forEachTag reads until the message ends and returns the bytes that readUnknownField
    // collected. If a tag appears twice, the later value replaces the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> transaction_id = ProtoAdapter.STRING.decode(reader)
        2 -> resource_token = ProtoAdapter.STRING.decode(reader)
        3 -> buyer_authorized_at = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return OpenBankingDetails(
      transaction_id = transaction_id,
      resource_token = resource_token,
      buyer_authorized_at = buyer_authorized_at,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: OpenBankingDetails): OpenBankingDetails {
    // transaction_id and buyer_authorized_at stay as they are, and only these two fields change.
    return value.copy(
      resource_token = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}

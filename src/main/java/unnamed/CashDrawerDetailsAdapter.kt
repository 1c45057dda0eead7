/*
 * Converts CashDrawerDetails, a shift id and a client event id stored as strings at tags 1 and 2,
 * to and from the protobuf wire format for Wire. encodedSize, both encode methods and decode use
 * the same two tags, so a tag change must be made in all four.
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

/** Wire adapter of [CashDrawerDetails]: fields in tag order, unknown fields kept on decode. */
public class CashDrawerDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CashDrawerDetails?,
  sourceFile: String?,
) : ProtoAdapter<CashDrawerDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CashDrawerDetails): Int {
    // The size starts with the retained unknown bytes, and each null string adds zero.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.shift_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_event_id)
    return size
  }

  override fun encode(writer: ProtoWriter, value: CashDrawerDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shift_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_event_id)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: CashDrawerDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_event_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shift_id)
  }

  override fun decode(reader: ProtoReader): CashDrawerDetails {
    var shift_id: String? = null
    var client_event_id: String? = null
    // Tags are read in whatever order the sender wrote them. The when assigns by tag, so input
    // order does not matter, and a repeated tag keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> shift_id = ProtoAdapter.STRING.decode(reader)
        2 -> client_event_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CashDrawerDetails(
      shift_id = shift_id,
      client_event_id = client_event_id,
      unknownFields = unknownFields,
    )
  }

  /**
   * Both string fields are kept as they are; only the unknown fields are cleared.
   */
  override fun redact(value: CashDrawerDetails): CashDrawerDetails {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

/*
 * Serializes and parses ACHDetails messages for Wire. encodedSize predicts the bytes that the
 * forward encode writes, and the two encode methods emit the same three string fields from
 * opposite ends. decode rebuilds the message, and redact clears the routing number.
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

/** Wire adapter of [ACHDetails]: fields in tag order, unknown fields kept on decode. */
public class ACHDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ACHDetails?,
  sourceFile: String?,
) : ProtoAdapter<ACHDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: ACHDetails): Int {
    // The kept unknown bytes count toward the size, so a decoded and re-encoded message keeps
    // them. Adding a field means adding it here, to both encode methods and to decode.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.routing_number)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_number_suffix)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_type)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ACHDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.routing_number)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_number_suffix)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_type)
    // Unknown fields are written after tag 3, which is the same order the reverse writer's
    // prepending produces.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: ACHDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_type)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_number_suffix)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.routing_number)
  }

  override fun decode(reader: ProtoReader): ACHDetails {
    var routing_number: String? = null
    var account_number_suffix: String? = null
    var account_type: String? = null
    // forEachTag reads until the message ends and returns the bytes of every field passed to
    // readUnknownField, so tags other than 1 to 3 survive in unknownFields. A repeated tag keeps
    // its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> routing_number = ProtoAdapter.STRING.decode(reader)
        2 -> account_number_suffix = ProtoAdapter.STRING.decode(reader)
        3 -> account_type = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ACHDetails(
      routing_number = routing_number,
      account_number_suffix = account_number_suffix,
      account_type = account_type,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: ACHDetails): ACHDetails {
    // Only routing_number is cleared: account_number_suffix and account_type stay as they were,
    // and the unknown fields are dropped.
    return value.copy(
      routing_number = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}

/*
 * Sizes, encodes, decodes and redacts the one-field ReasonFailedPrerequisite message in protobuf.
 * encodedSize and both encode overloads must agree byte for byte, because the length prefix of an
 * enclosing message comes from encodedSize. Decode keeps every tag it does not know, so a
 * re-encode passes it through.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [ReasonFailedPrerequisite]: fields in tag order, unknown fields kept on decode. */
public class ReasonFailedPrerequisiteAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ReasonFailedPrerequisite?,
  sourceFile: String?,
) : ProtoAdapter<ReasonFailedPrerequisite>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: ReasonFailedPrerequisite): Int {
    // Unknown fields count at their raw byte length, as read. A null name adds 0, so a message
    // with no name and no unknown fields sizes 0.
    var size = value.unknownFields.size
    // A 3-character name at tag 1 takes 1 tag byte + 1 length byte + 3 = 5 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prerequisite_name)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ReasonFailedPrerequisite) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prerequisite_name)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: ReasonFailedPrerequisite) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prerequisite_name)
  }

  override fun decode(reader: ProtoReader): ReasonFailedPrerequisite {
    var prerequisite_name: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 overwrites the earlier value, so the last one read wins.
        1 -> prerequisite_name = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ReasonFailedPrerequisite(
      prerequisite_name = prerequisite_name,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: ReasonFailedPrerequisite): ReasonFailedPrerequisite {
    // Only the unknown fields are dropped; prerequisite_name is kept as is.
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

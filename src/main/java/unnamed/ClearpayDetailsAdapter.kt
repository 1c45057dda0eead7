/*
 * Sizes, writes, reads and redacts ClearpayDetails on the protobuf wire, whose only field is
 * email_address under tag 1. decode reads through Wire's forEachTag, which loops to the message
 * end and returns the unknown fields it gathered.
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

/** Wire adapter of [ClearpayDetails]: fields in tag order, unknown fields kept on decode. */
public class ClearpayDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: ClearpayDetails?,
  sourceFile: String?,
) : ProtoAdapter<ClearpayDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: ClearpayDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email_address)
    return size
  }

  override fun encode(writer: ProtoWriter, value: ClearpayDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: ClearpayDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
  }

  override fun decode(reader: ProtoReader): ClearpayDetails {
    var email_address: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 keeps its last value; every other tag is kept as an unknown field.
        1 -> email_address = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ClearpayDetails(
      email_address = email_address,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: ClearpayDetails): ClearpayDetails {
    // Redaction clears the email address, the one field, and drops unknown fields, leaving an
    // empty message.
    return value.copy(
      email_address = null,
      unknownFields = ByteString.EMPTY,
    )
  }
}

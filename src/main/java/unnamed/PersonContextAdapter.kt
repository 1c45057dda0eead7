/*
 * Converts PersonContext to and from Wire's encoding: one optional string, person_token, at tag 1,
 * with any other tags kept as unknown bytes.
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

/** Wire adapter of [PersonContext]: fields in tag order, unknown fields kept on decode. */
public class PersonContextAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PersonContext?,
  sourceFile: String?,
) : ProtoAdapter<PersonContext>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PersonContext): Int {
    // Unknown bytes count toward the size because both encoders write them back; a null token adds
    // 0.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PersonContext) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PersonContext) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
  }

  override fun decode(reader: ProtoReader): PersonContext {
    var person_token: String? = null
    // forEachTag loops until the message ends and returns the bytes of every tag handed to
    // readUnknownField; a repeated tag 1 keeps only its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> person_token = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PersonContext(
      person_token = person_token,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PersonContext): PersonContext {
    // Only the unknown bytes are cleared; person_token is copied as it is.
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

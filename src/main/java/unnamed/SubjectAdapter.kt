/*
 * Converts a Subject of six optional string tokens to and from the protobuf wire format under
 * Wire's ProtoAdapter contract. encodedSize must report exactly the bytes that either encode
 * overload writes, because callers size a buffer or length prefix from it, so all three methods
 * must list the same six tags. decode rebuilds a Subject from tags in any order, and redact
 * derives a copy.
 */
package unnamed

import com.squareup.protos.unifiedeventing.messages.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [Subject]: fields in tag order, unknown fields kept on decode. */
public class SubjectAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Subject?,
  sourceFile: String?,
) : ProtoAdapter<Subject>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: Subject): Int {
    // Unknown fields are counted first because both encoders write them back verbatim, after the
    // known fields going forward and before them in reverse.
    var size = value.unknownFields.size
    // A null token adds nothing. A set one costs a key byte, a length varint and its UTF-8 bytes:
    // for example, person_token "abc" at tag 1 adds 1 + 1 + 3 = 5.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.anonymous_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.employment_token)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.credential_token)
    return size
  }

  override fun encode(writer: ProtoWriter, value: Subject) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anonymous_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employment_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.credential_token)
    // Unknown fields collected by decode land here, after every known tag, so a decode-then-encode
    // round trip keeps them.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: Subject) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.credential_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employment_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anonymous_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
  }

  override fun decode(reader: ProtoReader): Subject {
    var person_token: String? = null
    var merchant_token: String? = null
    var unit_token: String? = null
    var anonymous_token: String? = null
    var employment_token: String? = null
    var credential_token: String? = null
    // forEachTag opens the message, calls the block for each tag until the end and returns the
    // unknown fields it gathered. A tag seen twice overwrites the earlier value, so the last one
    // wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> person_token = ProtoAdapter.STRING.decode(reader)
        2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
        3 -> unit_token = ProtoAdapter.STRING.decode(reader)
        4 -> anonymous_token = ProtoAdapter.STRING.decode(reader)
        5 -> employment_token = ProtoAdapter.STRING.decode(reader)
        6 -> credential_token = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Subject(
      person_token = person_token,
      merchant_token = merchant_token,
      unit_token = unit_token,
      anonymous_token = anonymous_token,
      employment_token = employment_token,
      credential_token = credential_token,
      unknownFields = unknownFields,
    )
  }

  /**
   * Keeps all six tokens and drops only the unknown fields.
   */
  override fun redact(value: Subject): Subject {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

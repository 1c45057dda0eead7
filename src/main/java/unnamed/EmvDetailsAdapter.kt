/*
 * Converts EmvDetails, which holds two optional strings at tags 1 and 2, to and from protobuf wire
 * bytes using Wire's built-in STRING adapter. encodedSize, both encode overloads and decode must
 * use the same tag for each field; changing a number in only one place breaks round trips. redact
 * keeps both strings and clears only the unknown fields.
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

/** Wire adapter of [EmvDetails]: fields in tag order, unknown fields kept on decode. */
public class EmvDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: EmvDetails?,
  sourceFile: String?,
) : ProtoAdapter<EmvDetails>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * A null string counts 0. A set string counts its key byte, its length varint and its UTF-8
   * bytes. For example, authorization_response_code "00" adds 1 + 1 + 2 = 4.
   */
  override fun encodedSize(value: EmvDetails): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ptag_issuer_pin_request)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.authorization_response_code)
    return size
  }

  override fun encode(writer: ProtoWriter, value: EmvDetails) {
    // Forward writing emits tag 1, then tag 2, then the unknown bytes, the mirror of the reverse
    // overload.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ptag_issuer_pin_request)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authorization_response_code)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: EmvDetails) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.authorization_response_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ptag_issuer_pin_request)
  }

  override fun decode(reader: ProtoReader): EmvDetails {
    var ptag_issuer_pin_request: String? = null
    var authorization_response_code: String? = null
    // Tags may arrive in any order. A tag that never appears leaves its field null, and unmatched
    // tags come back in the returned ByteString.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> ptag_issuer_pin_request = ProtoAdapter.STRING.decode(reader)
        2 -> authorization_response_code = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return EmvDetails(
      ptag_issuer_pin_request = ptag_issuer_pin_request,
      authorization_response_code = authorization_response_code,
      unknownFields = unknownFields,
    )
  }

  /**
   * Neither string is altered here, so a redacted copy still carries both values.
   */
  override fun redact(value: EmvDetails): EmvDetails {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

/*
 * Converts a SwipeTranslationResponse, whose one known field is a bytes payload at tag 1, to and
 * from the wire format. The size count and both encoders have to agree on every byte. decode keeps
 * unrecognised tags as unknown fields, and redact drops only those.
 */
package unnamed

import com.squareup.protos.enigma.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [SwipeTranslationResponse]: fields in tag order, unknown fields kept on decode. */
public class SwipeTranslationResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SwipeTranslationResponse?,
  sourceFile: String?,
) : ProtoAdapter<SwipeTranslationResponse>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: SwipeTranslationResponse): Int {
    var size = value.unknownFields.size
    // Wire sizes a null payload as zero bytes, so an empty response costs only its unknown fields.
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.payload)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SwipeTranslationResponse) {
    // The known field is written first, then the unknown fields decode kept, in the same order
    // encodedSize assumes.
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: SwipeTranslationResponse) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
  }

  override fun decode(reader: ProtoReader): SwipeTranslationResponse {
    var payload: ByteString? = null
    // Unknown tags are read into the byte string forEachTag returns, so they survive a decode and
    // encode round trip.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 overwrites the earlier value, so the last occurrence is the one kept.
        1 -> payload = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SwipeTranslationResponse(
      payload = payload,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only the unknown fields are emptied here; the payload bytes remain.
   */
  override fun redact(value: SwipeTranslationResponse): SwipeTranslationResponse {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

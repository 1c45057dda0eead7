/*
 * Converts a SwipeTranslationRequest, whose one known field is a bytes payload at tag 1, to and
 * from the wire format. encodedSize and both encoders must count and write the same bytes. decode
 * rebuilds the message from whatever tags arrive, and redact clears only the unknown fields.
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

/** Wire adapter of [SwipeTranslationRequest]: fields in tag order, unknown fields kept on decode. */
public class SwipeTranslationRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SwipeTranslationRequest?,
  sourceFile: String?,
) : ProtoAdapter<SwipeTranslationRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: SwipeTranslationRequest): Int {
    var size = value.unknownFields.size
    // A null payload adds nothing, since Wire sizes a null value as zero bytes.
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.payload)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SwipeTranslationRequest) {
    // Tag 1 is written before the kept unknown fields, matching the size counted above.
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: SwipeTranslationRequest) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
  }

  override fun decode(reader: ProtoReader): SwipeTranslationRequest {
    var payload: ByteString? = null
    // forEachTag collects the fields passed to readUnknownField and returns them as bytes.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, each read overwrites payload, so the last one wins.
        1 -> payload = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SwipeTranslationRequest(
      payload = payload,
      unknownFields = unknownFields,
    )
  }

  /**
   * The payload is left as it is; only the unknown fields are replaced with empty bytes.
   */
  override fun redact(value: SwipeTranslationRequest): SwipeTranslationRequest {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

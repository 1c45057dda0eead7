/*
 * Converts a message with one 64-bit integer, the key size in bits at tag 1, to and from the
 * protobuf wire format. Tags it does not recognise are kept as raw bytes and written back after
 * the size.
 */
package unnamed

import com.squareup.protos.hieroglyph.PublicKeyConfig
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class PublicKeyConfigAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  defaultValue: Any?,
  sourceFile: String?
) : ProtoAdapter<PublicKeyConfig>(
  encoding,
  type,
  typeUrl,
  syntax,
  defaultValue as PublicKeyConfig?,
  sourceFile
) {
  /**
   * The reverse writer puts later writes first, so the unknown bytes written first end up after
   * tag 1. This matches the forward encode order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: PublicKeyConfig) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.size_bits)
  }

  override fun encode(writer: ProtoWriter, `value`: PublicKeyConfig) {
    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.size_bits)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This has to match the bytes either encode writes: the unknown bytes plus the tagged varint.
   * For example, size_bits 2048 takes one tag byte and two varint bytes, so 3 bytes.
   */
  override fun encodedSize(`value`: PublicKeyConfig): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.size_bits)
    return size
  }

  /**
   * Redaction drops only the unknown bytes; size_bits is kept.
   */
  override fun redact(`value`: PublicKeyConfig): PublicKeyConfig = value.copy(
    unknownFields = ByteString.EMPTY
  )

  override fun decode(reader: ProtoReader): PublicKeyConfig {
    // Stays null when tag 1 is absent; a repeated tag 1 keeps the last value read.
    var size_bits: Long? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> size_bits = ProtoAdapter.INT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PublicKeyConfig(
      size_bits = size_bits,
      unknownFields = unknownFields
    )
  }
}

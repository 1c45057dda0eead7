/*
 * Encodes, decodes, sizes and redacts MultipassSessionUserContext in protobuf wire format, with
 * default_type as field 1 (a UserContextType enum) and device as field 2 (a SquareMobileDevice
 * message), handing each field to that type's own adapter and carrying unrecognized fields in
 * unknownFields.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * An adapter used for encoding and decoding
 * [MultipassSessionUserContext] instances
 */
@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "UNCHECKED_CAST")
class MultipassSessionUserContextAdapter(
  `encoding`: FieldEncoding,
  `type`: KClass<*>?,
  `typeUrl`: String?,
  `syntax`: Syntax,
  value: MultipassSessionUserContext?,
  `name`: String?
) : ProtoAdapter<MultipassSessionUserContext>(`encoding`, `type`, `typeUrl`, `syntax`, `value`,
    `name`) {
  /**
   * The reverse writer fills its buffer back to front, so fields go in descending order here
   * (unknown fields, then 2, then 1) to give the same byte order as the forward encode below.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: MultipassSessionUserContext) {
    writer.writeBytes(value.unknownFields)
    SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.device)
    UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_type)
  }

  override fun decode(reader: ProtoReader): MultipassSessionUserContext {
    var default_type: UserContextType? = null
    var device: SquareMobileDevice? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> try {
          default_type = UserContextType.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // An enum number with no matching constant is kept as an unknown varint field instead of
          // failing, so it survives a decode and re-encode round trip while default_type stays
          // null.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // A repeated tag overwrites the earlier value, so the last occurrence wins; fields that
        // never appear stay null.
        2 -> device = SquareMobileDevice.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MultipassSessionUserContext(
      default_type = default_type, 
      device = device, 
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: MultipassSessionUserContext) {
    UserContextType.ADAPTER.encodeWithTag(writer, 1, value.default_type)
    SquareMobileDevice.ADAPTER.encodeWithTag(writer, 2, value.device)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(`value`: MultipassSessionUserContext): Int {
    var size = value.unknownFields.size
    size += UserContextType.ADAPTER.encodedSizeWithTag(1, value.default_type)
    size += SquareMobileDevice.ADAPTER.encodedSizeWithTag(2, value.device)
    return size
  }

  /**
   * Redaction runs device through its own adapter's redact and drops the unknown fields;
   * default_type is copied unchanged.
   */
  override fun redact(`value`: MultipassSessionUserContext): MultipassSessionUserContext =
      value.copy(
    device = value.device?.let(SquareMobileDevice.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}

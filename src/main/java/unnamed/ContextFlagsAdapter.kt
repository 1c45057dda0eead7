/*
 * Converts ContextFlags to and from the protobuf wire format, with the device flags under tag 1
 * and the multipass group under tag 2, each through its own adapter. The size method and both
 * encoders must cover the same fields. Decode gathers the tags into nullable locals and builds the
 * message once the input ends.
 */
package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.ContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of ContextFlags: fields in tag order, unknown fields kept on decode. */
public class ContextFlagsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ContextFlags>(fieldEncoding, type, typeUrl, syntax, identity as ContextFlags?, sourceFile) {
  override fun encodedSize(`value`: ContextFlags): Int {
    // Starts from the bytes of fields this adapter didn't recognize, and a null field adds
    // nothing; with only a multipass group of N bytes, the size is 1 key byte, plus the length
    // varint, plus N.
    var size = value.unknownFields.size
    size += DeviceContextFlags.ADAPTER.encodedSizeWithTag(1, value.device_flags)
    size += MultipassGroup.ADAPTER.encodedSizeWithTag(2, value.multipass_group)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ContextFlags) {
    DeviceContextFlags.ADAPTER.encodeWithTag(writer, 1, value.device_flags)
    MultipassGroup.ADAPTER.encodeWithTag(writer, 2, value.multipass_group)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ContextFlags) {
    writer.writeBytes(value.unknownFields)
    MultipassGroup.ADAPTER.encodeWithTag(writer, 2, value.multipass_group)
    DeviceContextFlags.ADAPTER.encodeWithTag(writer, 1, value.device_flags)
  }

  override fun decode(reader: ProtoReader): ContextFlags {
    var device_flags: DeviceContextFlags? = null
    var multipass_group: MultipassGroup? = null
    // forEachTag hands back the unknown fields that readUnknownField kept; a tag seen twice keeps
    // the value read last.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> device_flags = DeviceContextFlags.ADAPTER.decode(reader)
        2 -> multipass_group = MultipassGroup.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ContextFlags(
      device_flags = device_flags,
      multipass_group = multipass_group,
      unknownFields = unknownFields,
    )
  }

  /**
   * Redacts each nested message through its own adapter and drops the unknown fields, since this
   * adapter can't tell what they hold.
   */
  override fun redact(`value`: ContextFlags): ContextFlags = value.copy(
    device_flags = value.device_flags?.let(DeviceContextFlags.ADAPTER::redact),
    multipass_group = value.multipass_group?.let(MultipassGroup.ADAPTER::redact),
    unknownFields = ByteString.EMPTY,
  )
}

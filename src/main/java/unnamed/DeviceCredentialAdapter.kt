/*
 * Handles a DeviceCredential message that has no known fields. Every tag read is kept as unknown
 * bytes, the size is just their byte count, and both encoders write those bytes unchanged.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [DeviceCredential]: fields in tag order, unknown fields kept on decode. */
public class DeviceCredentialAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: DeviceCredential?,
  sourceFile: String?,
) : ProtoAdapter<DeviceCredential>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: DeviceCredential): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, value: DeviceCredential) {
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: DeviceCredential) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): DeviceCredential {
    // The when has only an else branch, so every tag, whatever its number, goes to
    // readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        else -> reader.readUnknownField(tag)
      }
    }
    // The constructor receives nothing but the collected unknown bytes.
    return DeviceCredential(
      unknownFields = unknownFields,
    )
  }

  /**
   * Unknown fields are the whole content, so redaction leaves an empty DeviceCredential.
   */
  override fun redact(value: DeviceCredential): DeviceCredential {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

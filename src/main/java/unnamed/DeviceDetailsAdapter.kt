/*
 * Wire ProtoAdapter that turns DeviceDetails messages into protobuf bytes and back, with device_id
 * on tag 1, device_name on 2, device_installation_id on 3 and device_credential on 4. The two
 * encode methods write the same fields in mirrored order, so both produce the same bytes.
 * encodedSize adds up the same fields. decode keeps unrecognised tags as unknown fields, and
 * redact strips the identifiers.
 */
package unnamed

import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.DeviceDetails
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

public class DeviceDetailsAdapter(
  encoding: FieldEncoding,
  messageType: KClass<DeviceDetails>,
  typeUrl: String?,
  syntax: Syntax,
  identity: DeviceDetails?,
  sourceFile: String?,
) : ProtoAdapter<DeviceDetails>(
  encoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * A reverse writer fills its buffer from the end, so the steps run unknown fields, 4, 2, 3, 1,
   * which yields the forward byte order 1, 3, 2, 4, unknown.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: DeviceDetails) {
    writer.writeBytes(value.unknownFields)
    DeviceCredential.ADAPTER.encodeWithTag(writer, 4, value.device_credential)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_name)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_installation_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
  }

  override fun encode(writer: ProtoWriter, `value`: DeviceDetails) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_installation_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_name)
    DeviceCredential.ADAPTER.encodeWithTag(writer, 4, value.device_credential)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Starts from the retained unknown-field byte count and adds each field's tagged size; the order
   * of additions does not change the total.
   */
  override fun encodedSize(`value`: DeviceDetails): Int {
    val size = value.unknownFields.size
    var tmp = ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id) + size
    tmp = ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_installation_id) + tmp
    tmp = ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_name) + tmp
    tmp = DeviceCredential.ADAPTER.encodedSizeWithTag(4, value.device_credential) + tmp
    return tmp
  }

  override fun decode(reader: ProtoReader): DeviceDetails {
    var device_id: String? = null
    var device_name: String? = null
    var device_installation_id: String? = null
    var device_credential: DeviceCredential? = null
    // The token from beginMessage must be passed to endMessageAndGetUnknownFields below; any field
    // missing from the input stays null.
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 at the end of the message; any other unrecognised tag is read into the
      // unknown-field buffer instead of failing the decode.
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> device_id = ProtoAdapter.STRING.decode(reader)
        2 -> device_name = ProtoAdapter.STRING.decode(reader)
        3 -> device_installation_id = ProtoAdapter.STRING.decode(reader)
        4 -> device_credential = DeviceCredential.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    // Arguments go by position as id, installation id, name, credential, which is not tag order.
    return DeviceDetails(
      device_id, device_installation_id, device_name, device_credential, unknownFields
    )
  }

  /**
   * Nulls both identifiers and drops unknown fields, keeps device_name, and redacts the nested
   * credential only when one is present.
   */
  override fun redact(`value`: DeviceDetails): DeviceDetails = value.copy(
    device_id = null,
    device_installation_id = null,
    device_credential = value.device_credential?.let(DeviceCredential.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}

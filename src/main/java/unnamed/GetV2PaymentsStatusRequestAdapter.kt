/*
 * Encodes and decodes GetV2PaymentsStatusRequest in protobuf form through Wire. Its only known
 * field is client_id, a repeated string under tag 1. Both encoders produce the same bytes: the ids
 * followed by unknown fields, with the reverse writer writing in the opposite order to get there.
 */
package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

class GetV2PaymentsStatusRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetV2PaymentsStatusRequest?,
  name: String,
) : ProtoAdapter<GetV2PaymentsStatusRequest>(fieldEncoding, type, typeUrl, syntax, identity, name) {
  override fun encode(writer: ProtoWriter, `value`: GetV2PaymentsStatusRequest) {
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.client_id)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: GetV2PaymentsStatusRequest) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.client_id)
  }

  override fun decode(reader: ProtoReader): GetV2PaymentsStatusRequest {
    val client_id = mutableListOf<String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 occurrence appends one id, so three ids on the wire decode to a three-element
        // list in wire order. Any other tag is kept as an unknown field.
        1 -> client_id.add(ProtoAdapter.STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return GetV2PaymentsStatusRequest(
      client_id = client_id,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: GetV2PaymentsStatusRequest): Int {
    var size = value.unknownFields.size
    // For each id, the size adds a tag byte, a length prefix and the UTF-8 bytes; for example, the
    // id "ab" adds 1 + 1 + 2 = 4.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.client_id)
    return size
  }

  /**
   * Only unknown fields are removed; the client ids are kept.
   */
  override fun redact(`value`: GetV2PaymentsStatusRequest): GetV2PaymentsStatusRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}

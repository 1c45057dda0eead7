/*
 * Converts GetV2PaymentsServiceStatusRequest, which declares no fields, to and from the protobuf
 * wire format with Wire. decode keeps every tag it reads as an unknown field, and both encoders
 * write just those bytes back. redact clears them, leaving an empty message.
 */
package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [GetV2PaymentsServiceStatusRequest]: fields in tag order, unknown fields kept on decode. */
public class GetV2PaymentsServiceStatusRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: GetV2PaymentsServiceStatusRequest?,
  sourceFile: String?,
) : ProtoAdapter<GetV2PaymentsServiceStatusRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * With no declared fields, the size is exactly the byte count of the unknown fields, which is 0
   * for an empty message.
   */
  override fun encodedSize(value: GetV2PaymentsServiceStatusRequest): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, value: GetV2PaymentsServiceStatusRequest) {
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: GetV2PaymentsServiceStatusRequest) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): GetV2PaymentsServiceStatusRequest {
    // The when has only an else branch, so every tag goes to readUnknownField and ends up in
    // unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        else -> reader.readUnknownField(tag)
      }
    }
    return GetV2PaymentsServiceStatusRequest(
      unknownFields = unknownFields,
    )
  }

  /**
   * Once the unknown fields are cleared nothing remains, so every redacted value encodes to zero
   * bytes.
   */
  override fun redact(value: GetV2PaymentsServiceStatusRequest): GetV2PaymentsServiceStatusRequest {
    return value.copy(
      unknownFields = ByteString.EMPTY,
    )
  }
}

/*
 * Converts GetV2PaymentsStatusResponse to and from the protobuf wire format with Wire; its one
 * declared field, tag 1, is a repeated list of GetV2PaymentStatusResult. The two encoders write
 * the list and the unknown fields in mirrored order, so their bytes match. decode appends one
 * result per tag-1 entry and keeps other tags as unknown fields. redact redacts each result and
 * drops the unknown fields.
 */
package unnamed

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of GetV2PaymentsStatusResponse: fields in tag order, unknown fields kept on decode. */
public class GetV2PaymentsStatusResponseAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<GetV2PaymentsStatusResponse>(fieldEncoding, type, typeUrl, syntax, identity as GetV2PaymentsStatusResponse?, sourceFile) {
  override fun encodedSize(`value`: GetV2PaymentsStatusResponse): Int {
    var size = value.unknownFields.size
    // Each result adds its tag, its length prefix and its payload. For example, with three results
    // and no unknown fields, the size is the sum of those three entries.
    size += GetV2PaymentStatusResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment_status_result)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: GetV2PaymentsStatusResponse) {
    // The results go out one entry per element, before the unknown fields, and an empty list
    // writes nothing.
    GetV2PaymentStatusResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_status_result)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: GetV2PaymentsStatusResponse) {
    writer.writeBytes(value.unknownFields)
    GetV2PaymentStatusResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_status_result)
  }

  override fun decode(reader: ProtoReader): GetV2PaymentsStatusResponse {
    // Starts empty, so a response without tag 1 decodes to an empty list rather than null.
    val payment_status_result = mutableListOf<GetV2PaymentStatusResult>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Each tag-1 entry is decoded as a full GetV2PaymentStatusResult and appended, which keeps
        // the input order.
        1 -> payment_status_result.add(GetV2PaymentStatusResult.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return GetV2PaymentsStatusResponse(
      payment_status_result = payment_status_result,
      unknownFields = unknownFields,
    )
  }

  /**
   * Each result passes through the redact of GetV2PaymentStatusResult.ADAPTER, and the unknown
   * fields become ByteString.EMPTY.
   */
  override fun redact(`value`: GetV2PaymentsStatusResponse): GetV2PaymentsStatusResponse = value.copy(
    payment_status_result = value.payment_status_result.redactElements(GetV2PaymentStatusResult.ADAPTER),
    unknownFields = ByteString.EMPTY,
  )
}

/*
 * Converts CancelPaymentRequest messages to and from protobuf wire bytes, with payment_id as
 * string field 1. decode collects field 1 and keeps any other tags as unknown-field bytes, which
 * both encode paths write back so unrecognized data round-trips; encodedSize adds the same two
 * parts.
 */
package unnamed

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class CancelPaymentRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: CancelPaymentRequest?,
  sourceFile: String?
) : ProtoAdapter<CancelPaymentRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: CancelPaymentRequest): Int = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)

  override fun decode(reader: ProtoReader): CancelPaymentRequest {
    var payment_id: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CancelPaymentRequest(payment_id,
      unknownFields)
  }

  override fun encode(writer: ProtoWriter, `value`: CancelPaymentRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so unknown fields are written first to land
   * after field 1, matching the forward encoder's byte order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: CancelPaymentRequest) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
  }

  /**
   * Redaction only drops unknown fields; payment_id is kept.
   */
  override fun redact(`value`: CancelPaymentRequest): CancelPaymentRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}

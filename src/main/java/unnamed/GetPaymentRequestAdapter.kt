/*
 * Wire adapter that reads and writes a GetPaymentRequest as one string field, payment_id under tag
 * 1, and carries through any other fields as raw unknown bytes. Both encoders produce the same
 * byte order, field 1 then unknown fields, and encodedSize must equal the byte count they write.
 */
package unnamed

import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class GetPaymentRequestAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  emptyValue: GetPaymentRequest?,
  typeName: String?
) : ProtoAdapter<GetPaymentRequest>(encoding, type, typeUrl, syntax, emptyValue, typeName) {
  public override fun encode(writer: ReverseProtoWriter, value: GetPaymentRequest): Unit {
    // The reverse writer builds output back to front, so unknown fields written first end up after
    // field 1.
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
  }

  public override fun decode(reader: ProtoReader): GetPaymentRequest {
    var payment_id: String? = null
    // Unrecognized tags are kept in the returned unknownFields; a missing tag 1 leaves payment_id
    // null, and a repeated one keeps the last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> payment_id = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetPaymentRequest(
      payment_id = payment_id,
      unknownFields = unknownFields
    )
  }

  public override fun encode(writer: ProtoWriter, value: GetPaymentRequest): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encodedSize(`value`: GetPaymentRequest): Int = value.unknownFields.size +
      ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)

  /**
   * Keeps payment_id and drops only the unknown bytes.
   */
  public override fun redact(`value`: GetPaymentRequest): GetPaymentRequest = value.copy(
    unknownFields = ByteString.EMPTY
  )
}

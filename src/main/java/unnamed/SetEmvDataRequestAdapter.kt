/*
 * Wire adapter that encodes and decodes the request's three optional string fields: payment_id as
 * tag 1, encrypted_emv_data as tag 2 and idempotency_key as tag 3. Unrecognized fields are kept as
 * raw bytes so they round-trip.
 */
package unnamed

import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class SetEmvDataRequestAdapter(
  encoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SetEmvDataRequest?,
  sourceFile: String?
) : ProtoAdapter<SetEmvDataRequest>(
  encoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  override fun encodedSize(value: SetEmvDataRequest): Int {
    // Unknown fields count as their stored byte length. Each string adds its tag, length and UTF-8
    // bytes, and a null field adds nothing.
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.idempotency_key)
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.encrypted_emv_data)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SetEmvDataRequest) {
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotency_key)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer back to front, so these calls run in the opposite order to
   * the forward encode to produce the same bytes.
   */
  override fun encode(writer: ReverseProtoWriter, value: SetEmvDataRequest) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotency_key)
  }

  override fun decode(reader: ProtoReader): SetEmvDataRequest {
    var payment_id: String? = null
    var encrypted_emv_data: String? = null
    var idempotency_key: String? = null
    val token = reader.beginMessage()
    while (true) {
      // nextTag returns -1 at the end of the message, and a tag seen twice keeps its last value.
      val tag = reader.nextTag()
      when (tag) {
        1 -> payment_id = ProtoAdapter.STRING.decode(reader)
        2 -> encrypted_emv_data = ProtoAdapter.STRING.decode(reader)
        3 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
        -1 -> break
        else -> reader.readUnknownField(tag)
      }
    }
    return SetEmvDataRequest(
      payment_id = payment_id,
      encrypted_emv_data = encrypted_emv_data,
      idempotency_key = idempotency_key,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction drops the encrypted EMV data and all unknown fields but keeps the payment id and
   * idempotency key.
   */
  override fun redact(value: SetEmvDataRequest): SetEmvDataRequest = value.copy(
    encrypted_emv_data = null,
    unknownFields = ByteString.EMPTY
  )
}

/*
 * Converts PaymentEncryptedPayload messages to and from protobuf wire bytes through Wire's
 * ProtoAdapter. encodedSize, both encode overloads and decode all use tags 1, 2 and 3, so a value
 * written by either encoder decodes back to the same fields. A null field is skipped by
 * encodeWithTag and comes back as null. Tags the adapter does not know are kept in unknownFields
 * and written again after the known fields.
 */
package unnamed

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Adapter of PaymentEncryptedPayload, from the message's own WireField tags: encrypted_payload
 * (1, BYTES), request_payload_encryption_key_token (2, STRING), auth_code (3, MerchantAuthCode).
 */
class PaymentEncryptedPayloadAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentEncryptedPayload?,
  sourceFile: String?
) : ProtoAdapter<PaymentEncryptedPayload>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The sum has to match the bytes encode writes, because Wire uses it for length prefixes; for
   * example, a 10-byte encrypted_payload counts 1 tag byte, 1 length byte and 10 payload bytes,
   * giving 12.
   */
  override fun encodedSize(value: PaymentEncryptedPayload): Int = value.unknownFields.size +
      ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_payload) +
      ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_payload_encryption_key_token) +
      MerchantAuthCode.ADAPTER.encodedSizeWithTag(3, value.auth_code)

  override fun encode(writer: ProtoWriter, value: PaymentEncryptedPayload) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_payload)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_payload_encryption_key_token)
    MerchantAuthCode.ADAPTER.encodeWithTag(writer, 3, value.auth_code)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills from the end, so writing unknown fields first and tag 1 last gives
   * the same byte order as the forward encoder: tag 1, tag 2, tag 3, then unknown fields.
   */
  override fun encode(writer: ReverseProtoWriter, value: PaymentEncryptedPayload) {
    writer.writeBytes(value.unknownFields)
    MerchantAuthCode.ADAPTER.encodeWithTag(writer, 3, value.auth_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_payload_encryption_key_token)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_payload)
  }

  override fun decode(reader: ProtoReader): PaymentEncryptedPayload {
    var encrypted_payload: ByteString? = null
    var request_payload_encryption_key_token: String? = null
    var auth_code: MerchantAuthCode? = null
    // forEachTag reads fields until the message ends and returns the bytes that readUnknownField
    // kept; if a tag repeats, the later value overwrites the earlier one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> encrypted_payload = ProtoAdapter.BYTES.decode(reader)
        2 -> request_payload_encryption_key_token = ProtoAdapter.STRING.decode(reader)
        3 -> auth_code = MerchantAuthCode.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Any field not present on the wire stays null here.
    return PaymentEncryptedPayload(encrypted_payload, request_payload_encryption_key_token, auth_code,
      unknownFields)
  }

  /**
   * auth_code is redacted with its own adapter; the other fields are kept and unknown fields
   * dropped.
   */
  override fun redact(value: PaymentEncryptedPayload): PaymentEncryptedPayload = value.copy(
    auth_code = value.auth_code?.let(MerchantAuthCode.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}

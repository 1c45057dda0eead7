package unnamed

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [PaymentEncryptedPayload]: fields in tag order, unknown fields kept on decode. */
public class PaymentEncryptedPayloadAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PaymentEncryptedPayload?,
  sourceFile: String?,
) : ProtoAdapter<PaymentEncryptedPayload>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PaymentEncryptedPayload): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_payload)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_payload_encryption_key_token)
    size += com.squareup.crypto.merchantsecret.MerchantAuthCode.ADAPTER.encodedSizeWithTag(3, value.auth_code)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PaymentEncryptedPayload) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_payload)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_payload_encryption_key_token)
    com.squareup.crypto.merchantsecret.MerchantAuthCode.ADAPTER.encodeWithTag(writer, 3, value.auth_code)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PaymentEncryptedPayload) {
    writer.writeBytes(value.unknownFields)
    com.squareup.crypto.merchantsecret.MerchantAuthCode.ADAPTER.encodeWithTag(writer, 3, value.auth_code)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_payload_encryption_key_token)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_payload)
  }

  override fun decode(reader: ProtoReader): PaymentEncryptedPayload {
    var encrypted_payload: ByteString? = null
    var request_payload_encryption_key_token: String? = null
    var auth_code: MerchantAuthCode? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> encrypted_payload = ProtoAdapter.BYTES.decode(reader)
        2 -> request_payload_encryption_key_token = ProtoAdapter.STRING.decode(reader)
        3 -> auth_code = com.squareup.crypto.merchantsecret.MerchantAuthCode.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PaymentEncryptedPayload(
      encrypted_payload = encrypted_payload,
      request_payload_encryption_key_token = request_payload_encryption_key_token,
      auth_code = auth_code,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PaymentEncryptedPayload): PaymentEncryptedPayload {
    return value.copy(
      auth_code = value.auth_code?.let(com.squareup.crypto.merchantsecret.MerchantAuthCode.ADAPTER::redact),
      unknownFields = ByteString.EMPTY,
    )
  }
}

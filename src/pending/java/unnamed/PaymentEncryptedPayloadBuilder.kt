package unnamed

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.protos.client.store_and_forward.v2payments.*
import com.squareup.wire.Message
import okio.ByteString

/** Builder of [PaymentEncryptedPayload]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentEncryptedPayloadBuilder : Message.Builder<PaymentEncryptedPayload, PaymentEncryptedPayloadBuilder>() {
  @JvmField
  var encrypted_payload: ByteString? = null

  @JvmField
  var request_payload_encryption_key_token: String? = null

  @JvmField
  var auth_code: MerchantAuthCode? = null

  override fun build(): PaymentEncryptedPayload = PaymentEncryptedPayload(
      encrypted_payload = encrypted_payload,
      request_payload_encryption_key_token = request_payload_encryption_key_token,
      auth_code = auth_code,
      unknownFields = buildUnknownFields(),
  )
}

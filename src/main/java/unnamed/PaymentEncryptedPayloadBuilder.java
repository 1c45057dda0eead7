/*
 * Lets callers set the three PaymentEncryptedPayload fields one at a time and then build the
 * message; build passes them, any of which may be null, to the constructor along with the unknown
 * fields gathered by the Message.Builder base.
 */
package unnamed;

import com.squareup.crypto.merchantsecret.MerchantAuthCode;
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload;
import com.squareup.wire.Message;

import okio.ByteString;

/**
 * Wire builder of PaymentEncryptedPayload, under the field names its newBuilder() sets; each may
 * stay null.
 */
public final class PaymentEncryptedPayloadBuilder extends Message.Builder<PaymentEncryptedPayload, PaymentEncryptedPayloadBuilder> {
    public ByteString encrypted_payload;
    public String request_payload_encryption_key_token;
    public MerchantAuthCode auth_code;

    @Override
    public final PaymentEncryptedPayload build() {
        return new PaymentEncryptedPayload(this.encrypted_payload, this.request_payload_encryption_key_token, this.auth_code, buildUnknownFields());
    }
}

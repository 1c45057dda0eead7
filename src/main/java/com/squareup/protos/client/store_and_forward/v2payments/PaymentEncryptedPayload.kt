/*
 * Represents a proto2 message with three optional fields, each null when absent, plus unknown
 * field bytes: an encrypted byte payload, a string key token and a MerchantAuthCode message. The
 * constructor parameters are the fields themselves, annotated with tags 1 to 3 and their adapters.
 * newBuilder, copy, equals, hashCode and toString all walk the same three fields in tag order.
 * Wire and Parcel conversion both go through the companion ADAPTER, which points at model.proto
 * rather than service.proto.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentEncryptedPayloadAdapter
import unnamed.PaymentEncryptedPayloadBuilder

class PaymentEncryptedPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0,
  )
  @JvmField
  val encrypted_payload: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val request_payload_encryption_key_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.crypto.merchantsecret.MerchantAuthCode#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val auth_code: MerchantAuthCode? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentEncryptedPayload, PaymentEncryptedPayloadBuilder>(ADAPTER,
    unknownFields) {
  /**
   * All three fields are set on the builder even when null, followed by the unknown field bytes.
   */
  override fun newBuilder(): PaymentEncryptedPayloadBuilder {
    val builder = PaymentEncryptedPayloadBuilder()
    builder.encrypted_payload = encrypted_payload
    builder.request_payload_encryption_key_token = request_payload_encryption_key_token
    builder.auth_code = auth_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentEncryptedPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (encrypted_payload != other.encrypted_payload) return false
    if (request_payload_encryption_key_token != other.request_payload_encryption_key_token) return false
    if (auth_code != other.auth_code) return false
    return true
  }

  /**
   * Null fields contribute 0, so a payload with only auth_code set hashes as ((u * 37 + 0) * 37 +
   * 0) * 37 + a, for unknown hash u and auth code hash a. The value is cached in super.hashCode
   * unless it comes out 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (encrypted_payload?.hashCode() ?: 0)
      result = result * 37 + (request_payload_encryption_key_token?.hashCode() ?: 0)
      result = result * 37 + (auth_code?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent fields are skipped, and only the key token string goes through sanitize. The byte
   * payload and auth code print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    encrypted_payload?.let { result += """encrypted_payload=$it""" }
    request_payload_encryption_key_token?.let { result +=
        """request_payload_encryption_key_token=${sanitize(it)}""" }
    auth_code?.let { result += """auth_code=$it""" }
    return result.joinToString(prefix = "PaymentEncryptedPayload{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(auth_code = null) keeps the payload and
   * token and clears only the auth code.
   */
  fun copy(
    encrypted_payload: ByteString? = this.encrypted_payload,
    request_payload_encryption_key_token: String? = this.request_payload_encryption_key_token,
    auth_code: MerchantAuthCode? = this.auth_code,
    unknownFields: ByteString = this.unknownFields
  ): PaymentEncryptedPayload = PaymentEncryptedPayload(encrypted_payload,
      request_payload_encryption_key_token, auth_code, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentEncryptedPayload> = PaymentEncryptedPayloadAdapter(
        FieldEncoding.LENGTH_DELIMITED, PaymentEncryptedPayload::class,
        "type.googleapis.com/squareup.client.store_and_forward.v2payments.PaymentEncryptedPayload",
        Syntax.PROTO_2, null,
        "squareup/client/store_and_forward/v2payments/model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentEncryptedPayload> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

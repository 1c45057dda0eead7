/*
 * Asks for EMV data to be attached to a payment, as an immutable proto2 message with three
 * optional strings: idempotency_key, payment_id and encrypted_emv_data. Declaration order differs
 * from tag order: the fields carry tags 3, 1 and 2 but schemaIndex 0, 1 and 2. encrypted_emv_data
 * is marked redacted, so toString hides it, while equals and hashCode still include it. ADAPTER
 * handles the wire format, and CREATOR builds Parcelable support from it.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.SetEmvDataRequestAdapter
import unnamed.SetEmvDataRequestBuilder

public class SetEmvDataRequest(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @kotlin.jvm.JvmField
  public val idempotency_key: String? = null,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @kotlin.jvm.JvmField
  public val payment_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    redacted = true
  )
  @kotlin.jvm.JvmField
  public val encrypted_emv_data: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetEmvDataRequest, SetEmvDataRequestBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): SetEmvDataRequestBuilder {
    val builder = SetEmvDataRequestBuilder()
    builder.idempotency_key = idempotency_key
    builder.payment_id = payment_id
    builder.encrypted_emv_data = encrypted_emv_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEmvDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (payment_id != other.payment_id) return false
    if (encrypted_emv_data != other.encrypted_emv_data) return false
    return true
  }

  /**
   * Cached in super.hashCode after the first computation. Each field folds in as result*37 plus
   * its hash, with 0 for null. With unknown-field hash u and only payment_id set, with hash p, the
   * result is (u*37*37+p)*37. A result of exactly 0 is never cached.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (encrypted_emv_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two plain strings pass through sanitize. Each null field is skipped.
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    // Only the presence of the encrypted data is shown; its content never reaches the output.
    // Changing this line would put it into logs.
    if (encrypted_emv_data != null) result += """encrypted_emv_data=██"""
    return result.joinToString(prefix = "SetEmvDataRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps the parameter order idempotency_key, payment_id, encrypted_emv_data, matching the
   * constructor rather than the tag numbers.
   */
  public fun copy(
    idempotency_key: String? = this.idempotency_key,
    payment_id: String? = this.payment_id,
    encrypted_emv_data: String? = this.encrypted_emv_data,
    unknownFields: ByteString = this.unknownFields
  ): SetEmvDataRequest = SetEmvDataRequest(idempotency_key, payment_id, encrypted_emv_data,
      unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<SetEmvDataRequest> = SetEmvDataRequestAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        SetEmvDataRequest::class,
        "type.googleapis.com/squareup.connect.v2.SetEmvDataRequest",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_api.proto"
      )

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<SetEmvDataRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}

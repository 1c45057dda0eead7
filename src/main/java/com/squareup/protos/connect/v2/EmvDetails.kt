/*
 * Holds two optional EMV response strings as an immutable Wire protobuf message, and keeps
 * unrecognized wire bytes in unknownFields. The companion ADAPTER is passed to the superclass
 * constructor and is used for encoding and for the Parcelable CREATOR. Neither field is marked
 * redacted, so both values show up in toString output. Changed values come from copy or from
 * newBuilder.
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
import unnamed.EmvDetailsAdapter
import unnamed.EmvDetailsBuilder

/**
 * Additional details for EMV payments.
 */
public class EmvDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  public val ptag_issuer_pin_request: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val authorization_response_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvDetails, EmvDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the unknown fields into a new builder, so unrecognized bytes stay with
   * the data.
   */
  public override fun newBuilder(): EmvDetailsBuilder {
    val builder = EmvDetailsBuilder()
    builder.ptagIssuerPinRequest = ptag_issuer_pin_request
    builder.authorizationResponseCode = authorization_response_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Strings are compared by value. A null field and a set field are unequal, and unknown fields
   * must match too.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (ptag_issuer_pin_request != other.ptag_issuer_pin_request) return false
    if (authorization_response_code != other.authorization_response_code) return false
    return true
  }

  /**
   * The result is cached in the superclass slot, with 0 meaning not yet computed. For example, an
   * unknown-field hash of 3, ptag hash 4 and a null code gives 3*37+4=115, then 115*37+0=4255.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ptag_issuer_pin_request.hashCode()
      result = result * 37 + authorization_response_code.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both strings pass through sanitize and are not masked. Null fields are left out, and a message
   * with no fields prints as EmvDetails{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (ptag_issuer_pin_request != null) result += """ptag_issuer_pin_request=${sanitize(ptag_issuer_pin_request)}"""
    if (authorization_response_code != null) result += """authorization_response_code=${sanitize(authorization_response_code)}"""
    return result.joinToString(prefix = "EmvDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, so copy(authorization_response_code = x) changes only that
   * field.
   */
  public fun copy(
    ptag_issuer_pin_request: String? = this.ptag_issuer_pin_request,
    authorization_response_code: String? = this.authorization_response_code,
    unknownFields: ByteString = this.unknownFields
  ): EmvDetails = EmvDetails(ptag_issuer_pin_request, authorization_response_code, unknownFields)

  public companion object {
    // Shared codec with length-delimited encoding, proto2 syntax and this type URL.
    @JvmField
    public val ADAPTER: ProtoAdapter<EmvDetails> = EmvDetailsAdapter(FieldEncoding.LENGTH_DELIMITED,
        EmvDetails::class, "type.googleapis.com/squareup.connect.v2.EmvDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_model.proto")

    // Parcelable creator built from ADAPTER, so parcels carry the adapter's encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<EmvDetails> = AndroidMessage.newCreator(ADAPTER)

    // Serialization version constant for the class, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds an immutable proto2 request with an optional idempotency key, optional payment parameters
 * and an optional validity duration, plus any unrecognised wire bytes kept in unknownFields. The
 * companion ADAPTER handles encoding and decoding, and the constructor passes it to
 * AndroidMessage, while CREATOR reuses the same adapter for Parcelable transport. newBuilder,
 * copy, equals, hashCode and toString each read all three fields and unknownFields, so a new field
 * has to be added to every one of them.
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
import unnamed.CreatePaymentProposalRequestAdapter
import unnamed.CreatePaymentProposalRequestBuilder

public class CreatePaymentProposalRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  public val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentParams#ADAPTER",
    schemaIndex = 1
  )
  public val payment_params: CreatePaymentParams? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  public val valid_duration: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentProposalRequest, CreatePaymentProposalRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * Returns a fresh builder preloaded with this message's three field values and its unknown
   * bytes, so changing the builder leaves this instance untouched.
   */
  public override fun newBuilder(): CreatePaymentProposalRequestBuilder {
    val builder = CreatePaymentProposalRequestBuilder()
    builder.requestId = idempotency_key
    builder.params = payment_params
    builder.idempotencyKey = valid_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentProposalRequest) return false
    // Unknown fields count toward equality, so two requests with identical known fields but
    // different retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (payment_params != other.payment_params) return false
    if (valid_duration != other.valid_duration) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // works out to 0 is recomputed on every call; for example, all three fields null and an
    // unknownFields hash of 1 give 1*37*37*37 = 50653.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (payment_params?.hashCode() ?: 0)
      result = result * 37 + (valid_duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so a request with nothing set prints
    // CreatePaymentProposalRequest{}; the string fields pass through sanitize before they are
    // joined.
    idempotency_key?.let { result += """idempotency_key=${sanitize(it)}""" }
    payment_params?.let { result += """payment_params=$it""" }
    valid_duration?.let { result += """valid_duration=${sanitize(it)}""" }
    return result.joinToString(prefix = "CreatePaymentProposalRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Omitted arguments keep the current values and passing null explicitly clears a field; the
   * receiver is never modified.
   */
  public fun copy(
    idempotency_key: String? = this.idempotency_key,
    payment_params: CreatePaymentParams? = this.payment_params,
    valid_duration: String? = this.valid_duration,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentProposalRequest = CreatePaymentProposalRequest(idempotency_key, payment_params,
      valid_duration, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentProposalRequest> =
        CreatePaymentProposalRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CreatePaymentProposalRequest::class, 
      "type.googleapis.com/squareup.connect.v2.CreatePaymentProposalRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_api.proto"
    )

    // Declared after ADAPTER because newCreator reads it while the companion initialises, and with
    // the order swapped it would receive a null adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<CreatePaymentProposalRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

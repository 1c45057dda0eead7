/*
 * Carries the id of the payment to cancel as a one-field Wire protobuf request (tag 1).
 * Unrecognized tags are kept in unknownFields so they survive re-encoding. ADAPTER, declared
 * against the payments API proto file, encodes and decodes the request, and CREATOR reuses ADAPTER
 * for parceling.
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
import unnamed.CancelPaymentRequestAdapter
import unnamed.CancelPaymentRequestBuilder

class CancelPaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val payment_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelPaymentRequest, CancelPaymentRequestBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): CancelPaymentRequestBuilder {
    val newBuilder = CancelPaymentRequestBuilder()
    newBuilder.payment_id = payment_id
    newBuilder.addUnknownFields(unknownFields)
    return newBuilder
  }

  override operator fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelPaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    // payment_id is optional, so two requests with null ids and equal unknown fields are equal.
    if (payment_id != other.payment_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, if unknownFields hashes to 3 and payment_id to 4, the cached result is 3*37+4
      // = 115; a null payment_id adds 0.
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // payment_id is not redacted, so it prints through Wire's sanitize helper, and a request
    // without it prints as CancelPaymentRequest{}.
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    return result.joinToString(prefix = "CancelPaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * With no arguments, copy returns a new instance equal to this one, unknownFields included.
   */
  fun copy(
    payment_id: String? = this.payment_id,
    unknownFields: ByteString = this.unknownFields
  ): CancelPaymentRequest = CancelPaymentRequest(payment_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelPaymentRequest> = CancelPaymentRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
        CancelPaymentRequest::class, "type.googleapis.com/squareup.connect.v2.CancelPaymentRequest",
        Syntax.PROTO_2, null, "squareup/pago/external/payments_api.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<CancelPaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

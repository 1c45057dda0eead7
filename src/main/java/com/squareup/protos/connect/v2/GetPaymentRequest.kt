/*
 * Holds a proto2 request that names one Payment by its string ID (tag 1), along with any
 * unrecognized wire data. The message is immutable. newBuilder and copy both start from the
 * current payment_id and unknownFields, so unrecognized data survives edits. The companion ADAPTER
 * handles the wire format, and the Parcel CREATOR is built on it.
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
import unnamed.GetPaymentRequestAdapter
import unnamed.GetPaymentRequestBuilder

class GetPaymentRequest(
    payment_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPaymentRequest, GetPaymentRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * ID of the `Payment` to be retrieved.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  val payment_id: String? = payment_id

  override fun newBuilder(): GetPaymentRequestBuilder {
    val builder = GetPaymentRequestBuilder()
    builder.payment_id = payment_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentRequest) return false
    // Unknown fields count toward equality. Two requests with the same payment_id but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With payment_id null this step adds 0, so the result is the unknown-fields hash times 37.
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes separator characters in the ID, so an ID with commas or braces cannot
    // corrupt the printed form.
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    return result.joinToString(prefix = "GetPaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Calling copy with no arguments gives an equal, separate instance. Passing only payment_id
   * keeps the existing unknown fields.
   */
  fun copy(
    payment_id: String? = this.payment_id,
    unknownFields: ByteString = this.unknownFields
  ): GetPaymentRequest = GetPaymentRequest(payment_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentRequest> = GetPaymentRequestAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        GetPaymentRequest::class,
        "type.googleapis.com/squareup.connect.v2.GetPaymentRequest",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_api.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<GetPaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

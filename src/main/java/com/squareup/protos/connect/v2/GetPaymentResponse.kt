/*
 * Holds a proto2 response with a repeated list of Error values (tag 1) and an optional Payment
 * (tag 2), plus unrecognized wire data in unknownFields. The errors list is frozen at
 * construction, so equality, hashing and the cached hash stay consistent for the life of the
 * instance. newBuilder and copy let callers derive changed responses. The companion ADAPTER does
 * the wire encoding and decoding, and CREATOR reuses it for Parcel support.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.GetPaymentResponseAdapter
import unnamed.GetPaymentResponseBuilder

class GetPaymentResponse(
    errors: List<Error> = emptyList(),
    payment: Payment? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPaymentResponse, GetPaymentResponseBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * immutableCopyOf rejects null elements and names the field as "errors" in the failure. It keeps
   * the stored list unmodifiable.
   */
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * The requested `Payment`.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER",
      schemaIndex = 1
  )
  val payment: Payment? = payment

  override fun newBuilder(): GetPaymentResponseBuilder {
    val builder = GetPaymentResponseBuilder()
    // The builder receives the frozen list, so any list-level change has to replace the builder's
    // list rather than mutate this one.
    builder.errors = errors
    builder.payment = payment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With no errors and a null payment, the result is ((u × 37) + h) × 37. Here u is the
      // unknown-fields hash and h is the empty-list hash.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Errors are printed only when the list is non-empty. A response with only a payment shows
    // just its payment= entry.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "GetPaymentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields
  ): GetPaymentResponse = GetPaymentResponse(errors, payment, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentResponse> = GetPaymentResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        GetPaymentResponse::class,
        "type.googleapis.com/squareup.connect.v2.GetPaymentResponse",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_api.proto"
    ) as ProtoAdapter<GetPaymentResponse>

    // The creator decodes parcels through ADAPTER, so Parcel round trips keep unknown fields just
    // as wire decoding does.
    @JvmField
    val CREATOR: Parcelable.Creator<GetPaymentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds the reply to a refund request as an immutable protocol buffer message: a repeated list of
 * errors under tag 1 and an optional PaymentRefund under tag 2, plus any unknown fields. The
 * companion ADAPTER encodes and decodes it, and CREATOR builds Parcelable support on that same
 * adapter. newBuilder and copy give altered versions without touching the instance. equals and
 * hashCode cover the unknown fields, errors and refund, while toString prints only errors and
 * refund.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.RefundPaymentResponseAdapter
import unnamed.RefundPaymentResponseBuilder

public class RefundPaymentResponse(
  errors: List<com.squareup.protos.connect.v2.resources.Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentRefund#ADAPTER",
    schemaIndex = 1
  )
  @kotlin.jvm.JvmField
  public val refund: PaymentRefund? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefundPaymentResponse, RefundPaymentResponseBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Declared in the body, not the constructor, so the incoming list can pass through
   * immutableCopyOf, labelled "errors", before it is stored.
   */
  @kotlin.jvm.JvmField
  public val errors: List<com.squareup.protos.connect.v2.resources.Error> =
      immutableCopyOf("errors", errors)

  override fun newBuilder(): RefundPaymentResponseBuilder {
    val builder = RefundPaymentResponseBuilder()
    builder.items = errors
    builder.refund = refund
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (refund != other.refund) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode stays 0 until the first call, so the hash is computed once and cached. With
    // unknown-field hash u, errors hash e and a null refund, the result is (u*37+e)*37. A result
    // that really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (refund?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty errors list and a null refund are both left out, so a message with neither prints
    // "RefundPaymentResponse{}".
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (refund != null) result += """refund=$refund"""
    return result.joinToString(prefix = "RefundPaymentResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. The new message runs its errors argument
   * through immutableCopyOf again.
   */
  public fun copy(
    errors: List<com.squareup.protos.connect.v2.resources.Error> = this.errors,
    refund: PaymentRefund? = this.refund,
    unknownFields: ByteString = this.unknownFields
  ): RefundPaymentResponse = RefundPaymentResponse(errors, refund, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RefundPaymentResponse> = RefundPaymentResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        RefundPaymentResponse::class,
        "type.googleapis.com/squareup.connect.v2.RefundPaymentResponse",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/refunds_api.proto"
      )

    private const val serialVersionUID: Long = 0L

    // Reads ADAPTER, so it must stay below it: companion properties initialise in textual order.
    @JvmField
    public val CREATOR: Parcelable.Creator<RefundPaymentResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}

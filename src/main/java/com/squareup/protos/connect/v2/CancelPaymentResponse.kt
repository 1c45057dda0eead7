/*
 * Holds the result of a cancel-payment call as an immutable Wire protocol buffer message with a
 * list of errors, an optional payment and any unrecognized wire bytes. Encoding, decoding and
 * parceling all go through the companion ADAPTER, which the superclass also receives at
 * construction. newBuilder turns a message back into a mutable builder. equals, hashCode and
 * toString each look only at unknownFields, errors and payment.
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
import unnamed.CancelPaymentResponseAdapter
import unnamed.CancelPaymentResponseBuilder

/**
 * The response with payment details for the canceled payment.
 */
public class CancelPaymentResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val payment: Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CancelPaymentResponse, CancelPaymentResponseBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as the immutable list that immutableCopyOf returns; Wire rejects a list that contains
   * null and names "errors" in the exception.
   */
  @JvmField
  public val errors: List<Error> = immutableCopyOf("errors", errors)

  public override fun newBuilder(): CancelPaymentResponseBuilder {
    val builder = CancelPaymentResponseBuilder()
    // The builder's paymentIds slot receives the errors list here.
    builder.paymentIds = errors
    builder.payment = payment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelPaymentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet, so it is built once and cached in
    // super.hashCode; a message whose hash works out to 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty or absent fields are left out, so a message with nothing set prints
    // CancelPaymentResponse{}.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "CancelPaymentResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this message's values, unknown fields included; the result is a new
   * message and this one is unchanged.
   */
  public fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields,
  ): CancelPaymentResponse = CancelPaymentResponse(errors, payment, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelPaymentResponse> = CancelPaymentResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CancelPaymentResponse::class,
      "type.googleapis.com/squareup.connect.v2.CancelPaymentResponse",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    )

    // Declared after ADAPTER because newCreator needs ADAPTER to be set when the companion
    // initializes.
    @JvmField
    public val CREATOR: Parcelable.Creator<CancelPaymentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

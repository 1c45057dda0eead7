/*
 * Holds a repeated list of Error entries and an optional Payment as an immutable proto2 Wire
 * message that is also Parcelable. The errors list arrives as a plain constructor parameter and is
 * stored through immutableCopyOf as a read-only list in a body property. Every other method reads
 * that stored list. Encoding goes through the companion ADAPTER, which CREATOR reuses for parcels.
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
import unnamed.CompletePaymentResponseAdapter
import unnamed.CompletePaymentResponseBuilder

class CompletePaymentResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val payment: Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CompletePaymentResponse, CompletePaymentResponseBuilder>(ADAPTER, unknownFields)
    {
  /**
   * Tag 1 is declared here rather than in the constructor, so that the stored value is the list
   * returned by immutableCopyOf and not the caller's list. The string argument names the field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * Hands the stored list to the builder as is. The payment and the unknown fields go along
   * unchanged.
   */
  public override fun newBuilder(): CompletePaymentResponseBuilder {
    val builder = CompletePaymentResponseBuilder()
    builder.errors = errors
    builder.payment = payment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompletePaymentResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Lists are compared element by element in order, so the same errors in a different order make
    // two responses unequal.
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // An empty errors list hashes to 1 under the List contract, and a null payment adds 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + payment.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty errors list is left out, so a response with no errors and no payment prints
    // CompletePaymentResponse{}.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "CompletePaymentResponse{", separator = ", ", postfix = "}")
  }

  /**
   * A new errors list passes through the constructor again, so the copy stores its own read-only
   * list.
   */
  public fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields
  ): CompletePaymentResponse = CompletePaymentResponse(errors, payment, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CompletePaymentResponse> =
        CompletePaymentResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
        CompletePaymentResponse::class,
        "type.googleapis.com/squareup.connect.v2.CompletePaymentResponse", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_api.proto") as ProtoAdapter<CompletePaymentResponse>

    @JvmField
    public val CREATOR: Parcelable.Creator<CompletePaymentResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Carries the reply to an EMV-data request as an immutable proto2 message: a repeated list of
 * errors under tag 1 and an optional Payment under tag 2, plus unknown fields. ADAPTER encodes and
 * decodes it, and CREATOR gives Parcelable support through that adapter. newBuilder and copy give
 * altered versions. equals and hashCode cover unknown fields, errors and payment, while toString
 * leaves out unknown fields.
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
import unnamed.SetEmvDataResponseAdapter
import unnamed.SetEmvDataResponseBuilder

public class SetEmvDataResponse(
  errors: List<com.squareup.protos.connect.v2.resources.Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER",
    schemaIndex = 1
  )
  @kotlin.jvm.JvmField
  public val payment: Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetEmvDataResponse, SetEmvDataResponseBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Kept in the body so the constructor argument can pass through immutableCopyOf, under the name
   * "errors", before it is stored.
   */
  @kotlin.jvm.JvmField
  public val errors: List<com.squareup.protos.connect.v2.resources.Error> =
      immutableCopyOf("errors", errors)

  override fun newBuilder(): SetEmvDataResponseBuilder {
    val builder = SetEmvDataResponseBuilder()
    // The builder holds the errors list in its field named data.
    builder.data = errors
    builder.payment = payment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEmvDataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  /**
   * Stored in super.hashCode on first use. With unknown-field hash u, errors hash e and no
   * payment, the result is (u*37+e)*37. A computed 0 is recalculated on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null payment are omitted, and the payment prints through its own
    // toString.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "SetEmvDataResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    errors: List<com.squareup.protos.connect.v2.resources.Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields
  ): SetEmvDataResponse = SetEmvDataResponse(errors, payment, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<SetEmvDataResponse> = SetEmvDataResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        SetEmvDataResponse::class,
        "type.googleapis.com/squareup.connect.v2.SetEmvDataResponse",
        Syntax.PROTO_2,
        null,
        "squareup/pago/external/payments_api.proto"
      )

    private const val serialVersionUID: Long = 0L

    // Built from ADAPTER, so it must follow it in the companion's initialisation order.
    @JvmField
    public val CREATOR: Parcelable.Creator<SetEmvDataResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}

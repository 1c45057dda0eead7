/*
 * Carries a repeated field of GetV2PaymentStatusResult messages plus unknown field bytes. Each
 * element is encoded by that type's own ADAPTER, as the WireField annotation names. The companion
 * ADAPTER handles the wire and Parcel forms, newBuilder and copy rebuild the message, and equals
 * and hashCode cover exactly the list and unknownFields.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.GetV2PaymentsStatusResponseAdapter
import unnamed.GetV2PaymentsStatusResponseBuilder

class GetV2PaymentsStatusResponse(
  payment_status_result: List<GetV2PaymentStatusResult> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetV2PaymentsStatusResponse, GetV2PaymentsStatusResponseBuilder>(ADAPTER,
    unknownFields) {
  @JvmField
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  val payment_status_result: List<GetV2PaymentStatusResult> = immutableCopyOf(
      "payment_status_result",
      payment_status_result
  )

  /**
   * On the builder the list is assigned to a property named statuses, not payment_status_result.
   */
  override fun newBuilder(): GetV2PaymentsStatusResponseBuilder {
    val builder = GetV2PaymentsStatusResponseBuilder()
    builder.statuses = payment_status_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared before the list, so messages whose results match but whose
   * unrecognized bytes differ are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentsStatusResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_status_result != other.payment_status_result) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. For example, unknown
   * hash 2 and list hash 5 give 2 * 37 + 5 = 79, which later calls return without recomputing.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_status_result.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out entirely. Otherwise each result appears through its own toString,
   * without sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (!payment_status_result.isEmpty()) result +=
        """payment_status_result=$payment_status_result"""
    return result.joinToString(prefix = "GetV2PaymentsStatusResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    payment_status_result: List<GetV2PaymentStatusResult> = this.payment_status_result,
    unknownFields: ByteString = this.unknownFields
  ): GetV2PaymentsStatusResponse = GetV2PaymentsStatusResponse(payment_status_result, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetV2PaymentsStatusResponse> = GetV2PaymentsStatusResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED, GetV2PaymentsStatusResponse::class,
        "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse",
        Syntax.PROTO_2, null,
        "squareup/client/store_and_forward/v2payments/service.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<GetV2PaymentsStatusResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * A Wire protobuf message that wraps a repeated list of StoreAndForwardV2Payment entries. The list
 * arrives as a constructor parameter and is stored through immutableCopyOf in a body property.
 * newBuilder, equals, hashCode, toString and copy all read that stored list rather than the
 * argument.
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
import unnamed.ProtoHelpers2
import unnamed.QueueV2PaymentsRequestAdapter
import unnamed.QueueV2PaymentsRequestBuilder

class QueueV2PaymentsRequest(
  payment: List<StoreAndForwardV2Payment> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QueueV2PaymentsRequest, QueueV2PaymentsRequestBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    redacted = false
  )
  /**
   * Declared in the body rather than in the constructor so the caller's list can pass through
   * Wire's immutableCopyOf. Later changes to the caller's list do not reach this message.
   */
  @JvmField
  val payment: List<StoreAndForwardV2Payment> = immutableCopyOf("payment", payment)

  override fun newBuilder(): QueueV2PaymentsRequestBuilder {
    val b = QueueV2PaymentsRequestBuilder()
    b.payment = payment
    b.addUnknownFields(unknownFields)
    return b
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueV2PaymentsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment != other.payment) return false
    return true
  }

  /**
   * The hash uses the same zero-means-uncomputed cache as PaymentRequest. The list's own hashCode
   * makes two requests with equal payments in the same order hash alike.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // An empty payment list is left out entirely, so a request with no payments prints as
    // QueueV2PaymentsRequest{}.
    if (payment.isNotEmpty()) ProtoHelpers2.addField("payment=", payment, result)
    return result.joinToString(prefix = "QueueV2PaymentsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(payment: List<StoreAndForwardV2Payment> = this.payment,
      unknownFields: ByteString = this.unknownFields): QueueV2PaymentsRequest =
      QueueV2PaymentsRequest(payment, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueueV2PaymentsRequest> = QueueV2PaymentsRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      QueueV2PaymentsRequest::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.QueueV2PaymentsRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/service.proto"
    ) as ProtoAdapter<QueueV2PaymentsRequest>

    @JvmField
    val CREATOR: Parcelable.Creator<QueueV2PaymentsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

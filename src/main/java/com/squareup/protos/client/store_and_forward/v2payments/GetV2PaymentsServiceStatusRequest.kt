/*
 * Models a request message with no declared fields, so its whole content is the unknownFields
 * bytes carried through builders, equality and hashing. Wire encoding and Parcel conversion both
 * go through the companion ADAPTER.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.GetV2PaymentsServiceStatusRequestAdapter
import unnamed.GetV2PaymentsServiceStatusRequestBuilder

class GetV2PaymentsServiceStatusRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetV2PaymentsServiceStatusRequest, GetV2PaymentsServiceStatusRequestBuilder>(ADAPTER,
    unknownFields) {
  /**
   * The builder gets only the unknown field bytes, so a round trip through newBuilder keeps tags
   * this type does not declare.
   */
  override fun newBuilder(): GetV2PaymentsServiceStatusRequestBuilder {
    val builder = GetV2PaymentsServiceStatusRequestBuilder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentsServiceStatusRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this hash is not cached in super.hashCode; with no declared
   * fields it is just the hash of unknownFields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetV2PaymentsServiceStatusRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetV2PaymentsServiceStatusRequest =
      GetV2PaymentsServiceStatusRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetV2PaymentsServiceStatusRequest> =
        GetV2PaymentsServiceStatusRequestAdapter(
        FieldEncoding.LENGTH_DELIMITED, GetV2PaymentsServiceStatusRequest::class,
        "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest",
        Syntax.PROTO_2, null,
        "squareup/client/store_and_forward/v2payments/service.proto"
    )

    // CREATOR is declared after ADAPTER because companion properties initialize in order, and
    // CREATOR needs ADAPTER to be set already.
    @JvmField
    val CREATOR: Parcelable.Creator<GetV2PaymentsServiceStatusRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

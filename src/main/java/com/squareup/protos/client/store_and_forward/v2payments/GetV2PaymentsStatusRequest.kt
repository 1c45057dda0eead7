/*
 * Carries a repeated string field, client_id under tag 1, plus any unknown field bytes, as a
 * proto2 message whose wire and Parcel forms both come from the companion ADAPTER. The
 * constructor, newBuilder and copy move the list between message and builder forms. equals and
 * hashCode treat the list and unknownFields as the whole value.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.GetV2PaymentsStatusRequestAdapter
import unnamed.GetV2PaymentsStatusRequestBuilder

class GetV2PaymentsStatusRequest(
  client_id: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetV2PaymentsStatusRequest, GetV2PaymentsStatusRequestBuilder>(ADAPTER,
    unknownFields) {
  @JvmField
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  val client_id: List<String> = immutableCopyOf("client_id", client_id)

  override fun newBuilder(): GetV2PaymentsStatusRequestBuilder {
    val builder = GetV2PaymentsStatusRequestBuilder()
    builder.client_id = client_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when both their unknown field bytes and their client_id lists
   * match, with the lists compared element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentsStatusRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_id != other.client_id) return false
    return true
  }

  /**
   * The hash is computed once and kept in super.hashCode, where 0 means not yet computed. With
   * unknown hash u and list hash c the result is u * 37 + c, and a result that is itself 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-empty fields are listed, so an empty client_id list prints as
   * GetV2PaymentsStatusRequest{}. Each string is passed through sanitize before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (!client_id.isEmpty()) result += """client_id=${sanitize(client_id)}"""
    return result.joinToString(prefix = "GetV2PaymentsStatusRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    client_id: List<String> = this.client_id,
    unknownFields: ByteString = this.unknownFields
  ): GetV2PaymentsStatusRequest = GetV2PaymentsStatusRequest(client_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetV2PaymentsStatusRequest> = GetV2PaymentsStatusRequestAdapter(
        FieldEncoding.LENGTH_DELIMITED, GetV2PaymentsStatusRequest::class,
        "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest",
        Syntax.PROTO_2, null,
        "squareup/client/store_and_forward/v2payments/service.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<GetV2PaymentsStatusRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

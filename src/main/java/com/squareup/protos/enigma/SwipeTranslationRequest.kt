/*
 * Wire-style protobuf message carrying one optional bytes field, payload, at tag 1, plus any
 * unknown fields kept from decoding. Encoding, decoding and parceling all go through the
 * companion's ADAPTER. CREATOR is built from ADAPTER, so ADAPTER must be initialized first, which
 * declaration order ensures. equals, hashCode and toString look only at payload and unknownFields.
 */
package com.squareup.protos.enigma

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.SwipeTranslationRequestAdapter
import unnamed.SwipeTranslationRequestBuilder

class SwipeTranslationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0,
  )
  @JvmField
  val payload: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SwipeTranslationRequest, SwipeTranslationRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * Moves payload into the builder's data field and appends the stored unknown fields, so a
   * message rebuilt from the builder keeps them.
   */
  override fun newBuilder(): SwipeTranslationRequestBuilder {
    val builder = SwipeTranslationRequestBuilder()
    builder.data = payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(payload: ByteString? = this.payload, unknownFields: ByteString = this.unknownFields): SwipeTranslationRequest = SwipeTranslationRequest(payload = payload, unknownFields = unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwipeTranslationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payload != other.payload) return false
    return true
  }

  /**
   * Caches the hash in super.hashCode, where 0 means not yet computed; with a null payload the
   * result is unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payload?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null payload is left out, so an empty message prints as SwipeTranslationRequest{}.
    if (payload != null) result += """payload=$payload"""
    return result.joinToString(prefix = "SwipeTranslationRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SwipeTranslationRequest> = SwipeTranslationRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      SwipeTranslationRequest::class, 
      "type.googleapis.com/squareup.enigma.service.SwipeTranslationRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/enigma/service.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<SwipeTranslationRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Wire-style protobuf message whose single optional bytes field, payload, sits at tag 1 beside the
 * unknown fields kept from decoding. The companion's ADAPTER does encoding and decoding, and
 * CREATOR parcels through that same adapter, so ADAPTER has to be declared before it. newBuilder
 * and copy move the two values across, and equality, hashing and printing depend only on them.
 */
package com.squareup.protos.enigma

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.SwipeTranslationResponseAdapter
import unnamed.SwipeTranslationResponseBuilder

class SwipeTranslationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0,
  )
  @JvmField
  val payload: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SwipeTranslationResponse, SwipeTranslationResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies payload into the builder's payload field and appends the unknown fields, so
   * round-tripping through the builder loses nothing.
   */
  override fun newBuilder(): SwipeTranslationResponseBuilder {
    val builder = SwipeTranslationResponseBuilder()
    builder.payload = payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(payload: ByteString? = this.payload, unknownFields: ByteString = this.unknownFields): SwipeTranslationResponse = SwipeTranslationResponse(payload = payload, unknownFields = unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SwipeTranslationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (payload != other.payload) return false
    return true
  }

  /**
   * Computed once and stored in super.hashCode; 0 counts as uncached, so a message whose hash
   * really is 0 recomputes it on each call.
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
    // Null payload is omitted, giving SwipeTranslationResponse{} for an empty message.
    if (payload != null) result += """payload=$payload"""
    return result.joinToString(prefix = "SwipeTranslationResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SwipeTranslationResponse> = SwipeTranslationResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      SwipeTranslationResponse::class, 
      "type.googleapis.com/squareup.enigma.service.SwipeTranslationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/enigma/service.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<SwipeTranslationResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Defines an immutable proto2 request message with two optional byte fields, an optional nested
 * SealedTicket and optional SigningData at tag 1337. The companion ADAPTER drives encoding and
 * parceling. Equality, hashing and printing walk the four fields plus unknownFields and rely on
 * the nested messages' own equals, hashCode and toString.
 */
package com.squareup.protos.client.flipper

import android.os.Parcelable
import com.squareup.protos.common.signing.SigningData
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.ValidateSessionRequestAdapter
import unnamed.ValidateSessionRequestBuilder

/**
 * schemaIndex follows declaration order 0 to 3, while tags jump from 3 to 1337 for the signing
 * field.
 */
class ValidateSessionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 0
  )
  val session_request: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1
  )
  val ms_frame: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER",
    schemaIndex = 2
  )
  val ticket: SealedTicket? = null,
  @field:WireField(
    tag = 1337,
    adapter = "com.squareup.protos.common.signing.SigningData#ADAPTER",
    schemaIndex = 3
  )
  val signing_data_: SigningData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ValidateSessionRequest, ValidateSessionRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * The nested ticket and signing data go into the builder as the same references, not rebuilt
   * copies.
   */
  override fun newBuilder(): ValidateSessionRequestBuilder {
    val builder = ValidateSessionRequestBuilder()
    builder.session_request = session_request
    builder.ms_frame = ms_frame
    builder.ticket = ticket
    builder.signing_data_ = signing_data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The ticket is compared with SealedTicket.equals, so two requests that hold separately decoded
   * but identical tickets are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidateSessionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (session_request != other.session_request) return false
    if (ms_frame != other.ms_frame) return false
    if (ticket != other.ticket) return false
    if (signing_data_ != other.signing_data_) return false
    return true
  }

  /**
   * Uses the same lazy caching as SealedTicket, with 0 marking an uncached value. For example,
   * with only ticket set, the result is u*37^4 + t*37, where u is the unknownFields hash and t is
   * the ticket's hash; Int arithmetic wraps silently on overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_request?.hashCode() ?: 0)
      result = result * 37 + (ms_frame?.hashCode() ?: 0)
      result = result * 37 + (ticket?.hashCode() ?: 0)
      result = result * 37 + (signing_data_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The nested ticket prints through its own toString, for example
   * ticket=SealedTicket{creation=5}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (session_request != null) result += """session_request=$session_request"""
    if (ms_frame != null) result += """ms_frame=$ms_frame"""
    if (ticket != null) result += """ticket=$ticket"""
    if (signing_data_ != null) result += """signing_data_=$signing_data_"""
    return result.joinToString(prefix = "ValidateSessionRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, so replacing one field keeps the rest and the unknown
   * bytes.
   */
  fun copy(
    session_request: ByteString? = this.session_request,
    ms_frame: ByteString? = this.ms_frame,
    ticket: SealedTicket? = this.ticket,
    signing_data_: SigningData? = this.signing_data_,
    unknownFields: ByteString = this.unknownFields
  ): ValidateSessionRequest =
    ValidateSessionRequest(session_request, ms_frame, ticket, signing_data_, unknownFields)

  companion object {
    // Encodes the request as a length-delimited proto2 message under this type URL; CREATOR below
    // is derived from it.
    @JvmField
    val ADAPTER: ProtoAdapter<ValidateSessionRequest> = ValidateSessionRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ValidateSessionRequest::class,
      "type.googleapis.com/squareup.client.flipper.ValidateSessionRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/flipper/flipper.proto"
    )

    // Parceling goes through the adapter's proto encoding rather than field-by-field Parcel
    // writes.
    @JvmField
    val CREATOR: Parcelable.Creator<ValidateSessionRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

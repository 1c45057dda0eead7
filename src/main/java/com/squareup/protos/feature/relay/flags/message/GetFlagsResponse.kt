/*
 * Carries the reply to a flag lookup as an immutable Android protobuf message: an optional Status
 * and a list of per-flag GetFlagResponse entries, plus any unknown field bytes. Changes are made
 * through copy or newBuilder, and the companion ADAPTER both serializes the message and backs its
 * Parcelable CREATOR.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.GetFlagsResponseAdapter
import unnamed.GetFlagsResponseBuilder

class GetFlagsResponse(
  status: Status? = null,
  flag_responses: List<GetFlagResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetFlagsResponse, GetFlagsResponseBuilder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val status: Status? = status

  /**
   * Repeated field that defaults to an empty list; the constructor stores it through
   * immutableCopyOf, keyed by the field name.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.GetFlagResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  @JvmField
  val flag_responses: List<GetFlagResponse> = immutableCopyOf("flag_responses", flag_responses)

  /**
   * flag_responses is handed to the builder's flags property, not to a property of the same name.
   */
  public override fun newBuilder(): GetFlagsResponseBuilder {
    val builder = GetFlagsResponseBuilder()
    builder.status = status
    builder.flags = flag_responses
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagsResponse) return false
    // Equality includes unknownFields, so a response decoded with extra unknown fields differs
    // from one built locally with the same status and entries.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_responses != other.flag_responses) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once while the inherited cache is 0, as the unknownFields hash times 37 plus the
    // status hash (0 if null), then times 37 plus the list hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + flag_responses.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    status?.let { result += """status=$it""" }
    // An empty flag_responses list is left out, so a response with only a status prints as
    // GetFlagsResponse{status=...}.
    if (flag_responses.isNotEmpty()) result += """flag_responses=$flag_responses"""
    return result.joinToString(prefix = "GetFlagsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: Status? = this.status,
    flag_responses: List<GetFlagResponse> = this.flag_responses,
    unknownFields: ByteString = this.unknownFields
  ): GetFlagsResponse = GetFlagsResponse(status, flag_responses, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagsResponse> = GetFlagsResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagsResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}

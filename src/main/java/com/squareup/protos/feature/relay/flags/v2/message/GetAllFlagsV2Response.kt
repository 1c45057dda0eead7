/*
 * Carries a v2 response to a get-all-flags request: an optional status and two optional flag
 * responses, one for device flags and one for authorized flags, each null when absent, plus
 * undecoded wire bytes in unknownFields. ADAPTER handles the protobuf form and CREATOR handles
 * Android parcelling. equals, hashCode and copy cover all three fields and unknownFields, and
 * toString covers only the fields that are set.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.GetAllFlagsV2ResponseAdapter
import unnamed.GetAllFlagsV2ResponseBuilder

/**
 * Get flags response for v2.
 */
public class GetAllFlagsV2Response(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val device_flags_response: DeviceFlagsResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val authorized_flags_response: AuthorizedFlagsResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetAllFlagsV2Response, GetAllFlagsV2ResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Moves the three fields and the unknown bytes onto a new builder, so an unchanged rebuild
   * equals this response.
   */
  public override fun newBuilder(): GetAllFlagsV2ResponseBuilder {
    val builder = GetAllFlagsV2ResponseBuilder()
    builder.status = status
    builder.device_flags_response = device_flags_response
    builder.authorized_flags_response = authorized_flags_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Absent fields match only other absent fields. unknownFields must also match, so two responses
   * that differ only in undecoded bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAllFlagsV2Response) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (device_flags_response != other.device_flags_response) return false
    if (authorized_flags_response != other.authorized_flags_response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A null
   * field contributes 0, and each step multiplies by 37, so a status hash of 5 with both other
   * fields null adds 5 × 37 × 37 = 6845 to the seed term.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (device_flags_response?.hashCode() ?: 0)
      result = result * 37 + (authorized_flags_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a response carrying only a status prints
   * GetAllFlagsV2Response{status=...}, and an empty one prints GetAllFlagsV2Response{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (device_flags_response != null) result += """device_flags_response=$device_flags_response"""
    if (authorized_flags_response != null)
        result += """authorized_flags_response=$authorized_flags_response"""
    return result.joinToString(prefix = "GetAllFlagsV2Response{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep their current values. For example, copy(status = null) drops only the
   * status.
   */
  public fun copy(
    status: Status? = this.status,
    device_flags_response: DeviceFlagsResponse? = this.device_flags_response,
    authorized_flags_response: AuthorizedFlagsResponse? = this.authorized_flags_response,
    unknownFields: ByteString = this.unknownFields,
  ): GetAllFlagsV2Response = GetAllFlagsV2Response(status, device_flags_response,
      authorized_flags_response, unknownFields)

  /**
   * ADAPTER encodes and decodes this message with length-delimited encoding and proto2 syntax. It
   * shares its source .proto path with GetAllFlagsV2Request.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAllFlagsV2Response> = GetAllFlagsV2ResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetAllFlagsV2Response::class,
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.GetAllFlagsV2Response",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/v2/message/get_flags_v2.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<GetAllFlagsV2Response> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

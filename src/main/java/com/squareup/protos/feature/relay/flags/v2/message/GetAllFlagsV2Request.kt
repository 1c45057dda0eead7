/*
 * Carries a v2 request for all flags: an optional project, optional context flags and two optional
 * booleans, each null when unset, plus undecoded wire bytes in unknownFields. Field tags are 1, 2,
 * 4 and 5. The numbers, not the declaration order, identify each field on the wire. ADAPTER
 * handles the protobuf form and CREATOR handles parcelling.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.GetAllFlagsV2RequestAdapter
import unnamed.GetAllFlagsV2RequestBuilder

/**
 * Get flags request for v2.
 */
public class GetAllFlagsV2Request(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.ContextFlags#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val context_flags: ContextFlags? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2,
  )
  @JvmField
  public val include_evaluation_metadata: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  @JvmField
  public val send_flag_evaluation_metrics_to_vendor: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetAllFlagsV2Request, GetAllFlagsV2RequestBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes onto a fresh builder, so building it again
   * unchanged yields an equal request.
   */
  public override fun newBuilder(): GetAllFlagsV2RequestBuilder {
    val builder = GetAllFlagsV2RequestBuilder()
    builder.project = project
    builder.context_flags = context_flags
    builder.include_evaluation_metadata = include_evaluation_metadata
    builder.send_flag_evaluation_metrics_to_vendor = send_flag_evaluation_metrics_to_vendor
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nullable fields compare with ==, so null equals only null, and an unset boolean differs from
   * an explicit false. unknownFields is compared first, so requests that differ only in undecoded
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAllFlagsV2Request) return false
    if (unknownFields != other.unknownFields) return false
    if (project != other.project) return false
    if (context_flags != other.context_flags) return false
    if (include_evaluation_metadata != other.include_evaluation_metadata) return false
    if (send_flag_evaluation_metrics_to_vendor != other.send_flag_evaluation_metrics_to_vendor)
        return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, and 0 means not computed yet. Each null
   * field adds 0 before the next multiply by 37. Setting include_evaluation_metadata to false adds
   * Boolean's 1237, which is multiplied by 37 once more, a contribution of 45769.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (context_flags?.hashCode() ?: 0)
      result = result * 37 + (include_evaluation_metadata?.hashCode() ?: 0)
      result = result * 37 + (send_flag_evaluation_metrics_to_vendor?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so a request with only include_evaluation_metadata = false prints
   * GetAllFlagsV2Request{include_evaluation_metadata=false}, and an all-null one prints
   * GetAllFlagsV2Request{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (project != null) result += """project=$project"""
    if (context_flags != null) result += """context_flags=$context_flags"""
    if (include_evaluation_metadata != null)
        result += """include_evaluation_metadata=$include_evaluation_metadata"""
    if (send_flag_evaluation_metrics_to_vendor != null)
        result += """send_flag_evaluation_metrics_to_vendor=$send_flag_evaluation_metrics_to_vendor"""
    return result.joinToString(prefix = "GetAllFlagsV2Request{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. Passing null explicitly unsets that field in the
   * new request.
   */
  public fun copy(
    project: LaunchDarklyProject? = this.project,
    context_flags: ContextFlags? = this.context_flags,
    include_evaluation_metadata: Boolean? = this.include_evaluation_metadata,
    send_flag_evaluation_metrics_to_vendor: Boolean? = this.send_flag_evaluation_metrics_to_vendor,
    unknownFields: ByteString = this.unknownFields,
  ): GetAllFlagsV2Request = GetAllFlagsV2Request(project, context_flags,
      include_evaluation_metadata, send_flag_evaluation_metrics_to_vendor, unknownFields)

  /**
   * ADAPTER is built with length-delimited encoding, the message class, its type URL, proto2
   * syntax and the source .proto path. The constructor hands it to AndroidMessage for all
   * encoding.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAllFlagsV2Request> = GetAllFlagsV2RequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetAllFlagsV2Request::class,
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.GetAllFlagsV2Request",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/v2/message/get_flags_v2.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<GetAllFlagsV2Request> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // The constructor does not apply this default, so an unset
    // send_flag_evaluation_metrics_to_vendor stays null here. The constant holds the schema's
    // declared default for callers that need a value.
    public const val DEFAULT_SEND_FLAG_EVALUATION_METRICS_TO_VENDOR: Boolean = true
  }
}

/*
 * Describes a request for one flag's value. It names the project, either by the deprecated string
 * ID or by a project message, and gives the flag's name and type. It identifies the user by token,
 * by attributes, or by one of three context kinds, and it carries response options. The init block
 * enforces the two oneof groups when the object is constructed, so copy and any other path through
 * this constructor reject conflicting choices. Equality, hashing and toString cover all eleven
 * fields plus the unknown wire bytes, newBuilder carries them forward, and CREATOR derives Android
 * parceling from ADAPTER.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.GetFlagRequestAdapter
import unnamed.GetFlagRequestBuilder

/**
 * Requests the value for a single flag.
 */
class GetFlagRequest(
  /**
   * Deprecated; at most one of this and [project] may be set.
   */
  @field:WireField(
    tag = 1,
    oneofName = "flag_project",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  @Deprecated(message = "project_id is deprecated")
  val project_id: String? = null,
  @field:WireField(
    tag = 6,
    oneofName = "flag_project",
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val project: LaunchDarklyProject? = null,
  /**
   * The name of the flag.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  val flag_name: String? = null,
  /**
   * Type of flag to query.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val flag_type: DataType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 4,
  )
  @JvmField
  val user_token: Token? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val user_attributes: UserAttributes? = null,
  /**
   * Does the response need to include when this flag's value expires?
   */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
  )
  @JvmField
  val include_value_expiration: Boolean? = null,
  /**
   * Sets the user's single-user flag context.
   */
  @field:WireField(
    tag = 8,
    oneofName = "composite_user_token",
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val single_user_context: SingleUserContext? = null,
  /**
   * Sets the user's multi-user flag context.
   */
  @field:WireField(
    tag = 9,
    oneofName = "composite_user_token",
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    schemaIndex = 8,
  )
  @JvmField
  val multi_user_context: MultiUserContext? = null,
  /**
   * Sets the user's multipass session flag context.
   */
  @field:WireField(
    tag = 10,
    oneofName = "composite_user_token",
    adapter = "com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  val multipass_session_user_context: MultipassSessionUserContext? = null,
  /**
   * Per-request configuration of the response.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.feature.relay.flags.message.FlagConfig#ADAPTER",
    schemaIndex = 10,
  )
  @JvmField
  val flag_config: FlagConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetFlagRequest, GetFlagRequestBuilder>(ADAPTER, unknownFields) {
  // Each require throws IllegalArgumentException with the given message when more than one member
  // of a oneof group is non-null. Leaving a whole group null is allowed.
  init {
    // flag_project group: tags 1 and 6 share this oneof, so setting both project_id and project
    // fails here.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
    // composite_user_token group: the three context kinds (tags 8 to 10) exclude one another.
    // user_token and user_attributes are outside the group and may be set alongside any one of
    // them.
    require(countNonNull(single_user_context, multi_user_context, multipass_session_user_context) <= 1) {
      "At most one of single_user_context, multi_user_context, multipass_session_user_context may be non-null"
    }
  }

  // Copies all eleven fields and the unknown bytes into a new builder, so an unchanged build
  // round-trips to an equal message.
  override fun newBuilder(): GetFlagRequestBuilder {
    val builder = GetFlagRequestBuilder()
    builder.project_id = project_id
    builder.project = project
    builder.flag_name = flag_name
    builder.flag_type = flag_type
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.include_value_expiration = include_value_expiration
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.multipass_session_user_context = multipass_session_user_context
    builder.flag_config = flag_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first and then each field in declaration order. Nested message and
  // enum values are compared with their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (flag_name != other.flag_name) return false
    if (flag_type != other.flag_type) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    if (include_value_expiration != other.include_value_expiration) return false
    if (single_user_context != other.single_user_context) return false
    if (multi_user_context != other.multi_user_context) return false
    if (multipass_session_user_context != other.multipass_session_user_context) return false
    if (flag_config != other.flag_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, with 0 meaning not yet computed.
    // Each field folds in as result*37 + (its hash, or 0 when null), in declaration order,
    // starting from the unknown-bytes hash. Any field added to equals must also be folded in here
    // to keep the two consistent.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (flag_name?.hashCode() ?: 0)
      result = result * 37 + (flag_type?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      result = result * 37 + (include_value_expiration?.hashCode() ?: 0)
      result = result * 37 + (single_user_context?.hashCode() ?: 0)
      result = result * 37 + (multi_user_context?.hashCode() ?: 0)
      result = result * 37 + (multipass_session_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two string fields pass through sanitize before printing, while message, enum and boolean
    // fields print directly. Unset fields are left out, so an empty request prints
    // GetFlagRequest{}.
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (flag_name != null) result += """flag_name=${sanitize(flag_name)}"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    if (include_value_expiration != null) result += """include_value_expiration=$include_value_expiration"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    if (multipass_session_user_context != null) result += """multipass_session_user_context=$multipass_session_user_context"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    return result.joinToString(
      separator = ", ",
      prefix = "GetFlagRequest{",
      postfix = "}"
    )
  }

  // Because copy calls the constructor, it re-runs the oneof checks. For example, copy(project =
  // p) on a request that already has project_id throws, so pass project_id = null in the same
  // call.
  fun copy(
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    flag_name: String? = this.flag_name,
    flag_type: DataType? = this.flag_type,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    include_value_expiration: Boolean? = this.include_value_expiration,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    multipass_session_user_context: MultipassSessionUserContext? = this.multipass_session_user_context,
    flag_config: FlagConfig? = this.flag_config,
    unknownFields: ByteString = this.unknownFields,
  ): GetFlagRequest = GetFlagRequest(project_id, project, flag_name, flag_type, user_token,
      user_attributes, include_value_expiration, single_user_context, multi_user_context,
      multipass_session_user_context, flag_config, unknownFields)

  companion object {
    // Length-delimited proto2 adapter for this type. CREATOR reads it during companion
    // initialisation, so it must stay declared first.
    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagRequest> = GetFlagRequestAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = GetFlagRequest::class,
      typeUrl = "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagRequest",
      syntax = Syntax.PROTO_2,
      identity = null,
      sourceFile = "squareup/feature/relay/flags/message/get_flags.proto"
    )

    // Parcelable support built from ADAPTER, so parcel contents follow the same proto encoding as
    // the wire form.
    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

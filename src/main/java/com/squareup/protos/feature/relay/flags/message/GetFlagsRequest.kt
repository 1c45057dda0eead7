/*
 * Holds a flag-lookup request as an immutable Android protobuf message. It carries the flag
 * requests, a project, and an optional user token and attributes. The project is given either by
 * the deprecated string project_id or by a LaunchDarklyProject, and the constructor rejects
 * setting both. Changed instances come only from copy or newBuilder. The companion ADAPTER is
 * passed to the AndroidMessage superclass for encoding and also backs CREATOR. Unknown field bytes
 * are kept in unknownFields and count in equality, hashing and rebuilding.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.GetFlagsRequestAdapter
import unnamed.GetFlagsRequestBuilder

class GetFlagsRequest(
  flag_requests: List<GetFlagRequest> = emptyList(),
  project_id: String? = null,
  project: LaunchDarklyProject? = null,
  user_token: Token? = null,
  user_attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetFlagsRequest, GetFlagsRequestBuilder>(ADAPTER, unknownFields) {
  /**
   * tag is the wire field number and schemaIndex the field's place in schema order; here they
   * differ (project is tag 5 but index 2), so each must be kept as is when fields are edited.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val user_token: Token? = user_token

  @WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  val user_attributes: UserAttributes? = user_attributes

  /**
   * The flags to retrieve values for.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.GetFlagRequest#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  val flag_requests: List<GetFlagRequest> = immutableCopyOf("flag_requests", flag_requests)

  /**
   * Shares the flag_project oneof with project (tag 5); the init block below is what rejects both
   * being set.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 1
  )
  @Deprecated(message = "project_id is deprecated")
  @JvmField
  val project_id: String? = project_id

  /**
   * Identifies the flag project; at most one of project_id and project is set.
   */
  @WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 2
  )
  @JvmField
  val project: LaunchDarklyProject? = project

  init {
    // Runs on every construction, including through copy: GetFlagsRequest(project_id = "a",
    // project = p) throws IllegalArgumentException, and copy(project = p) on an instance with
    // project_id set also throws unless project_id = null is passed too.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
  }

  /**
   * The builder's names differ from this class: flag_requests goes to flagKeys, project_id to
   * clientKey and user_token to token, so a rename on either side must update this mapping.
   */
  public override fun newBuilder(): GetFlagsRequestBuilder {
    val builder = GetFlagsRequestBuilder()
    builder.flagKeys = flag_requests
    builder.clientKey = project_id
    builder.project = project
    builder.token = user_token
    builder.userAttributes = user_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagsRequest) return false
    // unknownFields are compared first, so two requests with equal known fields but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (flag_requests != other.flag_requests) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache inherited from the message base, and 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call; fields are folded in declaration order
    // with multiplier 37, and nulls count as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flag_requests.hashCode()
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a request with nothing set prints as
    // GetFlagsRequest{}; the string project_id goes through sanitize, while message fields use
    // their own toString.
    if (flag_requests.isNotEmpty()) result += """flag_requests=$flag_requests"""
    project_id?.let { result += """project_id=${sanitize(it)}""" }
    project?.let { result += """project=$it""" }
    user_token?.let { result += """user_token=$it""" }
    user_attributes?.let { result += """user_attributes=$it""" }
    return result.joinToString(prefix = "GetFlagsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    flag_requests: List<GetFlagRequest> = this.flag_requests,
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    unknownFields: ByteString = this.unknownFields
  ): GetFlagsRequest = GetFlagsRequest(flag_requests, project_id, project, user_token,
      user_attributes, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagsRequest> = GetFlagsRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      GetFlagsRequest::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagsRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/get_flags.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}

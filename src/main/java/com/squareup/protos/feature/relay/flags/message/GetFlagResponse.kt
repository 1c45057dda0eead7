/*
 * Holds one flag lookup result as a Wire proto2 message: a status, the project it came from, the
 * flag name and type, the user it was evaluated for, at most one typed value, two hour counts,
 * evaluation reasons and a list of prerequisites. Construction checks three oneof groups in init
 * and stores the prerequisites through immutableCopyOf. newBuilder and copy carry the same set of
 * values out of and back into a message. equals and hashCode cover every value plus the unknown
 * fields, and hashCode caches its result in the superclass. The companion ADAPTER is handed to the
 * AndroidMessage superclass, and CREATOR builds Parcelable support from it.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.GetFlagResponseAdapter
import unnamed.GetFlagResponseBuilder

/**
 * Every value is nullable, and null means absent. The wire tag and the schemaIndex differ, so
 * project is tag 11 but schemaIndex 2. When changing encoding, go by the tag. Pairs sharing a
 * oneofName form a group whose exclusivity is enforced in init.
 */
class GetFlagResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0
  )
  val status: Status? = null,
  @Deprecated(message = "project_id is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "flag_project",
    schemaIndex = 1
  )
  val project_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    oneofName = "flag_project",
    schemaIndex = 2
  )
  val project: LaunchDarklyProject? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val flag_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.common.DataType#ADAPTER",
    schemaIndex = 4
  )
  val flag_type: DataType? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 5
  )
  val user_token: Token? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 6
  )
  val user_attributes: UserAttributes? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "value",
    schemaIndex = 7
  )
  val string_value: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    oneofName = "value",
    schemaIndex = 8
  )
  val int_value: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "value",
    schemaIndex = 9
  )
  val bool_value: Boolean? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    oneofName = "value",
    schemaIndex = 10
  )
  val double_value: Double? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 11
  )
  val flag_value_expiration_hours: Int? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.protos.feature.relay.flags.message.SingleUserContext#ADAPTER",
    oneofName = "user_context",
    schemaIndex = 12
  )
  val single_user_context: SingleUserContext? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.feature.relay.flags.message.MultiUserContext#ADAPTER",
    oneofName = "user_context",
    schemaIndex = 13
  )
  val multi_user_context: MultiUserContext? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 14
  )
  val flag_value_cooldown_hours: Int? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.feature.relay.flags.message.SuccessEvaluationReason#ADAPTER",
    schemaIndex = 15
  )
  val success_evaluation_reason: SuccessEvaluationReason? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason#ADAPTER",
    schemaIndex = 16
  )
  val evaluation_reason: EvaluationReason? = null,
  prerequisites: List<Prerequisite> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetFlagResponse, GetFlagResponseBuilder>(ADAPTER, unknownFields) {
  // The REPEATED annotation sits on the body property rather than the constructor parameter,
  // because the parameter only feeds the copy below and is not itself a property.
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.protos.flagmetricsexp.message.Prerequisite#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 17
  )
  // Inside the class body, prerequisites names this property, not the parameter. So newBuilder,
  // equals, hashCode, toString and copy all read the result of immutableCopyOf and not the
  // caller's list.
  val prerequisites: List<Prerequisite> = immutableCopyOf("prerequisites", prerequisites)

  init {
    // require throws IllegalArgumentException when a group has more than one non-null member. Zero
    // is allowed, so a message with no value at all is valid. For example, string_value "a"
    // together with int_value 1 counts 2 and fails.
    require(countNonNull(project_id, project) <= 1) {
      "At most one of project_id, project may be non-null"
    }
    // copy also goes through this check. Calling copy(int_value = 5) on a message that holds a
    // string_value fails unless string_value = null is passed as well.
    require(countNonNull(string_value, int_value, bool_value, double_value) <= 1) {
      "At most one of string_value, int_value, bool_value, double_value may be non-null"
    }
    require(countNonNull(single_user_context, multi_user_context) <= 1) {
      "At most one of single_user_context, multi_user_context may be non-null"
    }
  }

  // The builder receives the same values the constructor stored, including the already-copied
  // prerequisites list. Building it again runs init once more.
  override fun newBuilder(): GetFlagResponseBuilder {
    val builder = GetFlagResponseBuilder()
    builder.status = status
    builder.project_id = project_id
    builder.project = project
    builder.flag_name = flag_name
    builder.flag_type = flag_type
    builder.user_token = user_token
    builder.user_attributes = user_attributes
    builder.string_value = string_value
    builder.int_value = int_value
    builder.bool_value = bool_value
    builder.double_value = double_value
    builder.flag_value_expiration_hours = flag_value_expiration_hours
    builder.single_user_context = single_user_context
    builder.multi_user_context = multi_user_context
    builder.flag_value_cooldown_hours = flag_value_cooldown_hours
    builder.success_evaluation_reason = success_evaluation_reason
    builder.evaluation_reason = evaluation_reason
    builder.prerequisites = prerequisites
    // Unknown fields are carried over so that a message decoded with tags this class does not know
    // keeps those bytes when rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetFlagResponse) return false
    // Unknown bytes are compared before the known values. Two messages with equal known values but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (project_id != other.project_id) return false
    if (project != other.project) return false
    if (flag_name != other.flag_name) return false
    if (flag_type != other.flag_type) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    if (string_value != other.string_value) return false
    if (int_value != other.int_value) return false
    if (bool_value != other.bool_value) return false
    if (double_value != other.double_value) return false
    if (flag_value_expiration_hours != other.flag_value_expiration_hours) return false
    if (single_user_context != other.single_user_context) return false
    if (multi_user_context != other.multi_user_context) return false
    if (flag_value_cooldown_hours != other.flag_value_cooldown_hours) return false
    if (success_evaluation_reason != other.success_evaluation_reason) return false
    if (evaluation_reason != other.evaluation_reason) return false
    // List equality compares element by element, so the order of prerequisites matters.
    if (prerequisites != other.prerequisites) return false
    return true
  }

  // The superclass hashCode field doubles as the cache, and 0 means not yet computed. A message
  // whose combined hash really is 0 is recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash, with 0 for an absent value. The order
      // of these lines therefore changes the result, and it must list the same values that equals
      // compares.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (project_id?.hashCode() ?: 0)
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (flag_name?.hashCode() ?: 0)
      result = result * 37 + (flag_type?.hashCode() ?: 0)
      result = result * 37 + (user_token?.hashCode() ?: 0)
      result = result * 37 + (user_attributes?.hashCode() ?: 0)
      result = result * 37 + (string_value?.hashCode() ?: 0)
      result = result * 37 + (int_value?.hashCode() ?: 0)
      result = result * 37 + (bool_value?.hashCode() ?: 0)
      result = result * 37 + (double_value?.hashCode() ?: 0)
      result = result * 37 + (flag_value_expiration_hours?.hashCode() ?: 0)
      result = result * 37 + (single_user_context?.hashCode() ?: 0)
      result = result * 37 + (multi_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_value_cooldown_hours?.hashCode() ?: 0)
      result = result * 37 + (success_evaluation_reason?.hashCode() ?: 0)
      result = result * 37 + (evaluation_reason?.hashCode() ?: 0)
      // The list has no null case: an empty list still adds its own hash rather than 0.
      result = result * 37 + prerequisites.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present values are listed, in schema order. A message holding only int_value 3 prints
    // GetFlagResponse{int_value=3}, and an empty one prints GetFlagResponse{}.
    if (status != null) result += """status=$status"""
    // String values go through sanitize before being embedded. Non-string values use their own
    // toString.
    if (project_id != null) result += """project_id=${sanitize(project_id)}"""
    if (project != null) result += """project=$project"""
    if (flag_name != null) result += """flag_name=${sanitize(flag_name)}"""
    if (flag_type != null) result += """flag_type=$flag_type"""
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    if (string_value != null) result += """string_value=${sanitize(string_value)}"""
    if (int_value != null) result += """int_value=$int_value"""
    if (bool_value != null) result += """bool_value=$bool_value"""
    if (double_value != null) result += """double_value=$double_value"""
    if (flag_value_expiration_hours != null) result +=
        """flag_value_expiration_hours=$flag_value_expiration_hours"""
    if (single_user_context != null) result += """single_user_context=$single_user_context"""
    if (multi_user_context != null) result += """multi_user_context=$multi_user_context"""
    if (flag_value_cooldown_hours != null) result +=
        """flag_value_cooldown_hours=$flag_value_cooldown_hours"""
    if (success_evaluation_reason != null) result +=
        """success_evaluation_reason=$success_evaluation_reason"""
    if (evaluation_reason != null) result += """evaluation_reason=$evaluation_reason"""
    // An empty list is treated like an absent value and left out.
    if (prerequisites.isNotEmpty()) result += """prerequisites=$prerequisites"""
    return result.joinToString(prefix = "GetFlagResponse{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value and the result goes through the primary
  // constructor. As a result, the oneof checks run again and prerequisites is copied again.
  fun copy(
    status: Status? = this.status,
    project_id: String? = this.project_id,
    project: LaunchDarklyProject? = this.project,
    flag_name: String? = this.flag_name,
    flag_type: DataType? = this.flag_type,
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    string_value: String? = this.string_value,
    int_value: Int? = this.int_value,
    bool_value: Boolean? = this.bool_value,
    double_value: Double? = this.double_value,
    flag_value_expiration_hours: Int? = this.flag_value_expiration_hours,
    single_user_context: SingleUserContext? = this.single_user_context,
    multi_user_context: MultiUserContext? = this.multi_user_context,
    flag_value_cooldown_hours: Int? = this.flag_value_cooldown_hours,
    success_evaluation_reason: SuccessEvaluationReason? = this.success_evaluation_reason,
    evaluation_reason: EvaluationReason? = this.evaluation_reason,
    prerequisites: List<Prerequisite> = this.prerequisites,
    unknownFields: ByteString = this.unknownFields
  ): GetFlagResponse = GetFlagResponse(status, project_id, project, flag_name, flag_type,
      user_token, user_attributes, string_value, int_value, bool_value, double_value,
      flag_value_expiration_hours, single_user_context, multi_user_context,
      flag_value_cooldown_hours, success_evaluation_reason, evaluation_reason, prerequisites,
      unknownFields)

  companion object {
    // @JvmField exposes ADAPTER as a plain static field. The arguments give the length-delimited
    // encoding, the message class, its type URL, proto2 syntax, a null argument and the source
    // .proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<GetFlagResponse> = GetFlagResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      GetFlagResponse::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.GetFlagResponse",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/get_flags.proto"
    )

    // Fixed Java serialization version number for this class.
    private const val serialVersionUID: Long = 0L

    // Android looks up a static CREATOR field on Parcelable classes, which @JvmField provides. It
    // must stay declared after ADAPTER, since companion properties initialize in order and
    // newCreator receives ADAPTER's value at that moment.
    @JvmField
    val CREATOR: Parcelable.Creator<GetFlagResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}

package unnamed

import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.Message

/** Builder of [GetFlagResponse]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetFlagResponseBuilder : Message.Builder<GetFlagResponse, GetFlagResponseBuilder>() {
  @JvmField
  var status: Status? = null

  @JvmField
  var project_id: String? = null

  @JvmField
  var project: LaunchDarklyProject? = null

  @JvmField
  var flag_name: String? = null

  @JvmField
  var flag_type: DataType? = null

  @JvmField
  var user_token: Token? = null

  @JvmField
  var user_attributes: UserAttributes? = null

  @JvmField
  var string_value: String? = null

  @JvmField
  var int_value: Int? = null

  @JvmField
  var bool_value: Boolean? = null

  @JvmField
  var double_value: Double? = null

  @JvmField
  var flag_value_expiration_hours: Int? = null

  @JvmField
  var single_user_context: SingleUserContext? = null

  @JvmField
  var multi_user_context: MultiUserContext? = null

  @JvmField
  var flag_value_cooldown_hours: Int? = null

  @JvmField
  var success_evaluation_reason: SuccessEvaluationReason? = null

  @JvmField
  var evaluation_reason: EvaluationReason? = null

  @JvmField
  var prerequisites: List<Prerequisite> = emptyList()

  override fun build(): GetFlagResponse = GetFlagResponse(
      status = status,
      project_id = project_id,
      project = project,
      flag_name = flag_name,
      flag_type = flag_type,
      user_token = user_token,
      user_attributes = user_attributes,
      string_value = string_value,
      int_value = int_value,
      bool_value = bool_value,
      double_value = double_value,
      flag_value_expiration_hours = flag_value_expiration_hours,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      flag_value_cooldown_hours = flag_value_cooldown_hours,
      success_evaluation_reason = success_evaluation_reason,
      evaluation_reason = evaluation_reason,
      prerequisites = prerequisites,
      unknownFields = buildUnknownFields(),
  )
}

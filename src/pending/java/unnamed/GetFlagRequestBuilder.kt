package unnamed

import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [GetFlagRequest]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetFlagRequestBuilder : Message.Builder<GetFlagRequest, GetFlagRequestBuilder>() {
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
  var include_value_expiration: Boolean? = null

  @JvmField
  var single_user_context: SingleUserContext? = null

  @JvmField
  var multi_user_context: MultiUserContext? = null

  @JvmField
  var multipass_session_user_context: MultipassSessionUserContext? = null

  @JvmField
  var flag_config: FlagConfig? = null

  override fun build(): GetFlagRequest = GetFlagRequest(
      project_id = project_id,
      project = project,
      flag_name = flag_name,
      flag_type = flag_type,
      user_token = user_token,
      user_attributes = user_attributes,
      include_value_expiration = include_value_expiration,
      single_user_context = single_user_context,
      multi_user_context = multi_user_context,
      multipass_session_user_context = multipass_session_user_context,
      flag_config = flag_config,
      unknownFields = buildUnknownFields(),
  )
}

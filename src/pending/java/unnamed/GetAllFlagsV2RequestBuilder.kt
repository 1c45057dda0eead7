package unnamed

import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [GetAllFlagsV2Request]: the fields that newBuilder() hands over, built back through the constructor. */
public class GetAllFlagsV2RequestBuilder : Message.Builder<GetAllFlagsV2Request, GetAllFlagsV2RequestBuilder>() {
  @JvmField
  var project: LaunchDarklyProject? = null

  @JvmField
  var context_flags: ContextFlags? = null

  @JvmField
  var include_evaluation_metadata: Boolean? = null

  @JvmField
  var send_flag_evaluation_metrics_to_vendor: Boolean? = null

  override fun build(): GetAllFlagsV2Request = GetAllFlagsV2Request(
      project = project,
      context_flags = context_flags,
      include_evaluation_metadata = include_evaluation_metadata,
      send_flag_evaluation_metrics_to_vendor = send_flag_evaluation_metrics_to_vendor,
      unknownFields = buildUnknownFields(),
  )
}

package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [IntFlagResponse]: the fields that newBuilder() hands over, built back through the constructor. */
public class IntFlagResponseBuilder : Message.Builder<IntFlagResponse, IntFlagResponseBuilder>() {
  @JvmField
  var status: Status? = null

  @JvmField
  var flag_key: String? = null

  @JvmField
  var value_: Int? = null

  @JvmField
  var flag_config: FlagConfigResponse? = null

  @JvmField
  var evaluation_metadata: EvaluationMetadata? = null

  override fun build(): IntFlagResponse = IntFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value_,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = buildUnknownFields(),
  )
}

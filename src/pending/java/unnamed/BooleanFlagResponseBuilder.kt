package unnamed

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.wire.Message

/** Builder of [BooleanFlagResponse]: the fields that newBuilder() hands over, built back through the constructor. */
public class BooleanFlagResponseBuilder : Message.Builder<BooleanFlagResponse, BooleanFlagResponseBuilder>() {
  @JvmField
  var status: Status? = null

  @JvmField
  var flagKey: String? = null

  @JvmField
  var value: Boolean? = null

  @JvmField
  var flagConfig: FlagConfigResponse? = null

  @JvmField
  var evaluationMetadata: EvaluationMetadata? = null

  override fun build(): BooleanFlagResponse = BooleanFlagResponse(
      status = status,
      flag_key = flagKey,
      value_ = value,
      flag_config = flagConfig,
      evaluation_metadata = evaluationMetadata,
      unknownFields = buildUnknownFields(),
  )
}

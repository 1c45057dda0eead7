package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.Message

/** Builder of [ReasonFlagTargetingOff]: the fields that newBuilder() hands over, built back through the constructor. */
public class ReasonFlagTargetingOffBuilder : Message.Builder<ReasonFlagTargetingOff, ReasonFlagTargetingOffBuilder>() {

  override fun build(): ReasonFlagTargetingOff = ReasonFlagTargetingOff(
      unknownFields = buildUnknownFields(),
  )
}

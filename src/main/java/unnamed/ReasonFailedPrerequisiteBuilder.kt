package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.Message

/** Builder of [ReasonFailedPrerequisite]: the fields that newBuilder() hands over, built back through the constructor. */
public class ReasonFailedPrerequisiteBuilder : Message.Builder<ReasonFailedPrerequisite, ReasonFailedPrerequisiteBuilder>() {
  @JvmField
  var prerequisite_name: String? = null

  override fun build(): ReasonFailedPrerequisite = ReasonFailedPrerequisite(
      prerequisite_name = prerequisite_name,
      unknownFields = buildUnknownFields(),
  )
}

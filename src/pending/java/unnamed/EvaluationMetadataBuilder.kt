package unnamed

import com.squareup.protos.feature.relay.flags.v2.message.*
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [EvaluationMetadata]: the fields that newBuilder() hands over, built back through the constructor. */
public class EvaluationMetadataBuilder : Message.Builder<EvaluationMetadata, EvaluationMetadataBuilder>() {
  @JvmField
  var evaluation_reason: EvaluationReason? = null

  @JvmField
  var prerequisites: List<Prerequisite> = emptyList()

  override fun build(): EvaluationMetadata = EvaluationMetadata(
      evaluation_reason = evaluation_reason,
      prerequisites = prerequisites,
      unknownFields = buildUnknownFields(),
  )
}

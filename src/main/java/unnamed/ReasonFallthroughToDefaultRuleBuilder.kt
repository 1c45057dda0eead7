package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.Message

/** Builder of [ReasonFallthroughToDefaultRule]: the fields that newBuilder() hands over, built back through the constructor. */
public class ReasonFallthroughToDefaultRuleBuilder : Message.Builder<ReasonFallthroughToDefaultRule, ReasonFallthroughToDefaultRuleBuilder>() {

  override fun build(): ReasonFallthroughToDefaultRule = ReasonFallthroughToDefaultRule(
      unknownFields = buildUnknownFields(),
  )
}

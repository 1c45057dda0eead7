package unnamed

import com.squareup.protos.feature.relay.flags.message.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [ReasonMatchedRule]: the fields that newBuilder() hands over, built back through the constructor. */
public class ReasonMatchedRuleBuilder : Message.Builder<ReasonMatchedRule, ReasonMatchedRuleBuilder>() {
  @JvmField
  var rule_id: String? = null

  @JvmField
  var prerequisite_name: String? = null

  override fun build(): ReasonMatchedRule = ReasonMatchedRule(
      rule_id = rule_id,
      prerequisite_name = prerequisite_name,
      unknownFields = buildUnknownFields(),
  )
}

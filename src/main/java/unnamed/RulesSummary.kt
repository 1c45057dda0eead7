package unnamed

/**
 * What one round of the realtime security rules found: [passed] when no enforced rule failed, and
 * every failed rule with whether it is experimental. Written from its caller (RuleCombineCollector).
 */
data class RulesSummary(
  val passed: Boolean,
  val rules: List<Rule>,
) : LogMessage

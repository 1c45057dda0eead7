package unnamed

/**
 * A rule whose [RuleControlMode][com.squareup.secure.realtime.RuleControlMode] comes from the flag
 * [mode]; [ruleName] is the rule's id (the text shown when it fails). Written from its callers.
 */
class ConfiguredRule(
  val mode: FeatureFlagKey,
  val ruleName: Int,
)

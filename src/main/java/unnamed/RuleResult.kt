package unnamed

/** What a realtime security rule last found: [EmptyFlowSource] (nothing wrong) or a [RuleFailure] naming the rule. */
abstract class RuleResult

/*
 * Combines one round of rule results into a single emitted value. Failures from rules mapped to
 * EXPERIMENTAL are logged in the summary but never emitted. Otherwise the first remaining failure
 * is emitted, or EmptyFlowSource when there is none.
 */
package com.squareup.secure.realtime

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EmptyFlowSource
import unnamed.Evaluator
import unnamed.Rule
import unnamed.RuleFailure
import unnamed.RuleResult
import unnamed.RulesSummary

/**
 * Does our combine operation of rules, and tells the root plane of the result
 */
class RuleCombineCollector(
  private val param: RealtimeSecurityCheckWorker
) {
  suspend fun collect(
    collector: FlowCollector<RuleResult>, rules: Array<RuleResult>
  ) {
    val rulesMap = param.ruleProvider.rules.value as Map<Evaluator, RuleControlMode>
    val suppliedI = rules.filterIsInstance<RuleFailure>()
    val resolved = rulesMap.let { map ->
      suppliedI.filter { map[it.failedRule] != RuleControlMode.EXPERIMENTAL }
    }
    param.logger.reportRulesSummary(RulesSummary(resolved.isEmpty(), suppliedI.map {
      Rule(it.failedRule.name, rulesMap[it.failedRule] == RuleControlMode.EXPERIMENTAL)
    }.toList()))
    collector.emit(rules
      .firstOrNull {
        // A rule absent from the map has a null mode, so its failure counts as non-experimental.
        it is RuleFailure && rulesMap[it.failedRule] != RuleControlMode.EXPERIMENTAL
      } ?: EmptyFlowSource)
  }
}

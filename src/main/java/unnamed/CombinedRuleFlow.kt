package unnamed

import com.squareup.secure.realtime.RealtimeSecurityCheckWorker
import com.squareup.secure.realtime.RuleCombineCollector
import com.squareup.secure.realtime.RunErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform

/** The rules' flows combined: each round of results goes through [RuleCombineCollector]. */
class CombinedRuleFlow(
  flows: Array<Flow<RuleResult>>,
  worker: RealtimeSecurityCheckWorker,
) : Flow<RuleResult> by combineTransform(*flows, transform = { RuleCombineCollector(worker).collect(this, it) })

/** A rule's flow whose error goes to [RunErrorHandler] (flow's `catch`, which Java can't name). */
class CaughtRuleFlow(
  flow: Flow<RuleResult>,
  worker: RealtimeSecurityCheckWorker,
) : Flow<RuleResult> by flow.catch({ RunErrorHandler(worker).handle(this, it) })

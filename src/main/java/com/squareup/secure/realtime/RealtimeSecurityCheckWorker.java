/*
 * Turns the provider's rule map into one result stream. run reads the map, whose keys are
 * Evaluator rules and whose values are their modes, and keeps the entries that are not OFF. It
 * then calls evaluate on each kept rule, wraps each resulting flow in a CaughtRuleFlow together
 * with this worker, and merges them through CombinedRuleFlow.
 */
package com.squareup.secure.realtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.squareup.workflow1.Worker;

import unnamed.CaughtRuleFlow;
import unnamed.CombinedRuleFlow;
import unnamed.Evaluator;
import unnamed.MetronLogger;

/**
 * Runs every rule that is not OFF and emits their combined result, handing it to
 * flowOn with the injected context.
 */
public final class RealtimeSecurityCheckWorker implements Worker {
    public final MetronLogger logger;
    public final CoroutineContext coroutineContext;
    public final RealtimeSecurityCheckRuleProvider ruleProvider;

    public RealtimeSecurityCheckWorker(MetronLogger logger, CoroutineContext coroutineContext,
            RealtimeSecurityCheckRuleProvider ruleProvider) {
        this.logger = logger;
        this.coroutineContext = coroutineContext;
        this.ruleProvider = ruleProvider;
    }

    @Override
    public final Flow run() {
        // Reading the lazy value builds the map on the first run. Later runs reuse the same map.
        Map rules = (Map) ruleProvider.rules.getValue();
        // Only rules that are not switched off are evaluated.
        LinkedHashMap activeRules = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) rules.entrySet()) {
            if (entry.getValue() != RuleControlMode.OFF) {
                activeRules.put(entry.getKey(), entry.getValue());
            }
        }
        // The LinkedHashMap keeps the source map's iteration order, so the flows array follows the
        // rule map's order.
        Iterable ruleKeys = (Iterable) activeRules.keySet();
        ArrayList arrayList = new ArrayList<>(activeRules.size());
        for (Evaluator evaluator : (Iterable<Evaluator>) ruleKeys) {
            Flow flow = evaluator.evaluate();
            // If every rule is OFF, no flows are added and the combined flow receives an empty
            // array.
            arrayList.add(new CaughtRuleFlow(flow, this));
        }
        Flow[] flows = (Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]);
        // distinctUntilChanged drops a combined value equal to the one just emitted, so collectors
        // see only changes.
        Flow combinedFlow = FlowKt.distinctUntilChanged(new CombinedRuleFlow(flows, this));
        // flowOn moves the upstream work, including each rule's evaluate flow, onto the injected
        // context. The collector keeps its own context.
        return FlowKt.flowOn(combinedFlow, coroutineContext);
    }
}

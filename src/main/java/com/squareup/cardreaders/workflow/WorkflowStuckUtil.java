/*
 * Starts stuck-state monitors as workflow side effects. Each public method turns the timeout into
 * a Duration and hands the waiting to the suspending monitors in WorkflowStuckUtilKt, passing them
 * a workflow name and the state's class simple name. The side-effect key is "state_timeout_" plus
 * that class name. A monitor therefore keeps running across renders while the state keeps the same
 * class, and is dropped when a render reports a different class.
 */
package com.squareup.cardreaders.workflow;

import com.squareup.workflow1.BaseRenderContext;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.ReaderRequest;
import unnamed.SafeToStringable;
import unnamed.StuckAnalyticsLogger;

/**
 * The reader workflows' stuck-state monitors, as render-time side effects keyed by the state's
 * class name; timeouts are given in milliseconds.
 */
public abstract class WorkflowStuckUtil {
    public static final void monitorStuckState(BaseRenderContext dispatcher, StatefulWorkflow workflow, SafeToStringable state, StuckAnalyticsLogger logger, long timeoutDuration) {
        // Throws NullPointerException on a null logger before any side effect is registered.
        logger.getClass();
        String workflowName = workflow.getClass().getSimpleName();
        String stateName = state.getClass().getSimpleName();
        // Keyed by class, not value: a state of class Foo whose fields change keeps key
        // state_timeout_Foo, so its timer is not restarted.
        dispatcher.runningSideEffect("state_timeout_" + stateName, (scope, continuation) -> WorkflowStuckUtilKt.monitorStuckState(DurationKt.toDuration(timeoutDuration, DurationUnit.MILLISECONDS), logger, workflowName, stateName, (Continuation) continuation));
    }

    public static void monitorStuckStateWithDefaultTimeout(BaseRenderContext dispatcher, StatefulWorkflow workflow, SafeToStringable state, StuckAnalyticsLogger logger) {
        Duration.Companion companion = Duration.Companion;
        // 15_000 ms, that is 15 seconds, passed to monitorStuckState.
        monitorStuckState(dispatcher, workflow, state, logger, 15_000L);
    }

    public static final void monitorStuckStateAndDoWork(BaseRenderContext dispatcher, StatefulWorkflow workflow, ReaderRequest state, StuckAnalyticsLogger logger, long timeoutDuration, Function0 workOnStuck) {
        // The reported workflow name is the fixed string ReaderWorkflow rather than taken from
        // workflow; workOnStuck is handed to the Kotlin monitor along with the logger.
        String workflowName = "ReaderWorkflow";
        String stateName = state.getClass().getSimpleName();
        dispatcher.runningSideEffect("state_timeout_" + stateName, (scope, continuation) -> WorkflowStuckUtilKt.monitorStuckStateAndDoWork(DurationKt.toDuration(timeoutDuration, DurationUnit.MILLISECONDS), logger, workflowName, stateName, workOnStuck, (Continuation) continuation));
    }
}

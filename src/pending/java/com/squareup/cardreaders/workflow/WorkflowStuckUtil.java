package com.squareup.cardreaders.workflow;

import com.squareup.cardreaders.ReaderWorkflow;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import unnamed.ActionDispatcher;
import unnamed.ReaderRequest;
import unnamed.SafeToStringable;
import unnamed.StuckAnalyticsLogger;

public abstract class WorkflowStuckUtil {
    public static final void monitorStuckState(ActionDispatcher dispatcher, StatefulWorkflow workflow, SafeToStringable state, StuckAnalyticsLogger logger, long timeoutDuration) {
        // Fails with NullPointerException for a null logger before any handler is registered.
        logger.getClass();
        String workflowName = workflow.getClass().getSimpleName();
        String stateName = state.getClass().getSimpleName();
        // The key uses only the state's simple class name, so two state classes with the same
        // simple name get the same key.
        dispatcher.registerHandler("state_timeout_" + stateName, new WorkflowStuckUtilKt$monitorStuckState$1(timeoutDuration, logger, workflowName, stateName, null));
    }

    public static void monitorStuckStateWithDefaultTimeout(ActionDispatcher dispatcher, StatefulWorkflow workflow, SafeToStringable state, StuckAnalyticsLogger logger) {
        Duration.Companion companion = Duration.Companion;
        // The default timeout is 15 seconds.
        monitorStuckState(dispatcher, workflow, state, logger, DurationKt.toDuration(15, DurationUnit.SECONDS));
    }

    public static final void monitorStuckStateAndDoWork(ActionDispatcher dispatcher, ReaderWorkflow workflow, ReaderRequest state, StuckAnalyticsLogger logger, long timeoutDuration, Function0 workOnStuck) {
        // The name always comes from the ReaderWorkflow class, not from the workflow instance
        // passed in.
        String workflowName = ReaderWorkflow.class.getSimpleName();
        String stateName = state.getClass().getSimpleName();
        dispatcher.registerHandler("state_timeout_" + stateName, new WorkflowStuckUtilKt$monitorStuckStateAndDoWork$1(timeoutDuration, logger, workflowName, stateName, workOnStuck, null));
    }
}

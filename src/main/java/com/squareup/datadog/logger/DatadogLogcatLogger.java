/*
 * Bridges logcat into Datadog: as a LogcatLogger it forwards each line to a Datadog Logger, and as
 * a LoggingPlugin its setup keeps that logger in step with the environment. setup combines the
 * logging-enabled and log-priority StateFlows, turns each pair into a DatadogLoggerState and
 * passes it to applyLoggerState. When collection ends, it hands off to removeLoggerOnCompletion.
 * log uses whatever the logger field holds at call time.
 */
package com.squareup.datadog.logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import com.datadog.android.Datadog;
import com.datadog.android.log.Logger;

import java.util.Collections;

import logcat.LogPriority;
import logcat.LogcatLogger;

import unnamed.DatadogEnvironment;
import unnamed.DatadogLoggerState;
import unnamed.DatadogSettings;
import unnamed.DefaultPriority;
import unnamed.LoggingPlugin;
import unnamed.RealDatadogEnvironment;

public final class DatadogLogcatLogger implements LogcatLogger, LoggingPlugin {
    public final DatadogSettings internalLogger;
    public final DatadogEnvironment sdkContext;
    /** The Datadog logger the logcat lines go to, built again on each state change. */
    public Logger logger;

    public DatadogLogcatLogger(DatadogEnvironment sdkInitialization, DatadogSettings internalLogger) {
        // A logger exists from construction, before setup runs, with its remote threshold taken
        // from DefaultPriority.
        Logger.Builder builder = new Logger.Builder(Datadog.getInstance("com.squareup.datadog"));
        builder.setName("DatadogLogcatLogger");
        LogPriority minimumPriority = DefaultPriority.priority;
        builder.setRemoteLogThreshold(DefaultPriority.priority.getPriorityInt());
        this.logger = builder.build();
        this.sdkContext = sdkInitialization;
        this.internalLogger = internalLogger;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Object setup(Continuation continuation) {
        RealDatadogEnvironment state = (RealDatadogEnvironment) this.sdkContext;
        // combine emits once both flows have a value and again whenever either changes. A
        // StateFlow always holds a value, so the first state arrives at once.
        Flow combined = FlowKt.onEach(
                FlowKt.flowCombine(
                        (StateFlow) state.getLoggingEnabledFlag().getValue(),
                        (StateFlow) state.getLogPriorityFlow().getValue(),
                        (enabled, priority, cont) -> DatadogLogcatLoggerSetup2Kt.setupLoggerState((Boolean) enabled, (String) priority, (Continuation) cont)),
                (loggerState, cont) -> DatadogLogcatLoggerSetup3Kt.applyLoggerState(this, (DatadogLoggerState) loggerState, (Continuation) cont));

        // StateFlows never complete, so collection only ends when the coroutine is cancelled or
        // fails, and onCompletion runs the removal in either case.
        Object collected = FlowKt.collect(FlowKt.onCompletion(combined,
                (collector, cause, cont) -> DatadogLogcatLoggerSetup4Kt.removeLoggerOnCompletion(this, (Continuation) cont)), continuation);
        // COROUTINE_SUSPENDED means collect suspended and will later resume the caller through
        // continuation. Any other result means it ended at once, which is reported as Unit.
        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collected;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isLoggable(LogPriority priority) {
        return LogcatLogger.DefaultImpls.isLoggable(this, priority);
    }

    @Override
    public final boolean isLoggable(LogPriority priority, String tag) {
        return LogcatLogger.DefaultImpls.isLoggable(this, priority, tag);
    }

    /** Sends the logcat line to the Datadog logger, its tag as an attribute. */
    @Override
    public final void log(LogPriority priority, String tag, String message) {
        // The logcat priority number is passed unchanged as the Datadog level, with no throwable.
        logger.log(priority.getPriorityInt(), message, null, Collections.singletonMap("tag", tag));
    }
}

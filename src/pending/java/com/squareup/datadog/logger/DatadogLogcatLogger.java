package com.squareup.datadog.logger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.j;

import logcat.LogPriority;

import unnamed.DatadogEnvironment;
import unnamed.DatadogLogDefaults;
import unnamed.DatadogSettings;
import unnamed.LogHolder;
import unnamed.LoggingPlugin;
import unnamed.PluginStateHolder;

public final class DatadogLogcatLogger implements LogHolder, LoggingPlugin {
    public final DatadogSettings internalLogger;
    public final DatadogEnvironment sdkContext;

    public DatadogLogcatLogger(DatadogEnvironment sdkInitialization, DatadogSettings internalLogger) {
        // The logger is configured once at construction, named DatadogLogcatLogger, with the
        // minimum priority from DatadogLogDefaults passed as its int value.
        com.datadog.android.log.a builder = new com.datadog.android.log.a(com.datadog.android.a.a("com.squareup.datadog"));
        builder.b = "DatadogLogcatLogger";
        LogPriority minimumPriority = DatadogLogDefaults.minimumPriority;
        builder.d = DatadogLogDefaults.minimumPriority.getPriorityInt();
        builder.a();
        this.sdkContext = sdkInitialization;
        this.internalLogger = internalLogger;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Object setup(Continuation continuation) {
        PluginStateHolder state = (PluginStateHolder) this.sdkContext;
        // Both inputs are StateFlows, so the combination emits at once and then again whenever
        // either the enabled flag or the level changes.
        Flow combined = FlowKt.onEach(
                FlowKt.flowCombine(
                        (StateFlow) state.logcatEnabledFlow.getValue(),
                        (StateFlow) state.logcatLevelFlow.getValue(),
                        new DatadogLogcatLogger$setup$2(null)),
                new DatadogLogcatLogger$setup$3(this, null));

        // Collection runs until the flow ends, so setup completes only then.
        Object collected = g.a(new j(combined, new DatadogLogcatLogger$setup$4(this, null)), continuation);
        // COROUTINE_SUSPENDED is passed straight back so the caller is resumed later. Any other
        // result means collection has already finished.
        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collected;
        }
        return Unit.INSTANCE;
    }
}

package com.squareup.datadog;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DatadogEnvironment;
import unnamed.DatadogSettings;
import unnamed.ListenerRegistry;

public final class InternalLoggerWrapper {
    public final DatadogSettings log;
    public final DatadogEnvironment sdkContext;
    public final Lazy internalLogger;

    public InternalLoggerWrapper(DatadogEnvironment sdkContext, DatadogSettings log) {
        this.log = log;
        this.sdkContext = sdkContext;
        this.internalLogger = LazyKt.lazy(new RealInternalDatadogLoggingWrapper$internalLogger$2(this));
    }

    /**
     * message and attributes must be non-null. Calls made before initialization are dropped, not
     * queued.
     */
    public final void log(int level, String message, Throwable throwable, Map attributes) {
        message.getClass();
        attributes.getClass();

        // This cast assumes the settings object is a DatadogInitializer and throws
        // ClassCastException otherwise.
        DatadogInitializer initializer = (DatadogInitializer) this.log;
        // Only forward once the SDK has been initialized
        if (initializer.initialized.get()) {
            ListenerRegistry logger = (ListenerRegistry) this.internalLogger.getValue();
            logger.getClass();
            Map map = new LinkedHashMap<>();
            map.putAll(logger.listenersByKey);
            // Caller attributes go in last, so they win over registry entries with the same key.
            map.putAll(attributes);
            // The delegate gets its own set, taken at this point.
            HashSet allObservers = new HashSet<>(logger.observers);
            logger.delegate.log(level, message, throwable, map, allObservers);
        }
    }
}

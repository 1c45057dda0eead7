package com.squareup.datadog;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.datadog.android.log.Logger;

import unnamed.DatadogEnvironment;
import unnamed.DatadogSettings;

public final class InternalLoggerWrapper {
    public final DatadogSettings log;
    public final DatadogEnvironment sdkContext;
    public final Lazy internalLogger;

    public InternalLoggerWrapper(DatadogEnvironment sdkContext, DatadogSettings log) {
        this.log = log;
        this.sdkContext = sdkContext;
        this.internalLogger = LazyKt.lazy(new InternalLoggerProvider(this));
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
        RealDatadogFunctions initializer = (RealDatadogFunctions) this.log;
        // Only forward once the SDK has been initialized
        if (initializer.initialized.get()) {
            Logger logger = (Logger) this.internalLogger.getValue();
            // Caller attributes go in last, so they win over the logger's own with the same key.
            logger.log(level, message, throwable, attributes);
        }
    }
}

/*
 * Forwards log-driver events to a metrics logger, giving each one an identifier built from the
 * "LogDriver " prefix and the event's runtime class name. The MetronLogger is taken from its
 * provider on the first logged event and then reused, because the Kotlin lazy delegate caches it.
 */
package com.squareup.common.persistence;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import unnamed.ErrorHolder;
import unnamed.EventSink2;
import unnamed.LogDriverEvent;
import unnamed.MetronLogger;
import unnamed.NamedErrorValue;
import unnamed.OwnedNamedValue;
import unnamed.ProtoHelpers2;

public final class RealLogDriverLogger implements EventSink2 {
    /**
     * Holds the lazily resolved MetronLogger; the constructor never calls the provider.
     */
    public final Lazy metron$delegate;

    public RealLogDriverLogger(Provider<MetronLogger> provider) {
        this.metron$delegate = LazyKt.lazy(new MetronLoggerProvider(provider));
    }

    @Override
    public final void log(LogDriverEvent event) {
        // The name comes from the event's actual runtime class, not the declared LogDriverEvent
        // type, so each event subclass gets its own identifier.
        String metricId = ProtoHelpers2.concatTwo("LogDriver ", Reflection.getOrCreateKotlinClass(event.getClass()).getSimpleName());
        // Error events keep their error details; everything else is logged as a plain named value.
        if (event instanceof ErrorHolder) {
            ((MetronLogger) this.metron$delegate.getValue()).log(new NamedErrorValue(metricId, (ErrorHolder) event));
        } else {
            ((MetronLogger) this.metron$delegate.getValue()).log(new OwnedNamedValue(metricId, event));
        }
    }
}

/*
 * Holds five log-proxy components, each resolved lazily from one constructor provider and cached,
 * so no component is built until its delegate is first read. Providers are matched to fields by
 * position: the first fills the log store, the second the batch processor, the third the
 * scheduler, the fourth the logger and the fifth the orchestrator, so argument order at call sites
 * matters.
 */
package com.squareup.common.persistence;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.TimeSource2;

public final class RealLogProxyComponents {
    /**
     * Each delegate calls its provider once, on the first getValue, and returns the cached
     * instance after that.
     */
    public final Lazy batchProcessor$delegate;
    public final Lazy logStore$delegate;
    public final Lazy logger$delegate;
    public final Lazy orchestrator$delegate;
    public final Lazy scheduler$delegate;

    public RealLogProxyComponents(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, TimeSource2 timeSource2) {
        this.logStore$delegate = LazyKt.lazy(new LogStoreProvider(provider));
        this.batchProcessor$delegate = LazyKt.lazy(new LogdriverConfigProvider(provider2));
        this.scheduler$delegate = LazyKt.lazy(new LogDriverEnvironmentProvider(provider3));
        this.logger$delegate = LazyKt.lazy(new EventSinkProvider(provider4));
        this.orchestrator$delegate = LazyKt.lazy(new TimeoutStateProvider(provider5));
    }
}

/*
 * Binds one singleton LogProcessor for each of three log record types, ObservabilityData,
 * ProxyEventPb and ProxySpanPb, and builds each from the shared Clock. A consumer asking for
 * LogProcessor of a given type gets the matching implementation, because the generic type argument
 * alone selects the binding. A new record type needs its own provider here, or Dagger fails to
 * build the graph.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.ObservabilityDataProcessor
import com.stripe.batchdispatcher.collectors.ProxyEventPbProcessor
import com.stripe.batchdispatcher.collectors.ProxySpanPbProcessor
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LogProcessorModule {
    /**
     * Singleton scope means every collector of ObservabilityData uses this one processor instance.
     */
    @Singleton
    @Provides
    fun provideObservabilityDataProcessor(clock: Clock): LogProcessor<ObservabilityData> {
        return ObservabilityDataProcessor(clock)
    }

    @Singleton
    @Provides
    fun provideProxyEventPbProcessor(clock: Clock): LogProcessor<ProxyEventPb> {
        return ProxyEventPbProcessor(clock)
    }

    @Singleton
    @Provides
    fun provideProxySpanPbProcessor(clock: Clock): LogProcessor<ProxySpanPb> {
        return ProxySpanPbProcessor(clock)
    }
}

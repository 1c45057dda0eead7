/*
 * Wires one singleton BatchDispatcher per log record type by joining that type's Collector and
 * Dispatcher with the shared Scheduler and LogWriter. Dagger matches the Collector and Dispatcher
 * to each provider by generic type argument, so ObservabilityData, ProxyEventPb and ProxySpanPb
 * each get their own pair. Each dispatcher also gets a LoggerOrchestrator from
 * getDynamicLoggerOrchestrator, called with the same LogWriter.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.orchestrator.LoggerOrchestrator
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SqlDelightBatchDispatcherModule {
    @Singleton
    @Provides
    fun provideObservabilityDataBatchDispatcher(
        collector: Collector<ObservabilityData>,
        dispatcher: Dispatcher<ObservabilityData>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<ObservabilityData> {
        // Named arguments keep each dependency in its constructor slot even if the BatchDispatcher
        // parameter order changes.
        return BatchDispatcher(
            collector = collector,
            dispatcher = dispatcher,
            scheduler = scheduler,
            logWriter = logWriter,
            loggerOrchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter),
        )
    }

    @Singleton
    @Provides
    fun provideProxyEventPbBatchDispatcher(
        collector: Collector<ProxyEventPb>,
        dispatcher: Dispatcher<ProxyEventPb>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<ProxyEventPb> {
        // This is the ProxyEventPb counterpart, using the collector and dispatcher bound for that
        // type.
        return BatchDispatcher(
            collector = collector,
            dispatcher = dispatcher,
            scheduler = scheduler,
            logWriter = logWriter,
            loggerOrchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter),
        )
    }

    @Singleton
    @Provides
    fun provideProxySpanPbBatchDispatcher(
        collector: Collector<ProxySpanPb>,
        dispatcher: Dispatcher<ProxySpanPb>,
        scheduler: Scheduler,
        logWriter: LogWriter,
    ): BatchDispatcher<ProxySpanPb> {
        // This is the ProxySpanPb counterpart. The three providers differ only in the type
        // argument, so a change to one usually belongs in all three.
        return BatchDispatcher(
            collector = collector,
            dispatcher = dispatcher,
            scheduler = scheduler,
            logWriter = logWriter,
            loggerOrchestrator = LoggerOrchestrator.getDynamicLoggerOrchestrator(logWriter),
        )
    }
}

/*
 * Builds one singleton SqlDelightCollector per log record type, ObservabilityData, ProxyEventPb
 * and ProxySpanPb, each bound as the Collector that the matching BatchDispatcher takes. All three
 * share the one LogRepository, UuidGenerator, LogWriter, MonitorLogSystem and unqualified
 * CoroutineScope. They differ only in the LogProcessor that the type argument selects.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.SqlDelightCollector
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class SqlDelightCollectorModule {
    @Singleton
    @Provides
    fun provideObservabilityDataCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ObservabilityData>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
    ): Collector<ObservabilityData> {
        // The arguments are positional, so they must follow the order of the SqlDelightCollector
        // constructor parameters.
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }

    @Singleton
    @Provides
    fun provideProxyEventPbCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ProxyEventPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
    ): Collector<ProxyEventPb> {
        // This is the ProxyEventPb variant. It differs from the others only in taking the
        // ProxyEventPb processor.
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }

    @Singleton
    @Provides
    fun provideProxySpanPbCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ProxySpanPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
    ): Collector<ProxySpanPb> {
        // This is the ProxySpanPb variant. It writes into the same shared repository and launches
        // its work in the same scope as the other two collectors.
        return SqlDelightCollector(
            monitorLogSystem,
            logRepository,
            logProcessor,
            uuidGenerator,
            logWriter,
            coroutineScope,
        )
    }
}

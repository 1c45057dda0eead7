/*
 * Wires the monitor log system into a Dagger graph. It binds the system itself, its coroutine
 * scope, the feature flag repository, the in-memory and on-disk log repositories, the event
 * factory, the dispatcher and two upload handlers, all as singletons. Which system gets built
 * depends on the MonitorLogSystemFactory bound by the nested NoOp or Default module. Dependencies
 * reach the factory as Providers wrapped in lambdas, so the no-op path never constructs them. The
 * single in-memory repository instance is handed to both the on-disk repository and the
 * dispatcher.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.jvmcore.dagger.IO
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DefaultInMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.DefaultLogUploadObservabilityData
import com.stripe.monitorlogsystem.DefaultLogUploadProxySpanPb
import com.stripe.monitorlogsystem.DefaultMonitorLogDispatcher
import com.stripe.monitorlogsystem.DefaultMonitorLogEventFactory
import com.stripe.monitorlogsystem.DefaultMonitorLogsystemFeatureFlagRepository
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemCoroutineScopeFactory
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.MonitorLogUploadHandler
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.Optional
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object MonitorLogSystemModule {

    /**
     * Adapts Dagger Providers to the factory's plain lambdas, so a Provider's get runs only if the
     * factory calls that lambda. Because this binding is a singleton, the factory is asked for a
     * system once per component.
     */
    @Singleton
    @Provides
    fun provideMonitorLogSystem(
        @JvmSuppressWildcards factory: MonitorLogSystemFactory,
        clock: Provider<Clock>,
        onDiskMonitorLogRepository: Provider<OnDiskMonitorLogRepository>,
        monitorLogsystemFeatureFlagRepository: Provider<MonitorLogSystemFeatureFlagRepository>,
        logSystemEventFactory: Provider<MonitorLogEventFactory>,
        logDispatcher: Provider<MonitorLogDispatcher>,
        coroutineScope: Provider<CoroutineScope>,
        isNetworkAvailableProvider: Provider<IsNetworkAvailableProvider>,
        overrideUploadIntervalMs: Optional<Long>
    ): MonitorLogSystem {
        // An empty Optional becomes null here, and the default factory treats null as a request
        // for its ten-minute interval.
        return factory.create(
            coroutineScope = { coroutineScope.get() },
            onDiskMonitorLogRepository = { onDiskMonitorLogRepository.get() },
            clock = { clock.get() },
            monitorLogSystemFeatureFlagRepository = { monitorLogsystemFeatureFlagRepository.get() },
            logSystemEventFactory = { logSystemEventFactory.get() },
            logDispatcher = { logDispatcher.get() },
            isNetworkAvailableProvider = { isNetworkAvailableProvider.get() },
            overrideUploadIntervalMs = { overrideUploadIntervalMs.orElse(null) }
        )
    }

    /**
     * All monitor log work that uses this binding shares one scope, which is built on the IO
     * dispatcher.
     */
    @Provides
    @Singleton
    fun provideMonitorLogScope(
        @IO ioDispatcher: CoroutineDispatcher
    ): CoroutineScope =
        MonitorLogSystemCoroutineScopeFactory.createMonitorLogSystemCoroutineScope(
            coroutineDispatcher = ioDispatcher
        )

    /**
     * The reader flags are passed as a Provider rather than a value, so building this repository
     * does not itself resolve them.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystemFeatureFlagRepository(
        readerFeatureFlags: Provider<ReaderFeatureFlags>
    ): MonitorLogSystemFeatureFlagRepository {
        return DefaultMonitorLogsystemFeatureFlagRepository(readerFeatureFlags)
    }

    /**
     * This single instance goes to both the on-disk repository and the dispatcher below, so the
     * two hold the same object.
     */
    @Provides
    @Singleton
    fun provideInMemoryMonitorLogRepository(): InMemoryMonitorLogRepository = DefaultInMemoryMonitorLogRepository()

    @Provides
    @Singleton
    fun provideOnDiskMonitorLogRepository(
        driverFactory: DriverFactory,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository
    ): OnDiskMonitorLogRepository {
        return DefaultOnDiskMonitorLogRepository(
            driverFactory = driverFactory,
            logWriter = logWriter,
            runDbOperation = runDbOperation,
            memoryLogRepository = inMemoryMonitorLogRepository
        )
    }

    @Provides
    @Singleton
    fun provideLogSystemEventFactory(generator: UuidGenerator): MonitorLogEventFactory {
        return DefaultMonitorLogEventFactory(
            uuidGenerator = generator
        )
    }

    /**
     * The dispatcher receives one upload handler for each message type, ProxySpanPb and
     * ObservabilityData, along with both repositories.
     */
    @Provides
    @Singleton
    fun provideLogUploader(
        logWriter: LogWriter,
        uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
        uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
        onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository
    ): MonitorLogDispatcher {
        return DefaultMonitorLogDispatcher(
            logWriter = logWriter,
            uploadProxySpan = uploadProxySpanPb,
            uploadObservabilityData = uploadObservabilityData,
            onDiskMonitorLogRepository = onDiskMonitorLogRepository,
            inMemoryMonitorLogRepository = inMemoryMonitorLogRepository
        )
    }

    @Provides
    @Singleton
    fun provideLogUploadProxySpanPb(
        api: Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter
    ): MonitorLogUploadHandler<ProxySpanPb> {
        // Wrapping the Dagger Lazy in a synchronized Kotlin lazy defers resolving the client
        // logger API until the handler first reads it. The synchronized mode allows at most one
        // initialization, even when the first reads happen concurrently.
        val apiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { api.get() }

        return DefaultLogUploadProxySpanPb(
            api = apiLazy,
            logWriter = logWriter
        )
    }

    @Provides
    @Singleton
    fun provideLogUploadObservabilityData(
        api: Lazy<KmpClientLoggerApi>,
        logWriter: LogWriter
    ): MonitorLogUploadHandler<ObservabilityData> {
        // This uses the same deferral as the ProxySpanPb handler. Each handler owns its own lazy
        // wrapper around the injected Dagger Lazy.
        val apiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { api.get() }

        return DefaultLogUploadObservabilityData(
            api = apiLazy,
            logWriter = logWriter
        )
    }

    /**
     * Include exactly one of NoOp or Default in a component. Each one binds
     * MonitorLogSystemFactory, and Dagger rejects the duplicate binding if both are present.
     */
    @Module
    object NoOp {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = NoopMonitorLogSystemFactory
    }

    /**
     * Selects the working factory, so provideMonitorLogSystem builds a DefaultMonitorLogSystem.
     */
    @Module
    object Default {
        @Provides
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = DefaultMonitorLogSystemFactory
    }
}

/*
 * Builds the working monitor log system by calling each supplied dependency lambda once and
 * passing the results to DefaultMonitorLogSystem, with a default upload interval when no override
 * is given.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.DefaultMonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

object DefaultMonitorLogSystemFactory : MonitorLogSystemFactory {
    override fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
        overrideUploadIntervalMs: () -> Long?
    ): MonitorLogSystem {
        // Every supplier is invoked here, so all dependencies are resolved when the system is
        // created. A null override falls back to 10 × 60 × 1000 = 600000 ms, which is ten minutes.
        // Any non-null override, including zero, is passed through unchanged.
        return DefaultMonitorLogSystem(
            onDiskMonitorLogRepository = onDiskMonitorLogRepository(),
            clock = clock(),
            monitorLogSystemFeatureFlagRepository = monitorLogSystemFeatureFlagRepository(),
            logSystemEventFactory = logSystemEventFactory(),
            logDispatcher = logDispatcher(),
            coroutineScope = coroutineScope(),
            isNetworkAvailableProvider = isNetworkAvailableProvider(),
            uploadIntervalMs = overrideUploadIntervalMs() ?: (10L * 60L * 1000L),
        )
    }

}

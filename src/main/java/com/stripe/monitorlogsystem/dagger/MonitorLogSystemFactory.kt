/*
 * Defines how a monitor log system is built from a set of dependency suppliers, so that each
 * implementation decides which of them, if any, to resolve.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

interface MonitorLogSystemFactory {
    /**
     * Each argument is a lambda rather than a value, so an implementation that ignores it never
     * forces that dependency to be constructed. A null interval override leaves the choice of
     * interval to the implementation.
     */
    fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
        overrideUploadIntervalMs: () -> Long?
    ): MonitorLogSystem
}

/*
 * Records telemetry about the logging pipeline itself: dropped logs, batch upload outcomes and
 * storage size on disk. Each of these is written to an on-disk repository as observability data,
 * and failures also get a trace span. The public callbacks return at once and launch a coroutine
 * on the injected scope. There a private persist method checks the feature flag, takes the current
 * wall-clock time and builds records through the event factory. A loop started at construction
 * periodically asks the dispatcher to prune and upload stored logs. Upload timing pairs
 * onLogUploadStart, which captures an elapsed-time start, with onLogUploadComplete, which measures
 * the duration from it.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DefaultMonitorLogSystem(
    private val coroutineScope: CoroutineScope,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val clock: Clock,
    private val monitorLogSystemFeatureFlagRepository: MonitorLogSystemFeatureFlagRepository,
    private val logSystemEventFactory: MonitorLogEventFactory,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val uploadIntervalMs: Long,
    logDispatcher: MonitorLogDispatcher,
) : MonitorLogSystem {
    /**
     * Holds the wall-clock millisecond time of the last size-on-disk emission for each framework,
     * protobuf type and size bucket; it is used to throttle repeated reports.
     */
    private val lastSizeOnDiskEmission =
        mutableMapOf<Triple<LoggingFramework, ProtobufType, SizeOnDisk>, Long>()

    init {
        // The loop lives as long as coroutineScope; cancelling the scope ends it through isActive
        // or the suspended delay.
        coroutineScope.launch {
            while (isActive) {
                // Both conditions are re-read on every tick, so a change to the flag or to
                // connectivity takes effect at the next interval without a restart.
                if (monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled() &&
                    isNetworkAvailableProvider.isNetworkAvailable()
                ) {
                    // Start a pruning and uploading process every interval.
                    logDispatcher.pruneAndUploadLogs()
                }
                // The delay sits outside the if, so a tick that is skipped still waits the full
                // interval instead of spinning; the first check runs right away at construction.
                delay(uploadIntervalMs)
            }
        }
    }

    /**
     * Each drop writes two records, an observability event and a trace that carries the error
     * message.
     */
    private fun persistDroppedLogEvents(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
        droppedLogCount: DroppedLogCount,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) return
        // One timestamp is shared by both records so they line up when read back.
        val timeMs = clock.currentTimeMillis()
        val observabilityData =
            logSystemEventFactory.createDroppedLogEvent(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                droppedLogCount = droppedLogCount,
                timestamp = timeMs,
            )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData = observabilityData,
            timestamp = timeMs,
        )
        val proxySpanPb =
            logSystemEventFactory.createDroppedLogTrace(
                loggingFramework = loggingFramework,
                dropReason = dropReason,
                protobufType = protobufType,
                droppedLogCount = droppedLogCount,
                timestamp = timeMs,
                errorMessage = errorMessage,
            )
        onDiskMonitorLogRepository.insertProxySpanPb(
            proxySpanPb = proxySpanPb,
            timestamp = timeMs,
        )
    }

    private fun persistLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) return
        val timeMs = clock.currentTimeMillis()
        // Elapsed time is used rather than wall-clock time to match startTimeMs from
        // onLogUploadStart, so clock changes do not skew the result; for example, a start of 5000
        // and a current reading of 5750 give 750 ms.
        val durationMs = clock.elapsedTimeMillis() - pendingLogUpload.startTimeMs
        val observabilityData =
            logSystemEventFactory.createLogUploadEvent(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                durationMs = durationMs,
                timestamp = timeMs,
            )
        onDiskMonitorLogRepository.insertObservabilityData(
            observabilityData = observabilityData,
            timestamp = timeMs,
        )

        // Successful uploads and connectivity failures get no trace.
        if (outcome is Outcome.Success ||
            outcome == Outcome.RpcTransportError.NetworkUnavailable ||
            outcome == Outcome.RpcTransportError.ServerUnreachable
        ) return
        // Only upload failures other than the two connectivity errors reach this point; a null
        // message or stack trace becomes an empty string.
        val proxySpanPb =
            logSystemEventFactory.createLogUploadTrace(
                outcome = outcome,
                pendingLogUpload = pendingLogUpload,
                durationMs = durationMs,
                timestamp = timeMs,
                errorMessage = errorMessage ?: "",
                stackTrace = stackTrace ?: "",
            )
        onDiskMonitorLogRepository.insertProxySpanPb(
            proxySpanPb = proxySpanPb,
            timestamp = timeMs,
        )
    }

    private fun persistSizOnDiskEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    ) {
        if (!monitorLogSystemFeatureFlagRepository.monitorLogSystemEnabled()) return
        val timeMs = clock.currentTimeMillis()
        // The when is exhaustive over the frameworks, so adding a framework requires a branch
        // here; SQLITE_KMP and TAPE share the same bucket scheme.
        val sizeOnDisk =
            when (loggingFramework) {
                LoggingFramework.SQLITE_KMP, LoggingFramework.TAPE ->
                    KmpSizeOnDisk.fromBytes(sizeOnDiskInBytes)
                LoggingFramework.SQLITE_IOS -> LegacyIosSizeOnDisk.fromBytes(sizeOnDiskInBytes)
            }

        // Emissions are tracked per framework, protobuf type and size bucket.
        val latestEmissionKey = Triple(loggingFramework, protobufType, sizeOnDisk)

        // Only emit SizeOnDisk once every 30 minutes.
        val lastEmissionTime = lastSizeOnDiskEmission[latestEmissionKey]
        // Each key is throttled on its own. A first report at t=0 emits; the same key at
        // t=1,000,000 (about 16.7 min) is skipped; at t=1,800,000 it emits again. A size that
        // moves into a new bucket emits at once because its key is new.
        if (lastEmissionTime == null || timeMs - lastEmissionTime >= 30.minutes.inWholeMilliseconds) {
            // The time is recorded before the events are built, which starts the 30-minute window
            // from this emission.
            lastSizeOnDiskEmission[latestEmissionKey] = timeMs

            val observabilityData =
                logSystemEventFactory.createDiskUsageCounterEvent(
                    loggingFramework = loggingFramework,
                    protobufType = protobufType,
                    sizeOnDisk = sizeOnDisk,
                    timestamp = clock.currentTimeMillis(),
                )
            onDiskMonitorLogRepository.insertObservabilityData(
                observabilityData = observabilityData,
                timestamp = timeMs,
            )
            // A trace carrying the raw byte count is written only when the bucket is not a valid
            // size.
            if (!sizeOnDisk.isValidSize()) {
                val proxySpanInfo =
                    logSystemEventFactory.createDiskUsageTrace(
                        loggingFramework = loggingFramework,
                        protobufType = protobufType,
                        sizeOnDisk = sizeOnDisk,
                        sizeOnDiskInBytes = sizeOnDiskInBytes,
                        timestamp = clock.currentTimeMillis(),
                    )
                onDiskMonitorLogRepository.insertProxySpanPb(
                    proxySpanPb = proxySpanInfo,
                    timestamp = timeMs,
                )
            }
        }
    }

    /**
     * The four drop callbacks share one path and differ only in the DroppedLogCount they pass.
     */
    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(loggingFramework, dropReason, protobufType, errorMessage, DroppedLogCount.ALL)
        }
    }

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(loggingFramework, dropReason, protobufType, errorMessage, DroppedLogCount.SINGLE)
        }
    }

    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework,
                dropReason,
                protobufType,
                errorMessage,
                DroppedLogCount.BATCH,
            )
        }
    }

    /**
     * Exceptions are recorded as drops tagged ON_EXCEPTION, using the same two-record path.
     */
    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    ) {
        coroutineScope.launch {
            persistDroppedLogEvents(
                loggingFramework,
                dropReason,
                protobufType,
                errorMessage,
                DroppedLogCount.ON_EXCEPTION,
            )
        }
    }

    /**
     * Persisting happens off the caller's thread; the feature flag is checked there, not here.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?,
    ) {
        coroutineScope.launch {
            persistLogUploadEvent(outcome, pendingLogUpload, errorMessage, stackTrace)
        }
    }

    /**
     * Runs synchronously with no flag check; the returned object must be passed to
     * onLogUploadComplete so a duration can be computed.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize,
    ): PendingMonitorLogUpload =
        PendingMonitorLogUpload(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            batchedLogRpcEndpoint = batchedLogRpcEndpoint,
            batchedLogUploadSize = batchedLogUploadSize,
            startTimeMs = clock.elapsedTimeMillis(),
        )

    /**
     * Callers can report as often as they like, because throttling happens later in
     * persistSizOnDiskEvent.
     */
    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    ) {
        coroutineScope.launch {
            persistSizOnDiskEvent(loggingFramework, protobufType, sizeOnDiskInBytes)
        }
    }

    companion object
}

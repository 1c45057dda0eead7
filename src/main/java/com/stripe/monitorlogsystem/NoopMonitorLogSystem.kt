/*
 * Implements the monitor log system as a singleton whose callbacks all return without effect. Only
 * onLogUploadStart produces a value: a pending upload that echoes its arguments.
 */
package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome

object NoopMonitorLogSystem : MonitorLogSystem {
    override fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
    }

    override fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
    }

    override fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
    }

    override fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String
    ) {
    }

    /**
     * This must still return a pending upload, because onLogUploadComplete expects one back, even
     * though completion ignores it.
     */
    override fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize
    ): PendingMonitorLogUpload {
        // startTimeMs is fixed at zero because no clock is read here, so any duration derived from
        // it carries no timing.
        return PendingMonitorLogUpload(
            loggingFramework = loggingFramework,
            protobufType = protobufType,
            batchedLogRpcEndpoint = batchedLogRpcEndpoint,
            batchedLogUploadSize = batchedLogUploadSize,
            startTimeMs = 0
        )
    }

    /**
     * The outcome, error message and stack trace are all discarded, and nothing is recorded.
     */
    override fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String?,
        stackTrace: String?
    ) {
    }

    /**
     * Size reports are discarded as well.
     */
    override fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long
    ) {
    }
}

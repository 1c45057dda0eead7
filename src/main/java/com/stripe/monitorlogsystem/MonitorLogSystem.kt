package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome

/**
 * Interface for client instrumentation to record metrics and error metrics during log upload.
 */
interface MonitorLogSystem {
    /**
     * Called when a log batch is dropped.
     */
    fun onDroppedLogBatch(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    )

    /**
     * Called when a log is dropped.
     */
    fun onDroppedLog(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    )

    /**
     * Called when all logs are dropped.
     */
    fun onDroppedAllLogs(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    )

    /**
     * Called whenever an exception is encountered during log uploading.
     */
    fun onException(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        errorMessage: String,
    )

    /**
     * Called when a log upload starts.
     */
    fun onLogUploadStart(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        batchedLogRpcEndpoint: BatchedLogRpcEndpoint,
        batchedLogUploadSize: BatchedLogUploadSize,
    ): PendingMonitorLogUpload

    /**
     * Called once a log upload is done.
     */
    fun onLogUploadComplete(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        errorMessage: String? = null,
        stackTrace: String? = null,
    )

    /*
     * Reports the size on disk used for logging
     */
    fun reportSizeOnDisk(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDiskInBytes: Long,
    )
}

package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Builds the monitor system's own telemetry about logging itself. Each measurement comes in two
 * forms: a trace as ProxySpanPb and an event as ObservabilityData. The trace form carries extra
 * detail that the event form lacks, such as the error message, the stack trace or the exact byte
 * count.
 */
interface MonitorLogEventFactory {
    /**
     * Create a trace for logging dropped log count information.
     *
     * @param loggingFramework The logging framework ([LoggingFramework]).
     * @param dropReason The reason the log was dropped ([DropReason]).
     * @param protobufType The protobuf message type ([ProtobufType]) that was dropped.
     * @param droppedLogCount The count of dropped logs ([DroppedLogCount]).
     * @param timestamp The timestamp of the event.
     * @param errorMessage The error message of the drop.
     * @return A monitor ProxySpanPb protobuf ([ProxySpanPb]).
     */
    public fun createDroppedLogTrace(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
        errorMessage: String,
    ): ProxySpanPb

    /**
     * Create an event for logging dropped log count information.
     *
     * @param loggingFramework The logging framework ([LoggingFramework]).
     * @param dropReason The reason the log was dropped ([DropReason]).
     * @param protobufType The protobuf message type ([ProtobufType]) that was dropped.
     * @param droppedLogCount The count of dropped logs ([DroppedLogCount]).
     * @param timestamp The timestamp of the event.
     * @return A monitor ObservabilityData protobuf ([ObservabilityData]).
     */
    public fun createDroppedLogEvent(
        loggingFramework: LoggingFramework,
        dropReason: DropReason,
        protobufType: ProtobufType,
        droppedLogCount: DroppedLogCount,
        timestamp: Long,
    ): ObservabilityData

    /**
     * Create a trace for logging disk usage information.
     *
     * @param loggingFramework The logging framework ([LoggingFramework]).
     * @param protobufType The protobuf message type ([ProtobufType]) associated with the disk usage.
     * @param sizeOnDisk The size classification ([SizeOnDisk]) of logs on disk.
     * @param sizeOnDiskInBytes The actual size of logs on disk in bytes.
     * @param timestamp The timestamp of the event.
     * @return A monitor ProxySpanPb protobuf ([ProxySpanPb]).
     */
    public fun createDiskUsageTrace(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        sizeOnDiskInBytes: Long,
        timestamp: Long,
    ): ProxySpanPb

    /**
     * Create an event for logging disk usage information.
     *
     * @param loggingFramework The logging framework ([LoggingFramework]).
     * @param protobufType The protobuf message type ([ProtobufType]) associated with the disk usage.
     * @param sizeOnDisk The size classification ([SizeOnDisk]) of logs on disk.
     * @param timestamp The timestamp of the event.
     * @return A monitor ObservabilityData protobuf ([ObservabilityData]).
     */
    public fun createDiskUsageCounterEvent(
        loggingFramework: LoggingFramework,
        protobufType: ProtobufType,
        sizeOnDisk: SizeOnDisk,
        timestamp: Long,
    ): ObservabilityData

    /**
     * Builds a trace for one upload of pendingLogUpload with its outcome and durationMs. Unlike
     * the event form, it also takes errorMessage and stackTrace.
     */
    fun createLogUploadTrace(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
        errorMessage: String,
        stackTrace: String,
    ): ProxySpanPb

    /**
     * Event counterpart of createLogUploadTrace. It takes the same outcome, upload and duration
     * but no error message or stack trace.
     */
    fun createLogUploadEvent(
        outcome: Outcome,
        pendingLogUpload: PendingMonitorLogUpload,
        durationMs: Long,
        timestamp: Long,
    ): ObservabilityData
}

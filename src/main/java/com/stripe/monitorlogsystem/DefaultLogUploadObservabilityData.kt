package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import java.io.IOException

private val TAG: String = DefaultLogUploadObservabilityData::class.java.simpleName

/**
 * Default implementation of [MonitorLogUploadHandler] for [ObservabilityData] records.
 *
 * This class handles uploading serialized [ObservabilityData] protocol buffer records
 * to the client logging endpoint.
 *
 * @property api Lazy reference to the KMP client logging API for making upload requests
 * @property logWriter Logger for error reporting during deserialization
 */
class DefaultLogUploadObservabilityData(
    private val api: Lazy<KmpClientLoggerApi>,
    private val logWriter: LogWriter,
): MonitorLogUploadHandler<ObservabilityData> {

    /**
     * Uploads a list of [ObservabilityData] records to the client logging endpoint.
     *
     * This method:
     * 1. Deserializes protobuf bytes from each [MonitorRecord] into [ObservabilityData] objects
     * 2. Filters out records that fail deserialization (logging errors for visibility)
     * 3. Wraps the valid records in a [ReportObservabilityDataRequest]
     * 4. Sends the request via the Client Logging RPC method
     *
     * @param recordsToUpload List of [MonitorRecord] objects containing serialized [ObservabilityData]
     * @return [MonitorLogUploadResult] indicating success or failure of the upload
     */
    override suspend fun uploadData(
        recordsToUpload: List<MonitorRecord>,
    ): MonitorLogUploadResult {
        // Only IOException is caught; other decode failures propagate to the caller. Records that
        // fail are logged and skipped, so the request can hold fewer items than recordsToUpload.
        // The skipped records are not reflected in the result, and they remain in the repository.
        val observabilityEvents = recordsToUpload.mapNotNull { record ->
            try {
                ObservabilityData.ADAPTER.decode(record.protobufData)
            } catch (e: IOException) {
                /**
                 * TODO: Add handling logic for deserialization errors, including potential deletion of these records.
                 * Log the error with context about which record failed for easier debugging in production.
                 */
                logWriter.e(TAG, "Failed to decode ObservabilityData record", e)
                null
            }
        }
        // If every record fails to decode, or the input is empty, a request with an empty list is
        // still sent.
        val req = ReportObservabilityDataRequest(observabilityEvents)
        // The client is obtained lazily, so it is first created here on the first upload.
        return api.value.reportObservabilityData(req).toLogUploadResult()
    }
}

package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import java.io.IOException

private val TAG: String = DefaultLogUploadProxySpanPb::class.java.simpleName

/**
 * Default implementation of [MonitorLogUploadHandler] for [ProxySpanPb] records.
 *
 * This class handles uploading serialized [ProxySpanPb] protocol buffer records
 * to the client logging endpoint.
 *
 * @property api Lazy reference to the KMP client logging API for making upload requests
 * @property logWriter Logger for error reporting during deserialization
 */
class DefaultLogUploadProxySpanPb(
    private val api: Lazy<KmpClientLoggerApi>,
    private val logWriter: LogWriter,
): MonitorLogUploadHandler<ProxySpanPb> {

    /**
     * Uploads a list of [ProxySpanPb] records to the client logging endpoint.
     *
     * This method:
     * 1. Deserializes protobuf bytes from each [MonitorRecord] into [ProxySpanPb] objects
     * 2. Filters out records that fail deserialization (logging errors for visibility)
     * 3. Wraps the valid records in a [ReportTraceRequest]
     * 4. Sends the request via the [KmpClientLoggerApi]
     *
     * @param recordsToUpload List of [MonitorRecord] objects containing serialized [ProxySpanPb]
     * @return [MonitorLogUploadResult] indicating success or failure of the upload
     */
    override suspend fun uploadData(
        recordsToUpload: List<MonitorRecord>,
    ): MonitorLogUploadResult {
        // Only IOException is caught. Records that fail to decode are logged and dropped, so fewer
        // spans than records may be sent. The result does not report which records were dropped.
        val observabilityEvents = recordsToUpload.mapNotNull { record ->
            try {
                ProxySpanPb.ADAPTER.decode(record.protobufData)
            } catch (e: IOException) {
                /**
                 * TODO: Add handling logic for deserialization errors, including potential deletion of these records.
                 * Log the error with context about which record failed for easier debugging in production.
                 */
                logWriter.e(TAG, "Failed to decode ProxySpanPb record", e)
                null
            }
        }
        // An empty list is still sent when no record decodes or the input is empty.
        val req = ReportTraceRequest(observabilityEvents)
        // The client is obtained lazily, so it is first created here on the first upload.
        return api.value.reportTrace(req).toLogUploadResult()
    }
}

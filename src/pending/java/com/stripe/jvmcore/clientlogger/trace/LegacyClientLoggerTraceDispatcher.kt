/*
 * Uploads a batch of proxy spans to the client logger report-trace endpoint on the io dispatcher
 * and records each attempt in the monitor log system. dispatch first measures the encoded batch
 * size and opens an upload record. It then returns Retry when there is no network, or Drop when no
 * span converts to the client logger schema. Otherwise it sends a ReportTraceRequest and maps the
 * response to a Dispatcher result. Each returning path closes the upload record before it returns.
 */
package com.stripe.jvmcore.clientlogger.trace

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.jvmcore.clientlogger.toClientLoggerProxySpanPb
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.loggingmodels.Outcome
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.CacheIndexReader

internal class LegacyClientLoggerTraceDispatcher(
    private val io: CoroutineDispatcher,
    private val api: Lazy<ClientLoggerApi>,
    private val logWriter: LogWriter,
    private val isNetworkAvailable: Provider<Boolean>,
    private val monitorLogSystem: MonitorLogSystem
) : Dispatcher {
    override suspend fun dispatch(batch: List<ProxySpanPb>): Dispatcher.Result = withContext(io) {
        // The size is the sum of each span's encoded byte length. For example, spans of 120 and 80
        // bytes give 200, and an empty batch gives 0.
        val uploadSize = run {
            var sum = 0
            for (element in batch) {
                val bytes = element.encode()
                sum += bytes.size
            }
            BatchedLogUploadSize.fromBytes(sum)
        }
        val protobufType = ProtobufType.PROXY_SPAN
        val loggingFramework = LoggingFramework.TAPE
        val logUpload = monitorLogSystem.onLogUploadStart(
            framework = loggingFramework,
            protobufType = protobufType,
            endpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
            uploadSize = uploadSize
        )

        // This check runs after onLogUploadStart, so the record already opened is closed with
        // NetworkUnavailable and the batch is retried rather than dropped.
        if (!isNetworkAvailable.get()) {
            monitorLogSystem.onLogUploadComplete(
                outcome = Outcome.RpcTransportError.NetworkUnavailable,
                pendingUpload = logUpload
            )
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        // Spans that fail conversion become null and are left out, so the request can hold fewer
        // spans than the batch.
        val proxySpans = batch.mapNotNull { it.toClientLoggerProxySpanPb(logWriter) }

        // This is true only when every span failed or the batch was empty. In that case the batch
        // is recorded both as an invalid request and as a dropped batch.
        if (proxySpans.isEmpty()) {
            monitorLogSystem.onLogUploadComplete(
                outcome = Outcome.RpcApplicationError.InvalidRequest,
                pendingUpload = logUpload
            )

            monitorLogSystem.onDroppedLogBatch(
                loggingFramework,
                dropReason = DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
                protobufType = protobufType,
                errorMessage = "Failed to convert the ProxySpanPb model from Gator schema to ClientLogger schema"
            )
            return@withContext Dispatcher.Result.Drop
        }

        val req = ReportTraceRequest(proxySpans)

        val response = api.get().reportTrace(req)

        // The outcome, the error message and the description of any throwable all come from the
        // same response.
        monitorLogSystem.onLogUploadComplete(
            outcome = CrpcResponse.toOutcome(response),
            pendingUpload = logUpload,
            errorMessage = CrpcResponse.getErrorMessage(response),
            rpcThrowableErrorMessage = CrpcResponse.getThrowable(response)?.let { CacheIndexReader.describeThrowable(it) }
        )

        // The Dispatcher result comes from the response itself, not from the outcome reported to
        // the monitor.
        response.toResult()
    }
}

/*
 * Uploads a batch of proxy spans through reportTrace, wrapped as proxy_traces in a
 * ReportTraceRequest, and reports the upload to MonitorLogSystem under PROXY_SPAN and
 * CLIENTLOGGER_REPORT_TRACE. The size is measured and the slot opened before the network check.
 * The slot is then closed either with NetworkUnavailable or with the outcome derived from the
 * response, and the final Dispatcher.Result comes from toResult.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse.Companion.getErrorMessage
import com.stripe.crpcclient.CrpcResponse.Companion.getThrowable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerProxySpanPbDispatcher(private val dispatcher: CoroutineDispatcher, private val api: Lazy<KmpClientLoggerApi>, private val isNetworkAvailableProvider: IsNetworkAvailableProvider, private val monitorLogSystem: MonitorLogSystem) : Dispatcher<ProxySpanPb> {
    /**
     * Encoding and the monitor calls also run on the injected dispatcher, and the block's last
     * expression is the returned result.
     */
    override suspend fun dispatch(batch: List<ProxySpanPb>): Dispatcher.Result = withContext(dispatcher) {
        val request = ReportTraceRequest(
            proxy_traces = batch
        )

        val uploadSize = BatchedLogUploadSize.fromBytes(ReportTraceRequest.ADAPTER.encodedSize(request).toLong())

        val pendingSlot = monitorLogSystem.onLogUploadStart(LoggingFramework.SQLITE_KMP, ProtobufType.PROXY_SPAN, BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE, uploadSize)

        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, pendingSlot)
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        // api.value is only read here, so the Lazy client is not created while offline.
        val response = api.value.reportTrace(request)

        val outcome = response.toOutcome()
        monitorLogSystem.onLogUploadComplete(
            outcome,
            pendingSlot,
            response.getErrorMessage(),
            response.getThrowable()?.stackTraceToString()
        )

        response.toResult()
    }
}

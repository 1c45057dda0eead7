/*
 * Uploads a batch of proxy events through reportEvent in the same order as the observability
 * dispatcher. It measures the request, opens a monitor slot and returns Retry when offline.
 * Otherwise it sends the request and closes the slot with the response's outcome, error message
 * and stack trace. The logging framework is fixed at SQLITE_KMP rather than injected.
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
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerProxyEventPbDispatcher(private val dispatcher: CoroutineDispatcher, private val api: Lazy<KmpClientLoggerApi>, private val isNetworkAvailableProvider: IsNetworkAvailableProvider, private val monitorLogSystem: MonitorLogSystem) : Dispatcher<ProxyEventPb> {
    override suspend fun dispatch(batch: List<ProxyEventPb>): Dispatcher.Result = withContext(dispatcher) {
        val request = ReportEventRequest(
            proxy_events = batch
        )

        // This is the encoded length of the whole ReportEventRequest, so it includes the per-event
        // field tags and length prefixes, not just the events themselves.
        val uploadSize = BatchedLogUploadSize.fromBytes(ReportEventRequest.ADAPTER.encodedSize(request).toLong())

        val pendingSlot = monitorLogSystem.onLogUploadStart(LoggingFramework.SQLITE_KMP, ProtobufType.PROXY_EVENT, BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT, uploadSize)

        // The offline branch closes pendingSlot itself before returning, because the completion
        // call below is skipped on that path.
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, pendingSlot)
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = api.value.reportEvent(request)

        val outcome = response.toOutcome()
        // The error message and stack trace come from the response. When the response carries no
        // throwable, the trace argument is null.
        monitorLogSystem.onLogUploadComplete(
            outcome,
            pendingSlot,
            response.getErrorMessage(),
            response.getThrowable()?.stackTraceToString()
        )

        response.toResult()
    }
}

/*
 * Sends one batch of observability records to the client logger API on the injected coroutine
 * dispatcher and reports the upload to MonitorLogSystem. dispatch builds the request and records
 * its encoded size through onLogUploadStart. It then closes the returned slot with
 * onLogUploadComplete, either on the offline path or after the response arrives. The response
 * becomes a Dispatcher.Result through toResult, so failures come back as Retry.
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
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The logging framework is injected here, while the proxy event and span dispatchers pass
 * SQLITE_KMP. api is Lazy, so the client is first built by a dispatch that gets past the network
 * check.
 */
class ClientLoggerObservabilityDataDispatcher(private val io: CoroutineDispatcher, private val api: Lazy<KmpClientLoggerApi>, private val isNetworkAvailableProvider: IsNetworkAvailableProvider, private val monitorLogSystem: MonitorLogSystem, private val loggingFramework: LoggingFramework) : Dispatcher<ObservabilityData> {

    override suspend fun dispatch(batch: List<ObservabilityData>): Dispatcher.Result = withContext(io) {
        val request = ReportObservabilityDataRequest(
            observability_data = batch
        )

        // The size is the request's protobuf encoded length in bytes, taken before sending so the
        // start record carries it. An empty batch is not skipped and is still recorded and sent.
        val batchedLogUploadSize = BatchedLogUploadSize.fromBytes(ReportObservabilityDataRequest.ADAPTER.encodedSize(request).toLong())

        val pendingSlot = monitorLogSystem.onLogUploadStart(
            loggingFramework,
            ProtobufType.OBSERVABILITY_DATA,
            BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
            batchedLogUploadSize
        )

        // This check runs after onLogUploadStart, so an offline attempt is still counted. The slot
        // is closed with NetworkUnavailable before Retry returns, and the API is never touched.
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(Outcome.RpcTransportError.NetworkUnavailable, pendingSlot)
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = api.value.reportObservabilityData(request)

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

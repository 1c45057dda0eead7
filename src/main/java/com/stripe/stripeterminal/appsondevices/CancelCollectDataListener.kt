/*
 * Turns the reply to a cancel-collect-data RPC into a coroutine result. On success the listener
 * completes the shared deferred with Unit; on an error it asks the controller to disconnect and
 * then fails the deferred.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectDataListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectDataResponse>,
    logFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectDataResponse>(adapter, logFactory) {
    @Throws(TerminalException::class)
    override fun handleException(e: TerminalException, response: CrpcResponse<CancelCollectDataResponse>?) {
        // Disconnect is requested before the deferred fails, so the awaiting coroutine resumes
        // only after this call returns.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: CancelCollectDataResponse) {
        // The reply body is ignored, so waiters learn only that the cancel finished.
        deferred.complete(Unit)
    }
}

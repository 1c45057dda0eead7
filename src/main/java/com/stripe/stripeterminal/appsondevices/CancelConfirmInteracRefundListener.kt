/*
 * Turns the reply to a cancel-confirm-Interac-refund RPC into a coroutine result. A decoded
 * response completes the shared deferred with Unit; a TerminalException is reported to the
 * controller for disconnect and then fails the deferred.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmInteracRefundListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmInteracRefundResponse>,
    logFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmInteracRefundResponse>(adapter, logFactory) {
    @Throws(TerminalException::class)
    override fun handleException(e: TerminalException, response: CrpcResponse<CancelConfirmInteracRefundResponse>?) {
        // Called before failing the deferred so the waiting caller resumes only after the
        // disconnect call has returned.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: CancelConfirmInteracRefundResponse) {
        // Only completion is reported; nothing from the response is passed on.
        deferred.complete(Unit)
    }
}

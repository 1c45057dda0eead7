/*
 * Turns the reply to a cancel-confirm-payment-intent RPC into a coroutine result. Success
 * completes the shared deferred with Unit. An error first asks the controller to disconnect on a
 * communication error, then fails the deferred with it.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmPaymentIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelConfirmPaymentIntentResponse>,
    logFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelConfirmPaymentIntentResponse>(adapter, logFactory) {
    @Throws(TerminalException::class)
    override fun handleException(e: TerminalException, response: CrpcResponse<CancelConfirmPaymentIntentResponse>?) {
        // Disconnect comes first, so the awaiting coroutine is released only after this call has
        // returned.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: CancelConfirmPaymentIntentResponse) {
        // The response is ignored; Unit just marks the cancel as done.
        deferred.complete(Unit)
    }
}

/*
 * Turns the reply to a cancel-collect-payment-method RPC into a coroutine result. Success
 * completes the shared deferred with Unit. Any TerminalException first goes to the controller as a
 * communication error, then fails the deferred with that same exception.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectPaymentMethodListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    logFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(adapter, logFactory) {
    @Throws(TerminalException::class)
    override fun handleException(e: TerminalException, response: CrpcResponse<CancelCollectPaymentMethodResponse>?) {
        // Ordering matters: the awaiting coroutine sees the failure only after the disconnect has
        // been requested.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
        // Response fields are unused; Unit only signals that the cancel completed.
        deferred.complete(Unit)
    }
}

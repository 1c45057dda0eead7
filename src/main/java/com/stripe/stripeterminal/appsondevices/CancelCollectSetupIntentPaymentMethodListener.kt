/*
 * Turns the reply to a cancel of setup-intent payment method collection into a coroutine result,
 * decoding it as the shared payment-method cancel response. Success completes the deferred with
 * Unit; an error triggers a controller disconnect and then fails the deferred.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelCollectSetupIntentPaymentMethodListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CancelCollectPaymentMethodResponse>,
    logFactory: LoggerFactory
) : HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(adapter, logFactory) {
    @Throws(TerminalException::class)
    override fun handleException(e: TerminalException, response: CrpcResponse<CancelCollectPaymentMethodResponse>?) {
        // The disconnect is requested before completeExceptionally, so the waiter cannot resume
        // ahead of it.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
        // The response content is discarded; completion alone reports success.
        deferred.complete(Unit)
    }
}

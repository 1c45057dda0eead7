/*
 * Turns a create-payment-intent RPC callback into a coroutine result. toResult parses the raw
 * response into Success or Error. Success completes the deferred with the payment intent. Error,
 * like a transport exception in handleException, makes the controller disconnect before the
 * deferred is failed with that exception.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.CreatePaymentIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CreatePaymentIntentResponseExtensions.CreatePaymentIntentResponseResult
import kotlinx.coroutines.CompletableDeferred

internal class CreatePaymentIntentListener(
    private val deferred: CompletableDeferred<PaymentIntent>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<CreatePaymentIntentResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<CreatePaymentIntentResponse>(adapter, logger) {
    override fun handleResponseContent(result: CreatePaymentIntentResponse) {
        // A response that decodes without a transport error can still parse to Error, so success
        // or failure is decided here rather than only in handleException.
        when (val parsedResult = with(CreatePaymentIntentResponseExtensions) { result.toResult() }) {
            is CreatePaymentIntentResponseResult.Success -> {
                deferred.complete(parsedResult.paymentIntent)
            }

            is CreatePaymentIntentResponseResult.Error -> {
                controller.disconnectOnReaderCommunicationError(parsedResult.exception)
                deferred.completeExceptionally(parsedResult.exception)
            }
        }
    }

    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<CreatePaymentIntentResponse>?,
    ) {
        // Disconnect is requested before the deferred fails, the same order used for a parsed
        // Error above.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}

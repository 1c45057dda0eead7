/*
 * Resolves a payment-confirmation query reply into a PaymentIntent deferred. The reply's fields
 * are checked in a fixed priority. A present payment intent completes the deferred. Otherwise a
 * decline error, or failing that a next-actions error, becomes a TerminalException that triggers a
 * disconnect and fails the deferred. Transport failures take the same disconnect-then-fail path.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.toTerminalException
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import kotlinx.coroutines.CompletableDeferred

internal class ConfirmPaymentListener(
    private val deferred: CompletableDeferred<PaymentIntent>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<QueryPaymentIntentNextActionsResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentIntentNextActionsResponse>(
    protoAdapter = protoAdapter,
    loggerFactory = logger,
) {
    override fun handleException(
        e: TerminalException,
        data: CrpcResponse<QueryPaymentIntentNextActionsResponse>?
    ) {
        controller.disconnectOnReaderCommunicationError(exception = e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(
        content: QueryPaymentIntentNextActionsResponse,
    ) {
        // Early returns make the first matching field win: a reply that carries both an intent and
        // a next-actions error still succeeds.
        content.payment_intent?.let { paymentIntentModel ->
            deferred.complete(with(ProtoConverter) { paymentIntentModel.toSdkPaymentIntent() })
            return
        }

        // A decline wrapper that has no error falls through to the next-actions check.
        content.decline_response?.let { wrapper ->
            wrapper.error?.let {
                val errorResponse = with(ProtoConverter) { it.toTerminalException() }
                controller.disconnectOnReaderCommunicationError(exception = errorResponse)
                deferred.completeExceptionally(errorResponse)
                return
            }
        }

        // If none of the three fields is set, nothing here completes the deferred.
        content.next_actions_error?.let {
            val errorResponse = it.toTerminalException()
            controller.disconnectOnReaderCommunicationError(exception = errorResponse)
            deferred.completeExceptionally(errorResponse)
            return
        }
    }
}

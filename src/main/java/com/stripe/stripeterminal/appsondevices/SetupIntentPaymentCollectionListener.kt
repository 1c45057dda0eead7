/*
 * Turns the reply to a payment-method query into collected payment data, or reports the failure
 * and disconnects when the call fails.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class SetupIntentPaymentCollectionListener(
    private val onPaymentCollected: (data: PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {

    override fun handleException(
        exception: TerminalException,
        response: CrpcResponse<QueryPaymentMethodResponse>?
    ) {
        // The caller's failure callback runs before the controller disconnects, so the caller
        // hears of the error before the reader link is torn down.
        onFailure(exception)
        controller.disconnectOnReaderCommunicationError(exception)
    }

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // The controller maps the response into payment data that is always flagged as collected
        // online here.
        onPaymentCollected(controller.newIpData(result, isOffline = false))
    }
}

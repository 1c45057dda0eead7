/*
 * Forwards the payment method read for an Interac refund to callbacks. A successful reply becomes
 * payment method data through the controller and is always marked online. An error goes to
 * onFailure before the controller checks whether to disconnect.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class StartInteracRefundListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {
    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<QueryPaymentMethodResponse>?
    ) {
        // The caller's onFailure is notified first, and the disconnect check follows.
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        // isOffline is fixed to false here, whereas the collection listeners derive it from
        // offlineDetails.
        onPaymentCollected(
            controller.newIpData(
                onlineIpData = result,
                isOffline = false
            )
        )
    }
}

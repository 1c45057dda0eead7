/*
 * Handles the reply to resuming payment method collection through callbacks rather than a
 * deferred. A response is turned into payment method data by the controller and passed to
 * onPaymentCollected, while an error goes to onFailure. Whether the collection counts as offline
 * depends only on whether offlineDetails was supplied.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

internal class ResumeCollectPaymentMethodListener(
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val controller: HandoffReaderController,
    private val offlineDetails: OfflineDetails?,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {
    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<QueryPaymentMethodResponse>?
    ) {
        // onFailure runs before the controller's disconnect check, which is the reverse of the
        // deferred-based listeners.
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        val newIpData = controller.newIpData(
            onlineIpData = result,
            isOffline = offlineDetails != null
        )
        onPaymentCollected(newIpData)
    }
}

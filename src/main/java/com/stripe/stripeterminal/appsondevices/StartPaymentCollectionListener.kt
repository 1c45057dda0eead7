/*
 * Receives the reply to starting payment collection and logs each outcome with the request's
 * parameters before handing it on. A response is logged at info level with the result, converted
 * by the controller into payment method data and passed to onPaymentCollected. An error is logged
 * at error level, passed to onFailure, then given to the controller's disconnect check.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/**
 * intentId, updatePaymentIntent and offlineBehavior are read only as log fields, while
 * offlineDetails also decides whether the data is marked offline.
 */
internal class StartPaymentCollectionListener(
    private val controller: HandoffReaderController,
    private val intentId: String,
    private val updatePaymentIntent: Boolean,
    private val offlineDetails: OfflineDetails?,
    private val offlineBehavior: OfflineBehavior,
    private val onPaymentCollected: (PaymentMethodData) -> Unit,
    private val onFailure: (TerminalException) -> Unit,
    adapter: ProtoAdapter<QueryPaymentMethodResponse>,
    factory: LoggerFactory,
) : HandoffAidlRpcListener<QueryPaymentMethodResponse>(adapter, factory) {
    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<QueryPaymentMethodResponse>?
    ) {
        // Logging comes first, so the parameters are recorded even if onFailure or the disconnect
        // check throws.
        controller.readerLogger.e(
            "startPaymentCollection - handleException",
            e,
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior
        )
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(e)
    }

    override fun handleResponseContent(result: QueryPaymentMethodResponse) {
        controller.readerLogger.i(
            "startPaymentCollection - handleResponseContent",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior,
            "result" to result
        )

        // isOffline is true for any non-null offlineDetails, whatever its contents, and false for
        // null.
        onPaymentCollected(
            controller.newIpData(
                onlineIpData = result,
                isOffline = offlineDetails != null
            )
        )
    }
}

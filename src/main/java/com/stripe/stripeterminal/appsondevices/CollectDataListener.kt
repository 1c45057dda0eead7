/*
 * Turns a collect-data query reply into callbacks instead of a deferred. Each decoded response is
 * mapped through toResult into one of three outcomes. Reader data and an NFC UID both go to
 * onDataCollected, each wrapped in its matching CollectedDataResult. An error result is sent down
 * the same handleException path as transport failures. That path notifies onFailure before asking
 * the controller to disconnect, which is the reverse of the order used by the deferred-based
 * listeners.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions.QueryCollectDataResponseResult
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController

internal class CollectDataListener(
    private val onDataCollected: (RemoteReaderController.CollectedDataResult) -> Unit,
    private val onFailure: (TerminalException) -> Unit,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<QueryCollectDataResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<QueryCollectDataResponse>(
    protoAdapter = protoAdapter,
    loggerFactory = logger
) {
    override fun handleException(
        e: TerminalException,
        data: CrpcResponse<QueryCollectDataResponse>?
    ) {
        // The caller is told first, so its handler still runs if the disconnect call throws.
        onFailure(e)
        controller.disconnectOnReaderCommunicationError(exception = e)
    }

    override fun handleResponseContent(content: QueryCollectDataResponse) {
        // toResult is an extension member of QueryCollectDataResponseExtensions, so it needs that
        // object as receiver scope.
        val result = with(QueryCollectDataResponseExtensions) { content.toResult() }
        when (result) {
            is QueryCollectDataResponseResult.Success -> {
                onDataCollected(
                    RemoteReaderController.CollectedDataResult.ReaderCollectedDataResult(
                        data = result.collectedData
                    )
                )
            }

            is QueryCollectDataResponseResult.NfcSuccess -> {
                onDataCollected(
                    RemoteReaderController.CollectedDataResult.NfcUidResult(
                        nfcUid = result.nfcUid
                    )
                )
            }
            is QueryCollectDataResponseResult.Error -> {
                // Relies on the data parameter having a default, so error results reach
                // handleException without a raw response.
                handleException(result.exception)
            }
        }
    }
}

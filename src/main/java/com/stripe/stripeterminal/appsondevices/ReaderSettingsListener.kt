/*
 * Turns a get-reader-settings RPC callback into a coroutine result. The inner response goes
 * through the controller, which supplies the ReaderSettings that complete the deferred. An
 * exception instead makes the controller disconnect and then fails the deferred.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class ReaderSettingsListener(
    private val deferred: CompletableDeferred<ReaderSettings>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<GetReaderSettingsResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<GetReaderSettingsResponse>(adapter, logger) {
    override fun handleResponseContent(result: GetReaderSettingsResponse) {
        // result.response is passed to readerSettingsOrDefault, so the waiter receives the
        // controller's ReaderSettings rather than the raw proto.
        deferred.complete(controller.readerSettingsOrDefault(result.response))
    }

    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<GetReaderSettingsResponse>?,
    ) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}

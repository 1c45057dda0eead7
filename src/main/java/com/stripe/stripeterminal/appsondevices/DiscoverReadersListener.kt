/*
 * Turns one discover-readers RPC callback into a coroutine result. The decoded response completes
 * the shared deferred unchanged. An exception first makes the controller disconnect and then fails
 * the deferred, so a caller in awaitDiscoverReaders resumes either way.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class DiscoverReadersListener(
    private val deferred: CompletableDeferred<DiscoverReadersResponse>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<DiscoverReadersResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<DiscoverReadersResponse>(adapter, logger) {
    override fun handleResponseContent(result: DiscoverReadersResponse) {
        // CompletableDeferred accepts only its first completion, so any later completion of the
        // same deferred is ignored.
        deferred.complete(result)
    }

    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<DiscoverReadersResponse>?,
    ) {
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }
}

/*
 * Turns one RPC callback into a coroutine result. A decoded activation response completes the
 * shared deferred. An exception first makes the controller disconnect and then fails the deferred,
 * so a caller suspended in awaitActivateReader resumes either way.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class ActivateReaderListener(
    private val deferred: CompletableDeferred<ActivateTerminalResponse>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<ActivateTerminalResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<ActivateTerminalResponse>(adapter, logger) {
    override fun handleResponseContent(result: ActivateTerminalResponse) {
        deferred.complete(result)
    }

    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<ActivateTerminalResponse>?,
    ) {
        controller.disconnectOnReaderCommunicationError(e)
        // The response argument goes unused; only the exception reaches the waiter.
        deferred.completeExceptionally(e)
    }
}

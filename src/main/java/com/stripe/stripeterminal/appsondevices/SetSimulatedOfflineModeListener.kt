/*
 * Signals completion of a set-simulated-offline-mode RPC through a Unit deferred. The reply's
 * content is ignored, so awaiting callers only learn whether the call succeeded or which exception
 * ended it.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.SetSimulatedOfflineModeResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class SetSimulatedOfflineModeListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<SetSimulatedOfflineModeResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<SetSimulatedOfflineModeResponse>(adapter, factory) {
    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<SetSimulatedOfflineModeResponse>?
    ) {
        // The disconnect check on the controller runs before the deferred fails.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: SetSimulatedOfflineModeResponse) {
        // complete has no effect if the deferred was already completed.
        deferred.complete(Unit)
    }
}

/*
 * Completes a ReaderSettings deferred from the reply to a set-reader-settings RPC, so a coroutine
 * awaiting it gets either the settings or the error.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class SetReaderSettingsListener(
    private val deferred: CompletableDeferred<ReaderSettings>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<SetReaderSettingsResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<SetReaderSettingsResponse>(adapter, factory) {
    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<SetReaderSettingsResponse>?
    ) {
        // The controller's disconnect check runs first, and the deferred fails afterwards.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: SetReaderSettingsResponse) {
        // Only the reply's response field is passed on, through readerSettingsOrDefault, and that
        // call's result completes the deferred.
        deferred.complete(
            controller.readerSettingsOrDefault(result.response)
        )
    }
}

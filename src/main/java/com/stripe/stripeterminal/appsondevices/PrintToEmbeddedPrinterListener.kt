/*
 * Bridges a print-to-embedded-printer RPC callback to a coroutine. The listener completes the
 * deferred it was given, so a caller awaiting that deferred resumes with the typed response or
 * with the error.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class PrintToEmbeddedPrinterListener(
    private val deferred: CompletableDeferred<PrintToEmbeddedPrinterResponse>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<PrintToEmbeddedPrinterResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<PrintToEmbeddedPrinterResponse>(adapter, factory) {
    override fun handleException(
        e: TerminalException,
        response: CrpcResponse<PrintToEmbeddedPrinterResponse>?
    ) {
        // On error the controller's disconnect check runs before the deferred fails. Any awaiting
        // coroutine therefore resumes only after that call returns.
        controller.disconnectOnReaderCommunicationError(e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(result: PrintToEmbeddedPrinterResponse) {
        deferred.complete(result)
    }
}

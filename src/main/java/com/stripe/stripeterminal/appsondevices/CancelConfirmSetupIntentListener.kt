/*
 * Bridges the reply to a cancel-confirm setup intent call onto a coroutine deferred. Any decoded
 * response completes it with Unit, ignoring the response's content. A failure first asks the
 * controller to disconnect the reader and then fails the deferred with the same exception, so a
 * waiting caller resumes on either path.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class CancelConfirmSetupIntentListener(
    private val deferred: CompletableDeferred<Unit>,
    private val controller: HandoffReaderController,
    protoAdapter: ProtoAdapter<CancelConfirmSetupIntentResponse>,
    logger: LoggerFactory,
) : HandoffAidlRpcListener<CancelConfirmSetupIntentResponse>(
    protoAdapter = protoAdapter,
    loggerFactory = logger,
) {
    override fun handleException(
        e: TerminalException,
        data: CrpcResponse<CancelConfirmSetupIntentResponse>?
    ) {
        // Issued before the deferred fails, so the disconnect request goes out before the awaiting
        // coroutine can resume.
        controller.disconnectOnReaderCommunicationError(exception = e)
        deferred.completeExceptionally(e)
    }

    override fun handleResponseContent(content: CancelConfirmSetupIntentResponse) {
        deferred.complete(Unit)
    }
}

/*
 * Completes a deferred with the feature flags from a reader config reply; applyReaderFeatureFlags
 * awaits that deferred and stores the flags.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.api.sdk.FetchReaderConfigResponse
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred

internal class UpdateReaderFeatureFlagsListener(
    private val deferred: CompletableDeferred<ReaderFeatureFlags?>,
    private val controller: HandoffReaderController,
    adapter: ProtoAdapter<FetchReaderConfigResponse>,
    factory: LoggerFactory
) : HandoffAidlRpcListener<FetchReaderConfigResponse>(adapter, factory) {

    override fun handleException(
        exception: TerminalException,
        response: CrpcResponse<FetchReaderConfigResponse>?
    ) {
        // The disconnect is requested before the deferred is completed. The coroutine awaiting it
        // therefore resumes only after that request, and await rethrows the exception there.
        controller.disconnectOnReaderCommunicationError(exception)
        deferred.completeExceptionally(exception)
    }

    override fun handleResponseContent(result: FetchReaderConfigResponse) {
        // If the flags field is null, the deferred completes with null, which
        // applyReaderFeatureFlags logs as a warning instead of storing.
        deferred.complete(result.reader_feature_flags)
    }
}

/*
 * Receives update bytes that the reader pushes over a Binder callback and passes their contents to
 * the SDK's status, offline, reader-event, activation and feature-flag components. onUpdate first
 * decodes the bytes as an RpcRequest with a non-empty body and, for the "OnReaderUpdate" method,
 * answers with an encoded RpcResponse. If that decode throws IOException or the body is empty, the
 * same bytes are decoded as a legacy OnReaderUpdate instead. Both paths end in the OnReaderUpdate
 * handler, which launches its work on the injected scope and returns an empty body at once. The
 * activateJob field is shared across updates, so a new activation starts only when no earlier one
 * is still active.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.offlinemode.ReaderEventContracts
import com.stripe.proto.api.sdk.OnReaderUpdate
import com.stripe.proto.api.sdk.TerminalHeartbeatResponse
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.external.models.ReaderEvent
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okio.ByteString.Companion.toByteString

/**
 * Implementation of an [AidlRpcUpdateListener] that handles broadcasts from the
 * reader
 */
internal class HandoffRpcCallbackListener(
    private val coroutineScope: CoroutineScope,
    private val terminalStatusManager: TerminalStatusManager,
    private val offlineStatusDetailsListener: OfflineStatusDetailsListener,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerEventListener: ReaderEventContracts.Listener,
    private val readerActivator: ReaderActivator,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : AidlRpcUpdateListener.Stub() {
    // Handles a legacy OnReaderUpdate asynchronously and always answers with an empty body.
    private fun process(onReaderUpdate: OnReaderUpdate): ByteArray {
        // The work runs in a launched coroutine, so the caller gets its empty result before any
        // listener is notified, and exceptions thrown here go to the scope rather than to the
        // Binder caller.
        coroutineScope.launch {
            // A missing card_status_changed gives a null status, which falls into the else branch,
            // so every update without a card change also logs this warning.
            when (val cardStatus = onReaderUpdate.card_status_changed?.card_status) {
                OnReaderUpdate.OnCardStatusChanged.CardStatus.CARD_INSERTED -> {
                    terminalStatusManager.reportReaderEvent(ReaderEvent.CARD_INSERTED)
                }
                OnReaderUpdate.OnCardStatusChanged.CardStatus.CARD_REMOVED -> {
                    terminalStatusManager.reportReaderEvent(ReaderEvent.CARD_REMOVED)
                }
                else -> {
                    logger.w(
                        "encountered unknown card status",
                        "cardStatus" to cardStatus,
                        "onReaderUpdate" to onReaderUpdate,
                    )
                }
            }
            // Each optional field is checked on its own, so one update can trigger several of
            // these steps, in this order.
            onReaderUpdate.offline_status_details_changed?.let { offlineStatusDetailsChanged ->
                offlineStatusDetailsListener.saveStats(
                    stats = offlineStatusDetailsChanged.offline_stats,
                    networkStatus = offlineStatusDetailsChanged.network_status,
                )
            }
            onReaderUpdate.reader_event?.let { readerEvent ->
                readerEventListener.onReaderEvent(readerEvent)
            }
            onReaderUpdate.token_status_changed?.let { newStatus ->
                if (newStatus.token_status == TerminalHeartbeatResponse.ConnectionTokenStatus.REQUIRED) {
                    // Launches only when there is no earlier job or it has finished; a second
                    // REQUIRED status that arrives while activation is running is ignored.
                    if (activateJob?.isActive != true) {
                        activateJob = coroutineScope.launch {
                            // With no active reader, the job completes without activating
                            // anything.
                            terminalStatusManager.activeReader?.let { stripeReader ->
                                readerActivator.activateReader(stripeReader)
                            }
                        }
                    }
                }
            }
            onReaderUpdate.reader_feature_flags_bytes?.let {
                // A decode failure is only logged, so putFeatureFlags is skipped and the rest of
                // the update is unaffected.
                runCatching { ReaderFeatureFlags.ADAPTER.decode(it) }
                    .onSuccess { flags -> featureFlagsRepository.putFeatureFlags(flags) }
                    .onFailure { error -> logger.e("Failed to decode ReaderFeatureFlags", error) }
            }
        }
        return byteArrayOf()
    }

    private fun process(request: RpcRequest): ByteArray {
        // Only "OnReaderUpdate" is recognised; its content is decoded and handled, and the
        // handler's empty result becomes the response content.
        val response = if (request.method == "OnReaderUpdate") {
            RpcResponse(
                request_id = request.id,
                rpc_error_code = RpcEC.RPC_OK,
                app_error_code = ApplicationEC.OK,
                content = process(OnReaderUpdate.ADAPTER.decode(request.content)).toByteString(),
            )
        } else {
            // Unknown methods are logged and answered with BAD_REQUEST under the same request id.
            logger.e("Unknown RPC callback", "method" to request.method)
            RpcResponse(
                request_id = request.id,
                rpc_error_code = RpcEC.BAD_REQUEST,
            )
        }
        return response.encode()
    }

    /**
     * Read and replaced from coroutines launched on coroutineScope, and shared across all updates.
     */
    private var activateJob: Job? = null

    /**
     * Called by the Binder when the reader is broadcasting an update.
     *
     * @return a serialized RpcResponse body if the update was handled as an RpcRequest, or an
     *   empty array if the update was handled as a legacy update.
     */
    override fun onUpdate(updateBytes: ByteArray?): ByteArray = when (updateBytes) {
        // null means "nothing in, nothing out"
        null -> byteArrayOf()
        else -> {
            // Protobuf decoding can accept bytes of another message type and leave content empty,
            // so the empty check sends such bytes to the legacy path.
            try {
                // Try to decode as an RpcRequest
                RpcRequest.ADAPTER.decode(updateBytes)
                    .takeIf { it.content.size != 0 }
                    ?.let {
                        logger.i("Handoff client received RPC Request callback")
                        process(it)
                    }
                    // An empty request body is treated as a legacy update
                    ?: throw IOException("Empty request body")
            } catch (e: IOException) {
                // If parsing as RpcRequest failed, treat the update as a legacy OnReaderUpdate.
                logger.i("Handoff client received Legacy callback")
                // This decode sits outside the try, so if it also throws, the exception propagates
                // out of onUpdate.
                val result = process(OnReaderUpdate.ADAPTER.decode(updateBytes))
                // Legacy calls return an empty array.
                result
            }
        }
    }
}

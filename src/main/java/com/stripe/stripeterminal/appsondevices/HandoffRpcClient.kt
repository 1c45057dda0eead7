/*
 * Wraps AidlWireClient so that callers pass AidlServices and AidlServers values instead of raw
 * descriptors and component names, and so that failures arrive as TerminalException. Each public
 * operation runs its delegate call through withTranslatedExceptions, which maps every
 * AidlRpcErrorCode to UNEXPECTED_SDK_ERROR with its own message. bindToService binds with a fixed
 * intent action and returns a Closeable whose close unbinds, so binding and unbinding pair up
 * through that handle.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.Message
import com.stripe.core.aidlrpc.AidlRpcErrorCode
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.wirecrpc.AidlWireClient

import java.io.Closeable

/**
 * Thin client adapter around [AidlWireClient]
 *
 * Exists to cooperate with the [HandoffRpcCallbackListener]
 */
internal class HandoffRpcClient(
    private val readerAidlWireClient: AidlWireClient,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    companion object {
        /**
         * This intent action is sent with every bind, while the target package and class come from
         * AidlServers.
         */
        private const val BIND_ACTION = "com.stripe.stripeterminal.appsondevices.RPC_REQUEST"
    }

    fun makeRequest(
        service: AidlServices,
        method: String,
        message: Message<*, *>,
        listener: AidlRpcListener,
    ) = withTranslatedExceptions {
        readerAidlWireClient.makeRequest(service.descriptor, method, message, listener)
    }

    /**
     * Registers the listener under the service's descriptor, for example a
     * HandoffRpcCallbackListener receiving reader broadcasts.
     */
    fun setUpdateListener(service: AidlServices, listener: AidlRpcUpdateListener) = withTranslatedExceptions {
        readerAidlWireClient.setUpdateListener(service.descriptor, listener)
    }

    fun clearUpdateListener(service: AidlServices) = withTranslatedExceptions {
        readerAidlWireClient.clearUpdateListener(service.descriptor)
    }

    fun bindToService(aidlServer: AidlServers): Closeable {
        logger.d("bindToService", "aidlServer" to aidlServer)
        withTranslatedExceptions {
            readerAidlWireClient.bindToService(BIND_ACTION, aidlServer.packageName, aidlServer.className)
        }
        // Closing the returned handle calls unbindFromService with unexpected = false; a failed
        // bind throws before any handle is created.
        return Closeable { unbindFromService() }
    }

    /**
     * The unexpected flag is passed straight to the wire client, and the default of false covers
     * normal teardown.
     */
    fun unbindFromService(unexpected: Boolean = false) {
        logger.d("unbindFromService")
        withTranslatedExceptions {
            readerAidlWireClient.unbindFromService(unexpected)
        }
    }

    /**
     * Catches any [AidlRpcException]s and wraps them in [TerminalException]s.
     */
    fun withTranslatedExceptions(block: () -> Unit) {
        try {
            block()
        } catch (e: AidlRpcException) {
            // The when has no else branch, so it covers every AidlRpcErrorCode, and the original
            // exception is kept as the cause; exceptions other than AidlRpcException pass through
            // unchanged.
            throw when (e.errorCode) {
                AidlRpcErrorCode.CONNECTION_FAILURE -> {
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Failed to connect to handoff reader",
                        e,
                    )
                }
                AidlRpcErrorCode.UNEXPECTED_DISCONNECT -> {
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Service unexpectedly disconnected",
                        e,
                    )
                }
                AidlRpcErrorCode.REQUEST_FAILURE -> {
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Failed to send request to handoff reader",
                        e,
                    )
                }
            }
        }
    }
}

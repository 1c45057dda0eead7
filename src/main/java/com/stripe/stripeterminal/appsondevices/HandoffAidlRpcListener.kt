/*
 * Turns the bytes of a finished AIDL RPC call into either a decoded response message or a
 * TerminalException, and passes each to hooks that a subclass supplies. onComplete decodes the
 * bytes as an RpcResponse and converts it with the subclass's ProtoAdapter into a CrpcResponse. It
 * then branches on the three kinds of response. Application errors and RPC errors become
 * exceptions, which go to handleException together with the response. A success goes to
 * handleResponseContent. If that success hook throws, the exception is caught and sent to
 * handleException as an unexpected SDK error, with no response attached.
 */
package com.stripe.stripeterminal.appsondevices

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.crpcclient.CrpcResponse
import com.stripe.crpcclient.toResponseType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ActivateReaderInvalidOfflineConnectionTokenException

/**
 * Base [AidlRpcListener] that parses [CrpcResponse] from response when RPC is complete.
 * Subclasses need to implement failure and success handling, as this listener wraps
 * low-level RPC and application level errors into [TerminalException].
 */
internal abstract class HandoffAidlRpcListener<M : Message<M, *>>(
    private val protoAdapter: ProtoAdapter<M>,
    loggerFactory: LoggerFactory
) : AidlRpcListener.Stub() {
    /**
     * The logger is created for the base class type rather than the concrete subclass, so all
     * subclasses log through the same logger class.
     */
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(HandoffAidlRpcListener::class)

    /**
     * Called only for a successful response, with the message decoded by protoAdapter; anything it
     * throws is caught in onComplete and reported through handleException instead.
     */
    abstract fun handleResponseContent(result: M)

    /**
     * Handles the exception (both exceptions from RPC and application errors) coming from `onComplete` of response.
     *
     * Optionally, includes the response from the rpc (if any); it may be null, so subclasses need to verify nullness.
     */
    abstract fun handleException(e: TerminalException, response: CrpcResponse<M>? = null)

    override fun onComplete(completeBytes: ByteArray) {
        logger.d("onComplete")
        val response = RpcResponse.ADAPTER.decode(completeBytes).toResponseType(protoAdapter)
        when (response) {
            is CrpcResponse.ApplicationError -> {
                // Cancellation is checked before the error code, so a cancelled response maps to
                // CANCELED whatever code it carries.
                val e = if (response.isCancellation) {
                    TerminalException(
                        TerminalErrorCode.CANCELED,
                        "Payment was canceled"
                    )
                } else if (response.code == ApplicationEC.SERVER_ERROR) {
                    // Server-side errors are reported as an API connection error without the raw message.
                    TerminalException(
                        TerminalErrorCode.STRIPE_API_CONNECTION_ERROR,
                        "Could not connect to Stripe. Please retry."
                    )
                } else {
                    // Any other application error becomes a reader communication error that
                    // carries the code and message, and the helper may attach an invalid offline
                    // connection token cause depending on the response.
                    ActivateReaderInvalidOfflineConnectionTokenException
                        .addInvalidOfflineConnectionTokenExceptionCauseIfNeeded(
                            TerminalException(
                                TerminalErrorCode.READER_COMMUNICATION_ERROR,
                                "RPC application error ${response.code} with message ${response.message}"
                            ),
                            response
                        )
                }
                logger.e("onComplete - CrpcResponse.ApplicationError", e)
                handleException(e, response)
            }
            is CrpcResponse.RpcError -> {
                // Transport-level failures keep the original cause, so the underlying error stays
                // reachable from the TerminalException.
                val e = TerminalException(
                    errorCode = TerminalErrorCode.READER_COMMUNICATION_ERROR,
                    errorMessage = "RPC error ${response.code} with message ${response.message}",
                    cause = response.cause
                )
                logger.e("onComplete - CrpcResponse.RpcError", e)
                handleException(e, response)
            }
            is CrpcResponse.Success -> {
                val responseMessage = response.response
                try {
                    handleResponseContent(responseMessage)
                    // This success log is written only when the handler returns normally.
                    logger.i("onComplete - CrpcResponse.Success")
                } catch (e: Exception) {
                    logger.e("onComplete - CrpcResponse.Success unexpected exception handling response", e)
                    // The response argument is left at its null default here, so subclasses
                    // receive no response for this case.
                    handleException(
                        TerminalException(
                            errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            errorMessage = "Unexpected error when handling response",
                            cause = e
                        )
                    )
                }
            }
        }
    }
}

/*
 * Fetches a connection token by binding to a reader AIDL server and sending a
 * CREATE_CONNECTION_TOKEN request to its handoff service, with a Listener receiving the result.
 * Each fetch starts a component-health timer with a 120-second expected duration. The Listener
 * ends that timer with a success or unknown-error code, logs the outcome and then notifies the SDK
 * callback. Exceptions thrown while binding or sending, RPC errors and blank tokens all go through
 * one failure path that wraps the cause in a ConnectionTokenException.
 */
package com.stripe.stripeterminal.appsondevices

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices
import com.stripe.crpcclient.CrpcResponse
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.proto.api.sdk.CreateConnectionTokenRequest
import com.stripe.proto.api.sdk.CreateConnectionTokenResponse
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ServerlessAod
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.time.Duration.Companion.seconds

/**
 * isStandalonePosPackage only feeds log fields and health-metric extra info; it does not change
 * how the request is made.
 */
internal class DefaultHandoffConnectionTokenProvider(
    private val handoffRpcClient: HandoffRpcClient,
    private val readerAidlServer: AidlServers.Reader,
    private val loggerFactory: LoggerFactory,
    private val componentHealthLogger: ComponentHealthLogger,
    private val isStandalonePosPackage: Boolean,
) : ConnectionTokenProvider {

    private val logger = loggerFactory.create(
        DefaultHandoffConnectionTokenProvider::class
    )

    override fun fetchConnectionToken(callback: ConnectionTokenCallback) {
        logger.d("fetchConnectionToken_start")
        val eventName = ServerlessAod.SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_SDK
        // The trailing lambda given to startTimer below only logs a timeout warning with this
        // duration, for example 120 seconds; nothing in it completes the callback.
        val expectedDuration = 120.seconds
        // The listener, and with it the timer, is created before binding, so an exception from
        // bindToService still ends the timer through handler.onFailure.
        val handler = Listener(
            callback = callback,
            logger = logger,
            loggerFactory = loggerFactory,
            timer = componentHealthLogger.startTimer(
                ServerlessAod::class.java,
                eventName,
                expectedDuration,
            ) {
                logger.w(
                    "fetchConnectionToken_timeout",
                    "eventName" to eventName.name,
                    "expectedDurationSeconds" to expectedDuration.inWholeSeconds.toString(),
                    "resultCode" to "COMPONENT_HEALTH_RESULT_TIMEOUT",
                    "isStandaloneApp" to isStandalonePosPackage.toString(),
                )
            },
            isStandalonePosPackage = isStandalonePosPackage,
        )

        try {
            // Binding is requested on every fetch, immediately before the request is sent.
            handoffRpcClient.bindToService(readerAidlServer)
            handoffRpcClient.makeRequest(
                service = AidlServices.ReaderService.HandoffService,
                method = "CREATE_CONNECTION_TOKEN",
                message = CreateConnectionTokenRequest(),
                listener = handler,
            )
        } catch (e: Throwable) {
            // Catching Throwable means anything thrown by binding or sending reaches the callback
            // as a failure instead of propagating to the caller.
            handler.onFailure(e)
        }
    }

    /**
     * Adapts the handoff RPC outcome to ConnectionTokenCallback: each of the three entry points
     * here ends in reportSuccess or reportFailure, which end the timer, log and then notify the
     * callback.
     */
    class Listener(
        private val callback: ConnectionTokenCallback,
        private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
        loggerFactory: LoggerFactory,
        private val timer: ComponentHealthMetricTimer,
        private val isStandalonePosPackage: Boolean,
    ) : HandoffAidlRpcListener<CreateConnectionTokenResponse>(
        protoAdapter = CreateConnectionTokenResponse.ADAPTER,
        loggerFactory = loggerFactory,
    ) {

        override fun handleException(
            e: TerminalException,
            response: CrpcResponse<CreateConnectionTokenResponse>?,
        ) {
            // The error-type tag records which response variant failed; for example an RpcError
            // with code 3 yields "handleException_RpcError_3".
            reportFailure(
                e,
                when (response) {
                    is CrpcResponse.ApplicationError<*> ->
                        "handleException_ApplicationError_${response.code}"
                    is CrpcResponse.RpcError ->
                        "handleException_RpcError_${response.code}"
                    // should not be possible, this is just satisfying the compiler
                    is CrpcResponse.Success<*> ->
                        "handleException_RpcSuccess"
                    // should not be possible, this is just satisfying the compiler
                    null -> "handleException_RpcNull"
                }
            )
        }

        override fun handleResponseContent(result: CreateConnectionTokenResponse) {
            // A blank token, empty or whitespace only, is reported as a failure instead of being
            // handed to the callback; the return keeps reportSuccess from also running.
            if (result.connection_token.isBlank()) {
                reportFailure(
                    TerminalException(
                        errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        errorMessage = "connection token is unexpectedly blank",
                    ),
                    "handleResponseContent_blank_connection_token",
                )
                return
            }

            reportSuccess(result.connection_token)
        }

        /**
         * Used by fetchConnectionToken's catch block. A TerminalException is passed on unchanged
         * and tagged by whether its cause is an AidlRpcException. Any other Throwable is wrapped
         * as UNEXPECTED_SDK_ERROR, keeping its message or falling back to a default one.
         */
        internal fun onFailure(throwable: Throwable) {
            val (exception, errorType) = if (throwable is TerminalException) {
                val type = if (throwable.cause is AidlRpcException) {
                    "onFailure_AidlRpcException"
                } else {
                    "onFailure_TerminalException"
                }

                throwable to type
            } else {
                TerminalException(
                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = throwable.message ?: "Call to createConnectionToken failed",
                    cause = throwable
                ) to "onFailure_Throwable"
            }
            reportFailure(exception, errorType)
        }

        /**
         * Order is timer end, debug log, then onSuccess, so the metric is recorded before control
         * passes to the caller.
         */
        private fun reportSuccess(connectionToken: String) {
            val extraInfo = mapOf(
                "isStandaloneApp" to isStandalonePosPackage.toString(),
            )
            timer.end(
                ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS,
                extraInfo,
            )

            logger.d(
                "fetchConnectionToken_reportSuccess",
                *extraInfo.toList().plus(
                    "resultCode" to ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS.name
                ).toTypedArray(),
            )
            callback.onSuccess(connectionToken)
        }

        /**
         * Every failure is timed with the same COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR code. Only
         * terminalErrorCode and additionalErrorDetails tell failures apart.
         */
        private fun reportFailure(exception: TerminalException, errorType: String) {
            val extraInfo = buildMap {
                put("terminalErrorCode", exception.errorCode.toLogString())
                put("isStandaloneApp", isStandalonePosPackage.toString())
                put("additionalErrorDetails", errorType)
            }
            timer.end(
                ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR,
                extraInfo,
            )

            logger.e(
                "fetchConnectionToken_reportFailure",
                exception,
                *extraInfo.toList().plus(
                    "resultCode" to ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR.name
                ).toTypedArray(),
            )

            // The callback always gets the same message; the specific TerminalException survives
            // only as the cause.
            callback.onFailure(
                ConnectionTokenException(
                    message = "Unable to create connection token for device",
                    cause = exception,
                )
            )
        }
    }

    companion object
}

/*
 * Connects the SDK to a card reader as a queued external operation and reports the result to the
 * caller's ReaderCallback. execute checks location settings and refuses to start while a
 * connection is pending or established. It then moves the status manager through connecting,
 * adapter connect, optional activation, mPOS update checks and connected, and only then calls
 * onSuccess. If a TerminalException escapes, onFailure tears down the half-made connection, unless
 * the error was the already-connected rejection. For auto-reconnect configurations, the adapter is
 * handed enqueueReconnectReaderOperation, which either forwards a disconnect to a reconnect
 * operation that is still running or enqueues a new one.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.extensions.requiresActivation
import com.stripe.stripeterminal.internal.common.extensions.requiresProcessingBeforeConnect
import com.stripe.stripeterminal.internal.common.extensions.supportsAutoReconnect
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttemptManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ConnectReaderOperation(
    private val readerLazy: Lazy<Reader>,
    private val config: ConnectionConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val terminalSessionReaderActivator: TerminalSessionReaderActivator,
    private val offlineSessionManager: OfflineSessionManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val adapter: Adapter,
    private val traceManager: TraceManager,
    private val readerSession: ReaderSession,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val proxyReaderListenerFactory: ProxyReaderListenerFactory,
    private val connectReaderOperationFactory: ConnectReaderOperationFactory,
    private val activateReaderOperationFactory: ActivateReaderOperationFactory,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val readerActivationListener: ReaderActivationListener,
    private val backgroundScope: CoroutineScope,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val locationValidator: LocationServicesValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    callback: ReaderCallback
) : ExternalOperation<ReaderCallback>(callback) {
    // Resolves readerLazy on the first access, whether that is in sdkRequest or execute; later
    // accesses reuse the same value.
    private val reader: Reader
        get() = readerLazy.value

    override fun sdkRequest(): SdkRequest {
        // Building the log request also starts a trace session keyed by the reader's serial
        // number.
        traceManager.startSession(reader.serialNumber)
        return SdkRequest.connectReader(reader, config)
    }

    @Throws(TerminalException::class)
    override fun execute() {
        // The listener is created here but only installed at the setProxyReaderListener call,
        // after the status check has passed.
        val proxyReaderListener = proxyReaderListenerFactory.create(config)

        // Location validation and listening start before the status check, so they run even when
        // the call is then rejected as already connected.
        locationValidator.validateLocationServicesForConnectionConfiguration(config)
        locationUpdateListener.startListening()

        // For configurations that need processing before connect, resources switch to the direct
        // repository and charge attempts are routed to the adapter.
        if (config.requiresProcessingBeforeConnect) {
            proxyResourceRepository.useDirectResourceRepository()
            chargeAttemptManager.chargeAttemptListener = adapter
        }

        val connectionStatus = statusManager.getConnectionStatus()
        // Only statuses outside these three let the connect proceed. The
        // ALREADY_CONNECTED_TO_READER error thrown here is exempt from teardown in onFailure, so
        // an existing connection is left alone.
        when (connectionStatus) {
            ConnectionStatus.CONNECTING,
            ConnectionStatus.RECONNECTING,
            ConnectionStatus.CONNECTED ->
                throw TerminalException(
                    TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                    "You must disconnect from reader before starting a new connection."
                )
            else -> {
                // Do nothing
            }
        }

        // The listener is set before the connecting report, so it is already in place when that
        // report is made.
        statusManager.setProxyReaderListener(proxyReaderListener)
        statusManager.reportReaderConnecting(reader, config)

        // With auto-reconnect, the adapter receives a reference to
        // enqueueReconnectReaderOperation, which it can call later with a DisconnectReason.
        // Without it, no reconnect hook is passed.
        val connectedReader = if (config.supportsAutoReconnect) {
            adapter.connectReader(reader, config, ::enqueueReconnectReaderOperation)
        } else {
            adapter.connectReader(reader, config)
        }

        // From here on, the reader returned by the adapter is used instead of the requested one
        // for activation, update checks and the success result.
        statusManager.readerUpdatedWhileConnecting(connectedReader)

        // Activation runs inline and authenticates with a connection token or a local session
        // token; any exception it throws fails the whole connect.
        if (config.requiresActivation) {
            statusManager.readerActivationStarted()
            terminalSessionReaderActivator.activateReaderAndProcessActivation(
                ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
                connectedReader,
                config
            )
        }

        // with brings DeviceTypeExtensions into scope so isMposDevice and isShopifyDevice resolve
        // as extension properties.
        with(DeviceTypeExtensions) {
            if (connectedReader.deviceType.isMposDevice) {
                // Simulated readers skip adapter.startSession even when their device type matches.
                if (connectedReader.deviceType.isShopifyDevice && !connectedReader.isSimulated) {
                    adapter.startSession(connectedReader)
                }

                statusManager.readerMandatoryUpdateCheckStarted()
                readerSession.handleMposDeviceUpdates(connectedReader)

                // With a null or blank session token, activation is deferred. The block given to
                // offlineSessionManager later enqueues a separate activate operation instead of
                // activating inline, and the connect still goes on to report connected.
                val sessionToken = sessionTokenRepository.stripeSessionToken
                if (sessionToken.isNullOrBlank()) {
                    offlineSessionManager.activateReaderWhenOnline {
                        val op = activateReaderOperationFactory.createActivateReaderOp(
                            connectedReader,
                            config
                        )
                        terminalOperationExecutor.enqueueOperation(op)
                    }
                }
            }
        }

        statusManager.reportReaderConnected()
        readerSession.synchronizeSimulatedOfflineMode(connectedReader)

        // first() stops collecting after the first NOT_CONNECTED, so each successful connect calls
        // onReaderDisconnected at most once.
        backgroundScope.launch {
            // Wait until the connection status becomes NOT_CONNECTED, then notify the
            // activation listener that the reader has disconnected.
            statusManager.connectionStatusFlow
                .filter { it == ConnectionStatus.NOT_CONNECTED }
                .first()
            readerActivationListener.onReaderDisconnected()
        }

        // Success is delivered last, after the disconnect watcher has been launched.
        onSuccess(connectedReader)
    }

    // Any other failure consumes the stored disconnect reason and emergency-disconnects the
    // reader. The connect-failed report is passed as the block given to emergencyDisconnectReader.
    // super.onFailure then delivers the error to the caller.
    override fun onFailure(e: TerminalException) {
        if (e.errorCode != TerminalErrorCode.ALREADY_CONNECTED_TO_READER) {
            val disconnectReason = disconnectReasonRepository.consumeDisconnectReason()
            readerSession.emergencyDisconnectReader(disconnectReason) {
                statusManager.reportReaderConnectFailed(disconnectReason)
            }
        }
        super.onFailure(e)
    }

    // The base class records the SdkResponse first, then the caller's callback receives the
    // connected reader.
    fun onSuccess(reader: Reader) {
        super.onSuccess(SdkResponse.success(reader))
        callback.onSuccess(reader)
    }

    // Reconnect needs an active reader and is refused while the status is CONNECTING. Both
    // refusals are only logged as errors and never thrown, so nothing reaches the caller.
    fun enqueueReconnectReaderOperation(disconnectReason: DisconnectReason) {
        // Reconnect results are not passed on: both callback methods are empty.
        val callback = object : Callback {
            override fun onSuccess() {
            }

            override fun onFailure(e: TerminalException) {
            }
        }
        val activeReader = statusManager.getActiveReader()

        if (activeReader == null) {
            logger.e(
                TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "no connected reader while reconnecting."
                )
            )
        } else if (statusManager.getConnectionStatus() == ConnectionStatus.CONNECTING) {
            logger.e(
                TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "reader is already connecting."
                )
            )
        } else {
            // If a ReconnectReaderOperation is still running, the new disconnect reason is
            // forwarded to it. The return exits the whole method, so no second reconnect is
            // enqueued.
            repository.operationInProgress.let {
                if (it is ReconnectReaderOperation && !it.isComplete()) {
                    logger.d("Delegating to in-progress ReconnectReaderOperation")
                    it.notifyReaderDisconnected(disconnectReason)
                    return
                }
            }
            logger.d("Enqueueing new ReconnectReaderOperation")
            // Otherwise a new reconnect operation for the active reader is handed to the
            // executor's queue rather than run here.
            terminalOperationExecutor.enqueueOperation(
                connectReaderOperationFactory.createReconnectReaderOp(
                    activeReader,
                    disconnectReason,
                    callback
                )
            )
        }
    }
}

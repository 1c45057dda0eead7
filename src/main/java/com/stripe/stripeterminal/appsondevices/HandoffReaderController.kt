/*
 * Drives a payment reader that runs in a separate service on the same device, turning every reader
 * operation into a named request on one AIDL handoff service. The flow starts with
 * discoverReaders, which binds to the reader server. onActivateReader then stores the session
 * token, and connectReader installs the update listener. After that, each operation checks that
 * terminalStatusManager reports an active reader and sends its request through handoffRpcClient.
 * Most operations block the caller on a CompletableDeferred that the response listener completes.
 * Collection operations instead report through callbacks. Any READER_COMMUNICATION_ERROR clears
 * the listener and unbinds.
 */
package com.stripe.stripeterminal.appsondevices

import android.content.Context

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.AidlServices.ReaderService
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.crpcclient.CrpcResponse
import com.stripe.currency.Amount
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsParameters
import com.stripe.kmpcore.jackrabbitclient.models.KmpCollectInputsResult
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.proto.api.sdk.CancelBarcodeScanningRequest
import com.stripe.proto.api.sdk.CancelBarcodeScanningResponse
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.api.sdk.DiscoverScannersRequest
import com.stripe.proto.api.sdk.DiscoverScannersResponse
import com.stripe.proto.api.sdk.FetchStandaloneConfigRequest
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse
import com.stripe.proto.api.sdk.GetRpcSessionTokenRequest
import com.stripe.proto.api.sdk.GetRpcSessionTokenResponse
import com.stripe.proto.api.sdk.ListTerminalPricesRequest
import com.stripe.proto.api.sdk.ListTerminalPricesResponse
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.proto.api.sdk.ScanBarcodeRequest
import com.stripe.proto.api.sdk.ScanBarcodeResponse
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.internal.models.GiftCardOperationData
import com.stripe.proto.api.sdk.ActivateTerminalResponse
import com.stripe.proto.api.sdk.CancelCollectDataRequest
import com.stripe.proto.api.sdk.CancelCollectDataResponse
import com.stripe.proto.api.sdk.CancelCollectPaymentMethodResponse
import com.stripe.proto.api.sdk.CancelConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.CancelConfirmPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CancelPaymentIntentResponse
import com.stripe.proto.api.sdk.CancelSetupIntentResponse
import com.stripe.proto.api.sdk.CollectDataRequest
import com.stripe.proto.api.sdk.ConfirmInteracRefundResponse
import com.stripe.proto.api.sdk.ConfirmPaymentResponse
import com.stripe.proto.api.sdk.ConfirmSetupIntentResponse
import com.stripe.proto.api.sdk.CreatePaymentIntentResponse
import com.stripe.proto.api.sdk.CreateSetupIntentResponse
import com.stripe.proto.api.sdk.DiscoverReadersResponse
import com.stripe.proto.api.sdk.FetchReaderConfigRequest
import com.stripe.proto.api.sdk.FetchReaderConfigResponse
import com.stripe.proto.api.sdk.GetReaderSettingsResponse
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest
import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse
import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.api.sdk.QueryPaymentIntentNextActionsResponse
import com.stripe.proto.api.sdk.QueryPaymentMethodResponse
import com.stripe.proto.api.sdk.ReaderSettingsResponse
import com.stripe.proto.api.sdk.SetReaderSettingsResponse
import com.stripe.proto.api.sdk.SetSimulatedOfflineModeResponse
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.sdk.PaymentMethod
import com.stripe.proto.model.rest.PaymentIntent as ProtoPaymentIntent
import com.stripe.proto.model.rest.SetupIntent as ProtoSetupIntent
import com.stripe.stripeterminal.appsondevices.extensions.toProto
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.AppTransitionAnimation
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryFilter
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.OfflineBehavior
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.ProcessRefundParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentOfflineDetails
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineId
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.`enum`.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.extensions.CancelPaymentIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CancelSetupIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmInteracRefundResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmPaymentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.ConfirmSetupIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CreatePaymentIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.CreateSetupIntentResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.QueryCollectDataResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.QueryPaymentIntentNextActionsResponseExtensions
import com.stripe.stripeterminal.internal.common.extensions.toOfflineBehaviorProto
import com.stripe.stripeterminal.internal.common.makers.PaymentMethodDataMaker
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.activate.ActivationAuthToken

import javax.inject.Provider

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

/**
 * Controller that speaks to the handoff service through handoffRpcClient and keeps no connection
 * state of its own: the active reader is read from terminalStatusManager on every call. The
 * session token lives in the request context provider, and the binding and update listener live in
 * the client. Blocking methods park the calling thread in runBlocking until a listener callback
 * fires. Every listener routes its failures through disconnectOnReaderCommunicationError before
 * handing them on, so a communication failure always tears the binding down before the caller sees
 * the exception.
 */
@Suppress("LongParameterList")
internal class HandoffReaderController(
    private val context: Context,
    private val handoffRpcClient: HandoffRpcClient,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val remoteReaderRequestContextProvider: CrpcRequestContextProvider,
    private val callbackListenerFactory: Provider<HandoffRpcCallbackListener>,
    val featureFlagsRepository: FeatureFlagsRepository,
    private val loggerFactory: LoggerFactory,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val terminalStatusManager: TerminalStatusManager,
    private val readerAidlServer: AidlServers.Reader
) : RemoteReaderController(logger) {
    /**
     * Exposes the constructor's logger under another name so other code in the module can log
     * under the same trace type. The superclass receives the same instance as its own logger.
     */
    internal val readerLogger = logger

    /**
     * Maps a settings reply to a ReaderSettings value. A null response or null readerSettings both
     * pass through the orDefault extension. getReaderSettings and setReaderSettings can then
     * complete their non-null deferred even when the reply carries no settings.
     */
    internal fun readerSettingsOrDefault(response: ReaderSettingsResponse?) =
        response?.readerSettings.orDefault

    /**
     * Disconnects from the reader when the exception is a reader communication error.
     */
    internal fun disconnectOnReaderCommunicationError(exception: TerminalException) {
        // Only this one error code tears the connection down. Timeouts, unsupported operations or
        // declined payments leave the binding and update listener in place, so the caller can
        // retry on the same connection.
        if (exception.errorCode == TerminalErrorCode.READER_COMMUNICATION_ERROR) {
            // Passes unexpected = true, which onDisconnect forwards to unbindFromService. This
            // separates the path from a user-requested disconnectReader, which passes false.
            onDisconnect(unexpected = true)
        }
    }

    /**
     * Not cached: every read goes to terminalStatusManager. The guard at the top of each operation
     * therefore sees a disconnect that happened elsewhere immediately.
     */
    override val activeReader: Reader?
        get() = terminalStatusManager.activeReader

    /**
     * Asks the reader to stop an in-progress collectData and blocks until the service
     * acknowledges. A failure is rethrown to the caller as the TerminalException the listener
     * received.
     */
    override fun cancelCollectData() {
        // Guard shared by nearly every operation: with no active reader the method throws
        // NOT_CONNECTED_TO_READER before anything is sent. No listener is created and no deferred
        // is left waiting.
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelCollectData")
        // Bridges the callback-style listener to a blocking return value. The listener completes
        // it exactly once, either normally or exceptionally, and the runBlocking below waits on
        // it.
        val deferredResult = CompletableDeferred<Unit>()

        // The request is built in place with no arguments rather than through
        // jackRabbitApiRequestFactory. The reply is decoded with
        // CancelCollectDataResponse.ADAPTER.
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_COLLECT_DATA",
            message = CancelCollectDataRequest(),
            listener = object : HandoffAidlRpcListener<CancelCollectDataResponse>(
                CancelCollectDataResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelCollectDataResponse>?
                ) {
                    // Disconnecting first means that, for a communication error, the binding is
                    // already gone when runBlocking rethrows. A caller reacting to the exception
                    // will not find a half-open connection.
                    disconnectOnReaderCommunicationError(exception)
                    // Completing exceptionally makes await throw this same TerminalException out
                    // of runBlocking into the caller of cancelCollectData.
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelCollectDataResponse) {
                    // The reply body carries nothing this method uses. Any decoded reply counts as
                    // a successful cancel.
                    deferredResult.complete(Unit)
                }
            }
        )
        // Blocks the calling thread until the listener fires. The method therefore must not be
        // called from a thread the listener itself needs in order to be delivered.
        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Always throws. The connection check comes first, so with no reader the caller gets
     * NOT_CONNECTED_TO_READER; only with a reader does it get UNSUPPORTED_OPERATION.
     */
    override fun cancelCollectInputs() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )
        // CollectInputs is not supported in handoff mode.
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Collect inputs not supported in handoff mode"
        )
    }

    /**
     * Cancels the refund payment-method collection started by startInteracRefund and blocks until
     * the service answers. Failures are rethrown after the communication-error check.
     */
    override fun cancelCollectInteracRefundMethod() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelCollectInteracRefundMethod")
        val deferredResult = CompletableDeferred<Unit>()

        // The message comes from the factory's cancelCollectPaymentMethod builder. The
        // CANCEL_REFUND_COLLECT method name is what routes it on the service side.
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_REFUND_COLLECT",
            message = jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            listener = object :
                HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(
                    CancelCollectPaymentMethodResponse.ADAPTER,
                    loggerFactory
                ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelCollectPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
                    // Only success matters here. The decoded CancelCollectPaymentMethodResponse
                    // content is not inspected.
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Cancels a card collection started by startPaymentCollection or resumeCollectPaymentMethod.
     * It blocks until the service acknowledges or fails.
     */
    override fun cancelCollectPaymentMethod() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelCollectPaymentMethod")
        val deferredResult = CompletableDeferred<Unit>()

        // Same request and reply types as cancelCollectInteracRefundMethod. Only the
        // CANCEL_COLLECT method name differs.
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_COLLECT",
            message = jackRabbitApiRequestFactory.cancelCollectPaymentMethod(),
            listener = object :
                HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(
                    CancelCollectPaymentMethodResponse.ADAPTER,
                    loggerFactory
                ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelCollectPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Cancels the collection started by startSetupIntentPaymentCollection. The request comes from
     * the factory's setup-intent builder, while the reply is decoded as a
     * CancelCollectPaymentMethodResponse.
     */
    override fun cancelCollectSetupIntentPaymentMethod() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelCollectSetupIntentPaymentMethod")
        val deferredResult = CompletableDeferred<Unit>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_SETUP_INTENT_COLLECT",
            message = jackRabbitApiRequestFactory.cancelSetupIntentPaymentMethod(),
            listener = object :
                HandoffAidlRpcListener<CancelCollectPaymentMethodResponse>(
                    CancelCollectPaymentMethodResponse.ADAPTER,
                    loggerFactory
                ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelCollectPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelCollectPaymentMethodResponse) {
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Cancels an in-flight confirmInteracRefund. It blocks on the service's reply, and a failure
     * is thrown from this method rather than delivered any other way.
     */
    override fun cancelConfirmInteracRefund(callback: Callback) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelConfirmInteracRefund")
        val deferredResult = CompletableDeferred<Unit>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_CONFIRM_REFUND",
            message = jackRabbitApiRequestFactory.cancelConfirmInteracRefund(),
            listener = object : HandoffAidlRpcListener<CancelConfirmInteracRefundResponse>(
                CancelConfirmInteracRefundResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelConfirmInteracRefundResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelConfirmInteracRefundResponse) {
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Asks the service to cancel an in-flight confirmPayment. Success returns normally and failure
     * throws the listener's TerminalException.
     */
    override fun cancelConfirmPaymentIntent(callback: Callback) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelConfirmPaymentIntent")
        val deferredResult = CompletableDeferred<Unit>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_CONFIRM_PAYMENT_INTENT",
            message = jackRabbitApiRequestFactory.cancelConfirmPaymentIntent(),
            listener = object :
                HandoffAidlRpcListener<CancelConfirmPaymentIntentResponse>(
                    CancelConfirmPaymentIntentResponse.ADAPTER,
                    loggerFactory
                ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelConfirmPaymentIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelConfirmPaymentIntentResponse) {
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Setup-intent counterpart of cancelConfirmPaymentIntent: a blocking request whose reply body
     * is ignored on success.
     */
    override fun cancelConfirmSetupIntent(callback: Callback) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelConfirmSetupIntent")
        val deferredResult = CompletableDeferred<Unit>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_CONFIRM_SETUP_INTENT",
            message = jackRabbitApiRequestFactory.cancelConfirmSetupIntent(),
            listener = object :
                HandoffAidlRpcListener<CancelConfirmSetupIntentResponse>(
                    CancelConfirmSetupIntentResponse.ADAPTER,
                    loggerFactory
                ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelConfirmSetupIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelConfirmSetupIntentResponse) {
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Cancels a payment intent on the reader side and returns the updated intent that the service
     * sends back. It blocks until then.
     */
    override fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelPaymentIntent")
        val deferredResult = CompletableDeferred<PaymentIntent>()

        // The id comes from requireOnlineId and is resolved before makeRequest. Any exception it
        // raises escapes from this method before any request is sent or any listener is
        // registered.
        val request = jackRabbitApiRequestFactory.cancelPaymentIntent(
            id = paymentIntent.requireOnlineId(),
            clientSecret = paymentIntent.clientSecret
        )
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_PAYMENT_INTENT",
            message = request,
            listener = object : HandoffAidlRpcListener<CancelPaymentIntentResponse>(
                CancelPaymentIntentResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelPaymentIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelPaymentIntentResponse) {
                    // A reply can arrive normally and still describe a failure. toResult separates
                    // an Error result carrying a TerminalException from a Success result carrying
                    // the converted PaymentIntent.
                    when (
                        val response = with(CancelPaymentIntentResponseExtensions) { result.toResult() }
                    ) {
                        is CancelPaymentIntentResponseExtensions.CancelPaymentIntentResponseResult.Error -> {
                            // Error payloads get the same communication-error check as transport
                            // failures. A READER_COMMUNICATION_ERROR reported inside a reply still
                            // unbinds.
                            disconnectOnReaderCommunicationError(response.exception)
                            deferredResult.completeExceptionally(response.exception)
                        }
                        is CancelPaymentIntentResponseExtensions.CancelPaymentIntentResponseResult.Success -> {
                            // The returned intent is the one converted from the reply, not the
                            // argument, so its status reflects the cancellation.
                            deferredResult.complete(response.paymentIntent)
                        }
                    }
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Cancels a setup intent using its online id, client secret and the caller's cancellation
     * parameters. It returns the converted intent from the reply or throws.
     */
    override fun cancelSetupIntent(
        intent: SetupIntent,
        params: SetupIntentCancellationParameters
    ): SetupIntent {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("cancelSetupIntent")
        val deferredResult = CompletableDeferred<SetupIntent>()

        // The id comes from requireOnlineId and is resolved before anything is sent, just as in
        // cancelPaymentIntent.
        val request = jackRabbitApiRequestFactory.cancelSetupIntent(
            intent.requireOnlineId(),
            intent.clientSecret,
            params
        )
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CANCEL_SETUP_INTENT",
            message = request,
            listener = object : HandoffAidlRpcListener<CancelSetupIntentResponse>(
                CancelSetupIntentResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CancelSetupIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CancelSetupIntentResponse) {
                    // Same two-level handling as cancelPaymentIntent: the reply is turned into
                    // Error or Success before the deferred is completed.
                    when (
                        val response = with(CancelSetupIntentResponseExtensions) { result.toResult() }
                    ) {
                        is CancelSetupIntentResponseExtensions.CancelSetupIntentResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(response.exception)
                            deferredResult.completeExceptionally(response.exception)
                        }
                        is CancelSetupIntentResponseExtensions.CancelSetupIntentResponseResult.Success -> {
                            deferredResult.complete(response.setupIntent)
                        }
                    }
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Always ends in an exception: NOT_CONNECTED_TO_READER without a reader, otherwise
     * UNSUPPORTED_OPERATION. No request is ever sent.
     */
    override fun clearReaderDisplay() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Clear reader display isn't yet supported with this type of reader"
        )
    }

    /**
     * Starts a data collection and returns at once, without blocking. The outcome arrives later
     * through exactly one of onDataCollected or onFailure, called from the listener.
     */
    @Suppress("LongParameterList")
    override fun collectData(
        type: CollectDataRequest.CollectDataType,
        enableCustomerCancellation: Boolean,
        onDataCollected: (RemoteReaderController.CollectedDataResult) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i(
            "collectData",
            "type" to type,
            "enableCustomerCancellation" to enableCustomerCancellation
        )

        // The CollectDataRequest is built in place from the type and cancellation flag. The reply
        // comes back as a QueryCollectDataResponse.
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "COLLECT_DATA",
            message = CollectDataRequest(type, enableCustomerCancellation),
            listener = object : HandoffAidlRpcListener<QueryCollectDataResponse>(
                QueryCollectDataResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<QueryCollectDataResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    // Transport failures go to onFailure instead of a deferred, because nothing is
                    // waiting on this thread.
                    onFailure(exception)
                }

                override fun handleResponseContent(result: QueryCollectDataResponse) {
                    // The converted reply has three shapes: Error, Success with collected data,
                    // and NfcSuccess with only an NFC UID. Each is forwarded as a different
                    // CollectedDataResult subtype.
                    when (
                        val collectDataResponse = with(QueryCollectDataResponseExtensions) { result.toResult() }
                    ) {
                        is QueryCollectDataResponseExtensions.QueryCollectDataResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(collectDataResponse.exception)
                            onFailure(collectDataResponse.exception)
                        }
                        is QueryCollectDataResponseExtensions.QueryCollectDataResponseResult.Success -> {
                            // Regular reader-collected data is wrapped as
                            // ReaderCollectedDataResult.
                            onDataCollected(
                                RemoteReaderController.CollectedDataResult.ReaderCollectedDataResult(
                                    collectDataResponse.collectedData
                                )
                            )
                        }
                        is QueryCollectDataResponseExtensions.QueryCollectDataResponseResult.NfcSuccess -> {
                            // An NFC tap yields only a UID, so it is wrapped as NfcUidResult
                            // instead.
                            onDataCollected(
                                RemoteReaderController.CollectedDataResult.NfcUidResult(collectDataResponse.nfcUid)
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Always throws, checking the connection first. NOT_CONNECTED_TO_READER takes precedence over
     * UNSUPPORTED_OPERATION, and the KmpCollectInputsParameters are never read.
     */
    @Suppress("TooGenericExceptionThrown")
    override fun collectInputs(kmpCollectInputsParameters: KmpCollectInputsParameters): KmpCollectInputsResult {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )
        // CollectInputs is not supported in handoff mode.
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Collect inputs not supported in handoff mode"
        )
    }

    /**
     * Confirms an Interac refund using a payment method already collected by startInteracRefund.
     * It blocks and returns the Refund from the reply or throws.
     */
    override fun confirmInteracRefund(
        refundParams: ProcessRefundParameters,
        paymentMethod: PaymentMethod,
        reason: String
    ): Refund {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("confirmInteracRefund")
        val deferredResult = CompletableDeferred<Refund>()

        // The factory combines the refund parameters, the collected payment method and the reason
        // string into one CONFIRM_REFUND request.
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CONFIRM_REFUND",
            message = jackRabbitApiRequestFactory.confirmInteracRefund(
                refundParams = refundParams,
                paymentMethod = paymentMethod,
                refundReason = reason
            ),
            listener = object : HandoffAidlRpcListener<ConfirmInteracRefundResponse>(
                ConfirmInteracRefundResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<ConfirmInteracRefundResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: ConfirmInteracRefundResponse) {
                    // Error results get the communication-error check and are rethrown. Success
                    // results complete with the converted Refund.
                    when (
                        val confirmInteracRefundResponse = with(ConfirmInteracRefundResponseExtensions) { result.toResult() }
                    ) {
                        is ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(confirmInteracRefundResponse.exception)
                            deferredResult.completeExceptionally(confirmInteracRefundResponse.exception)
                        }
                        is ConfirmInteracRefundResponseExtensions.ConfirmInteracRefundResponseResult.Success -> {
                            deferredResult.complete(
                                confirmInteracRefundResponse.refund
                            )
                        }
                    }
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Confirms a payment intent and returns its resulting state. When the reply says further
     * action is required, a second request is chained before this method returns, so the caller
     * may wait on two round trips.
     */
    override fun confirmPayment(
        paymentIntent: PaymentIntent,
        amountSurcharge: Long?,
        returnUrl: String?
    ): PaymentIntent {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        // Logs only the intent id, not the full intent.
        logger.i("confirmPayment", "paymentIntent" to paymentIntent.id)
        val deferredResult = CompletableDeferred<PaymentIntent>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CONFIRM_PAYMENT",
            message = jackRabbitApiRequestFactory.confirmPayment(
                id = paymentIntent.id,
                clientSecret = paymentIntent.clientSecret,
                paymentMethod = paymentIntent.paymentMethodData?.let {
                    // A non-card payment method takes precedence over the IP payment method. When
                    // the intent has no paymentMethodData at all, the request carries no payment
                    // method.
                    it.nonCardPaymentMethod ?: it.ipPaymentMethod
                },
                amountSurcharge = amountSurcharge,
                returnUrl = returnUrl,
                offlineDetails = paymentIntent.offlineDetails?.let {
                    // Offline details are converted to their proto form only when present.
                    // Otherwise null is passed and the request describes an online confirmation.
                    with(ProtoConverter) { it.toProtoOfflineDetails() }
                }
            ),
            listener = object : HandoffAidlRpcListener<ConfirmPaymentResponse>(
                ConfirmPaymentResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<ConfirmPaymentResponse>?
                ) {
                    // This failure path logs the exception with the intent id before the usual
                    // disconnect check, unlike most other listeners in this controller.
                    logger.e(
                        "confirmPayment - handleException",
                        exception,
                        "paymentIntent" to paymentIntent.id
                    )

                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: ConfirmPaymentResponse) {
                    // The whole decoded reply is logged along with the intent id, then converted
                    // below.
                    logger.i(
                        "confirmPayment - handleResponseContent",
                        "paymentIntent" to paymentIntent.id,
                        "result" to result
                    )

                    // Unlike the other converters, toResult here receives the logger, so the
                    // conversion can log on its own.
                    when (
                        val confirmPaymentResponse = with(ConfirmPaymentResponseExtensions) { result.toResult(logger) }
                    ) {
                        is ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(confirmPaymentResponse.exception)
                            deferredResult.completeExceptionally(confirmPaymentResponse.exception)
                        }
                        is ConfirmPaymentResponseExtensions.ConfirmPaymentResponseResult.Success -> {
                            // A payment intent that requires action has its next actions handled by a further request
                            if (confirmPaymentResponse.paymentIntent.status == PaymentIntentStatus.REQUIRES_ACTION) {
                                // The outer deferred is handed to a nested listener and stays
                                // pending. The caller's runBlocking keeps waiting until this
                                // second request completes or fails.
                                handoffRpcClient.makeRequest(
                                    service = ReaderService.HandoffService,
                                    method = "HANDLE_PAYMENT_INTENT_NEXT_ACTIONS",
                                    message = jackRabbitApiRequestFactory.handlePaymentIntentNextActions(
                                        id = paymentIntent.id!!
                                    ),
                                    listener = object :
                                        HandoffAidlRpcListener<QueryPaymentIntentNextActionsResponse>(
                                            QueryPaymentIntentNextActionsResponse.ADAPTER,
                                            loggerFactory
                                        ) {
                                        // Failures of the chained request follow the same rule:
                                        // disconnect on communication error, then fail the
                                        // caller's deferred.
                                        override fun handleException(
                                            exception: TerminalException,
                                            response: CrpcResponse<QueryPaymentIntentNextActionsResponse>?
                                        ) {
                                            disconnectOnReaderCommunicationError(exception)
                                            deferredResult.completeExceptionally(exception)
                                        }

                                        override fun handleResponseContent(
                                            result: QueryPaymentIntentNextActionsResponse
                                        ) {
                                            // The next-actions reply is converted like the others.
                                            // For example, a 3-D Secure style intent that came
                                            // back REQUIRES_ACTION is resolved here, and its
                                            // updated intent replaces the one from the confirm
                                            // reply.
                                            when (
                                                val nextActionsResponse =
                                                    with(QueryPaymentIntentNextActionsResponseExtensions) { result.toResult() }
                                            ) {
                                                is QueryPaymentIntentNextActionsResponseExtensions
                                                .QueryPaymentIntentNextActionsResponseResult.Error -> {
                                                    disconnectOnReaderCommunicationError(nextActionsResponse.exception)
                                                    deferredResult.completeExceptionally(nextActionsResponse.exception)
                                                }
                                                is QueryPaymentIntentNextActionsResponseExtensions
                                                .QueryPaymentIntentNextActionsResponseResult.Success -> {
                                                    // The caller receives the intent from the
                                                    // next-actions reply, not the REQUIRES_ACTION one
                                                    // from the confirm reply.
                                                    deferredResult.complete(nextActionsResponse.paymentIntent)
                                                }
                                            }
                                        }
                                    }
                                )
                                // Returns from handleResponseContent only, not from
                                // confirmPayment. This skips the completion below, so the deferred
                                // is completed once, by the nested listener.
                                return
                            }
                            // Reached for every status other than REQUIRES_ACTION, such as
                            // SUCCEEDED or REQUIRES_CAPTURE. The confirm reply's intent is
                            // returned directly.
                            deferredResult.complete(
                                confirmPaymentResponse.paymentIntent
                            )
                        }
                    }
                }
            }
        )

        // Waits through one or two requests, depending on the branch taken above.
        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Confirms a setup intent by id and client secret, adding offline details when the intent
     * carries them. It blocks and returns the converted intent or throws.
     */
    override fun confirmSetupIntent(
        setupIntent: SetupIntent
    ): SetupIntent {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("confirmSetupIntent")
        val deferredResult = CompletableDeferred<SetupIntent>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CONFIRM_SETUP_INTENT",
            message = jackRabbitApiRequestFactory.confirmSetupIntent(
                id = setupIntent.id,
                clientSecret = setupIntent.clientSecret,
                offlineDetails = setupIntent.offlineDetails?.let {
                    with(ProtoConverter) { it.toProtoOfflineDetails() }
                }
            ),
            listener = object : HandoffAidlRpcListener<ConfirmSetupIntentResponse>(
                ConfirmSetupIntentResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<ConfirmSetupIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: ConfirmSetupIntentResponse) {
                    // Error results are checked for communication failure and rethrown. Success
                    // completes with the setup intent converted from the reply.
                    when (
                        val confirmSetupIntentResponse = with(ConfirmSetupIntentResponseExtensions) { result.toResult() }
                    ) {
                        is ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(confirmSetupIntentResponse.exception)
                            deferredResult.completeExceptionally(confirmSetupIntentResponse.exception)
                        }
                        is ConfirmSetupIntentResponseExtensions.ConfirmSetupIntentResponseResult.Success -> {
                            deferredResult.complete(
                                confirmSetupIntentResponse.setupIntent
                            )
                        }
                    }
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Has no active-reader guard and sends no request. Connecting here only subscribes to update
     * events from the handoff service. It must follow a bind, which happens in discoverReaders.
     */
    override fun connectReader(reader: Reader, disconnectCallback: (InternalDisconnectReason?) -> Unit) {
        logger.i("connectReader", "reader" to reader)
        // Obtains the listener from the injected Provider at connect time and registers it for the
        // handoff service. onDisconnect clears that registration again.
        handoffRpcClient.setUpdateListener(ReaderService.HandoffService, callbackListenerFactory.get())
    }

    /**
     * Creates a setup intent through the reader service and returns it. It blocks, and an Error
     * result or a transport failure becomes a thrown TerminalException.
     */
    override fun createSetupIntent(
        setupIntentParameters: SetupIntentParameters,
        createConfiguration: CreateConfiguration
    ): SetupIntent {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("createSetupIntent")
        val deferredResult = CompletableDeferred<SetupIntent>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CREATE_JACK_RABBIT_SETUP_INTENT",
            message = jackRabbitApiRequestFactory.createSetupIntent(setupIntentParameters, createConfiguration),
            listener = object : HandoffAidlRpcListener<CreateSetupIntentResponse>(
                CreateSetupIntentResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CreateSetupIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CreateSetupIntentResponse) {
                    when (
                        val createSetupIntentResponse = with(CreateSetupIntentResponseExtensions) { result.toResult() }
                    ) {
                        is CreateSetupIntentResponseExtensions.CreateSetupIntentResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(createSetupIntentResponse.exception)
                            deferredResult.completeExceptionally(createSetupIntentResponse.exception)
                        }
                        is CreateSetupIntentResponseExtensions.CreateSetupIntentResponseResult.Success -> {
                            deferredResult.complete(
                                createSetupIntentResponse.setupIntent
                            )
                        }
                    }
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * A user-requested disconnect. It still requires an active reader, then clears the update
     * listener and unbinds with unexpected = false.
     */
    override fun disconnectReader() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("disconnectReader")
        onDisconnect(unexpected = false)
    }

    /**
     * Binds to the reader AIDL server and asks the handoff service for readers, using the
     * connection token and optional location. It blocks and returns the converted list.
     */
    override fun discoverReaders(
        connectionToken: String,
        location: String?,
        timeoutInSeconds: Int,
        filter: DiscoveryFilter
    ): List<Reader> {
        logger.i("discoverReaders", "location" to location, "readerAidlServer" to readerAidlServer)
        // Binding comes before the request because every later makeRequest on the handoff service
        // goes through this binding. Discovery is the first step of the call order.
        handoffRpcClient.bindToService(readerAidlServer)

        val deferredResult = CompletableDeferred<DiscoverReadersResponse>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "DISCOVER_READERS",
            message = jackRabbitApiRequestFactory.discoverReaders(connectionToken, location),
            listener = object : HandoffAidlRpcListener<DiscoverReadersResponse>(
                DiscoverReadersResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<DiscoverReadersResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: DiscoverReadersResponse) {
                    // The raw reply is passed through. Conversion to Reader objects happens after
                    // the wait, on the caller's thread.
                    deferredResult.complete(result)
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }.let {
            // mapNotNull drops any discovered reader that ReaderMaker returns null for. For
            // example, three discovered entries with one unconvertible entry yield a list of two.
            it.discoveredReaders.mapNotNull { discoveredReader ->
                ReaderMaker.fromDiscoveredReader(discoveredReader)
            }
        }
    }

    /**
     * Always throws: NOT_CONNECTED_TO_READER without a reader, otherwise UNSUPPORTED_OPERATION.
     * The surcharge amount and notice are not sent anywhere.
     */
    override fun displaySurchargeConsent(amountSurcharge: Long, surchargeConsentNotice: String?) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )
        // displaySurchargeConsent is not supported in handoff mode.
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Display surcharge consent not supported in handoff mode"
        )
    }

    /**
     * Only validates that a reader is active and sends nothing. It throws NOT_CONNECTED_TO_READER
     * when none is present.
     */
    override fun finishConfirmPayment() {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )
    }

    /**
     * Reads the reader's settings over the handoff service, after checking both the connection and
     * the reader's version.
     */
    override fun getReaderSettings(): ReaderSettings {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        // Reader settings need a reader version of at least 2200100.
        if ((activeReader!!.canonicalReaderVersion ?: 0L) < 22001_00L) {
            // A reader with a null canonicalReaderVersion is treated as version 0, which always
            // fails the comparison. Such readers get UNSUPPORTED_OPERATION and no request is sent.
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "This operation is not supported for this reader"
            )
        }

        logger.i("getReaderSettings")
        val deferredResult = CompletableDeferred<ReaderSettings>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "GET_READER_SETTINGS",
            message = jackRabbitApiRequestFactory.getReaderSettings(),
            listener = object : HandoffAidlRpcListener<GetReaderSettingsResponse>(
                GetReaderSettingsResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<GetReaderSettingsResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: GetReaderSettingsResponse) {
                    // readerSettingsOrDefault guarantees a non-null value, so an empty reply still
                    // completes successfully.
                    deferredResult.complete(readerSettingsOrDefault(result.response))
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Activates the terminal with the auth token and connection options. It stores the returned
     * session token and then fetches the reader config, with all three steps blocking in sequence.
     * There is no active-reader guard, because activation precedes having one.
     */
    override fun onActivateReader(
        reader: Reader,
        activationAuthToken: ActivationAuthToken,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateTerminalResponse {
        logger.i("onActivateReader", "reader" to reader)
        // Only an AppsOnDevicesConnectionConfiguration can carry an animation. Any other
        // configuration type, or a null animation, falls back to
        // AppTransitionAnimation.SystemDefault.
        val appTransitionAnimation = (connectionConfiguration
            as? ConnectionConfiguration.AppsOnDevicesConnectionConfiguration)?.appTransitionAnimation
            ?: AppTransitionAnimation.SystemDefault
        val deferredResult = CompletableDeferred<ActivateTerminalResponse>()
        // The request bundles the auth token, the failIfInUse flag from the configuration, and the
        // animation converted to proto using the Android context.
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "ACTIVATE_TERMINAL",
            message = jackRabbitApiRequestFactory.activateTerminal(
                activationAuthToken,
                connectionConfiguration.failIfInUse,
                appTransitionAnimation.toProto(context, logger)
            ),
            listener = object : HandoffAidlRpcListener<ActivateTerminalResponse>(
                ActivateTerminalResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<ActivateTerminalResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: ActivateTerminalResponse) {
                    deferredResult.complete(result)
                }
            }
        )

        // Blocks until activation replies. A failure is thrown here, before the token is stored or
        // the config is fetched.
        val response = runBlocking {
            deferredResult.await()
        }
        (remoteReaderRequestContextProvider as RemoteReaderRequestContextProvider).token = response.session_token
        // Runs only after the session token has been assigned on the request context provider. A
        // failure here is thrown out of onActivateReader even though activation itself succeeded.
        updateReaderFeatureFlags()

        // The caller receives the full activation reply, including the same session token that was
        // just stored.
        return response
    }

    /**
     * Sends FETCH_READER_CONFIG and blocks until the service answers. It requires an active
     * reader, so it throws NOT_CONNECTED_TO_READER if terminalStatusManager has none when it runs.
     */
    @Suppress("LongMethod")
    private fun updateReaderFeatureFlags() {
        activeReader
            ?: throw TerminalException(
                errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
                errorMessage = "No active Reader"
            )

        val deferredResult = CompletableDeferred<FetchReaderConfigResponse>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "FETCH_READER_CONFIG",
            message = FetchReaderConfigRequest(),
            listener = object : HandoffAidlRpcListener<FetchReaderConfigResponse>(
                FetchReaderConfigResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<FetchReaderConfigResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: FetchReaderConfigResponse) {
                    // The decoded reply completes the deferred, but the runBlocking below discards
                    // the awaited value. Only success or failure reaches onActivateReader.
                    deferredResult.complete(result)
                }
            }
        )

        // A failed fetch rethrows here and propagates through onActivateReader.
        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Creates a payment intent through the reader service and returns it converted. It blocks, and
     * it is one of the few operations that logs nothing on entry.
     */
    override fun onCreatePaymentIntent(
        paymentIntentParameters: PaymentIntentParameters,
        createConfiguration: CreateConfiguration
    ): PaymentIntent {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        val deferredResult = CompletableDeferred<PaymentIntent>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "CREATE_JACK_RABBIT_PAYMENT_INTENT",
            message = jackRabbitApiRequestFactory.createPaymentIntent(paymentIntentParameters, createConfiguration),
            listener = object : HandoffAidlRpcListener<CreatePaymentIntentResponse>(
                CreatePaymentIntentResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<CreatePaymentIntentResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: CreatePaymentIntentResponse) {
                    // Error results trigger the communication-error check and are thrown. Success
                    // completes with the converted PaymentIntent.
                    when (
                        val createPaymentIntentResponse = with(CreatePaymentIntentResponseExtensions) { result.toResult() }
                    ) {
                        is CreatePaymentIntentResponseExtensions.CreatePaymentIntentResponseResult.Error -> {
                            disconnectOnReaderCommunicationError(createPaymentIntentResponse.exception)
                            deferredResult.completeExceptionally(createPaymentIntentResponse.exception)
                        }
                        is CreatePaymentIntentResponseExtensions.CreatePaymentIntentResponseResult.Success -> {
                            deferredResult.complete(createPaymentIntentResponse.paymentIntent)
                        }
                    }
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Forwards the caller's print request unchanged and returns the service's reply unchanged,
     * blocking until it arrives.
     */
    override fun printToEmbeddedPrinter(request: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterResponse {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("printToEmbeddedPrinter")
        val deferredResult = CompletableDeferred<PrintToEmbeddedPrinterResponse>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "PRINT_TO_EMBEDDED_PRINTER",
            message = request,
            listener = object : HandoffAidlRpcListener<PrintToEmbeddedPrinterResponse>(
                PrintToEmbeddedPrinterResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<PrintToEmbeddedPrinterResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: PrintToEmbeddedPrinterResponse) {
                    deferredResult.complete(result)
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Resumes collection for an existing intent id without blocking. The collected payment method
     * or the failure arrives later through the callbacks.
     */
    override fun resumeCollectPaymentMethod(
        intentId: String,
        offlineDetails: OfflineDetails?,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i(
            "resumeCollectPaymentMethod",
            "intentId" to intentId,
            "offlineDetails" to offlineDetails,
        )

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "RESUME_COLLECT_PAYMENT_METHOD",
            message = jackRabbitApiRequestFactory.resumeCollectPaymentMethod(
                id = intentId,
                offlineDetails = offlineDetails?.let {
                    // Offline details are converted only when provided. Their presence also
                    // decides, in the listener below, whether the result is treated as offline.
                    with(ProtoConverter) { it.toProtoOfflineDetails() }
                }
            ),
            listener = object : HandoffAidlRpcListener<QueryPaymentMethodResponse>(
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<QueryPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    onFailure(exception)
                }

                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    // The offline flag comes from whether offlineDetails was given. With details,
                    // newIpData drops the reply's payment intent; without them, it keeps it.
                    onPaymentCollected(newIpData(result, offlineDetails != null))
                }
            }
        )
    }

    /**
     * Always throws: NOT_CONNECTED_TO_READER first, otherwise UNSUPPORTED_OPERATION. The cart is
     * never sent.
     */
    override fun setReaderDisplay(cart: Cart) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )
        throw TerminalException(
            errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
            errorMessage = "Set reader display isn't yet supported with this type of reader"
        )
    }

    /**
     * Applies settings parameters on the reader and returns the settings from the reply. The same
     * version gate as getReaderSettings applies.
     */
    override fun setReaderSettings(params: ReaderSettingsParameters): ReaderSettings {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        // Reader settings need a reader version of at least 2200100.
        if ((activeReader!!.canonicalReaderVersion ?: 0L) < 22001_00L) {
            // As in getReaderSettings, a null reader version counts as 0 and is rejected before
            // any request is sent.
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "This operation is not supported for this reader"
            )
        }

        logger.i("setReaderSettings")
        val deferredResult = CompletableDeferred<ReaderSettings>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "SET_READER_SETTINGS",
            message = jackRabbitApiRequestFactory.setReaderSettings(params),
            listener = object : HandoffAidlRpcListener<SetReaderSettingsResponse>(
                SetReaderSettingsResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<SetReaderSettingsResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: SetReaderSettingsResponse) {
                    // An empty reply still yields a value through readerSettingsOrDefault, so
                    // success never completes with null.
                    deferredResult.complete(readerSettingsOrDefault(result.response))
                }
            }
        )

        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Switches the reader's simulated offline mode and blocks until the service acknowledges. The
     * reply body is not used.
     */
    override fun setSimulatedOfflineMode(readerOfflineMode: SimulatedOfflineMode) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i("setSimulatedOfflineMode")
        val deferredResult = CompletableDeferred<Unit>()

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "SET_SIMULATED_OFFLINE_MODE",
            message = jackRabbitApiRequestFactory.setSimulatedOfflineMode(readerOfflineMode),
            listener = object : HandoffAidlRpcListener<SetSimulatedOfflineModeResponse>(
                SetSimulatedOfflineModeResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<SetSimulatedOfflineModeResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: SetSimulatedOfflineModeResponse) {
                    deferredResult.complete(Unit)
                }
            }
        )

        runBlocking {
            deferredResult.await()
        }
    }

    /**
     * Starts collecting the card for an Interac refund without blocking. It identifies the
     * original payment by charge id or payment intent id, with the client secret and cancellation
     * flag passed through.
     */
    override fun startInteracRefund(
        amount: Amount,
        chargeId: String?,
        paymentIntentId: String?,
        clientSecret: String?,
        enableCustomerCancellation: Boolean,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i(
            "startInteracRefund",
            "chargeId" to chargeId,
            "paymentIntentId" to paymentIntentId,
            "amount" to amount,
            "enableCustomerCancellation" to enableCustomerCancellation
        )

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "COLLECT_REFUND_PAYMENT_METHOD",
            message = jackRabbitApiRequestFactory.collectInteracRefundMethod(
                amount = amount,
                paymentIntentId = paymentIntentId,
                chargeId = chargeId,
                clientSecret = clientSecret,
                enableCustomerCancellation = enableCustomerCancellation
            ),
            listener = object : HandoffAidlRpcListener<QueryPaymentMethodResponse>(
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<QueryPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    onFailure(exception)
                }

                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    // Refund collection is always treated as online, so the reply's payment intent
                    // is kept in the result.
                    onPaymentCollected(newIpData(result, false))
                }
            }
        )
    }

    /**
     * Starts card collection for a payment and returns at once. The many options are forwarded
     * into one COLLECT_PAYMENT_METHOD request, and the outcome arrives through onPaymentCollected
     * or onFailure.
     */
    @Suppress("LongMethod", "LongParameterList")
    override fun startPaymentCollection(
        amount: Amount,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit,
        skipTipping: Boolean,
        manualEntry: Boolean,
        updatePaymentIntent: Boolean,
        intentId: String?,
        tipEligibleAmount: Amount?,
        computedPriorities: List<PaymentMethodOptions.RoutingPriority>?,
        stripeAccountId: String?,
        offlineDetails: OfflineDetails?,
        enableCustomerCancellation: Boolean,
        paymentIntent: ProtoPaymentIntent?,
        requestDynamicCurrencyConversion: Boolean,
        offlineBehavior: OfflineBehavior?,
        surchargeNotice: String?,
        allowRedisplay: AllowRedisplay?,
        motoConfiguration: MotoConfiguration?,
        skipDonation: Boolean,
    ) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        // Logs the routing-relevant flags and offline settings but not the amount or the intent
        // body.
        logger.i(
            "startPaymentCollection",
            "intentId" to intentId,
            "updatePaymentIntent" to updatePaymentIntent,
            "enableCustomerCancellation" to enableCustomerCancellation,
            "offlineDetails" to offlineDetails,
            "offlineBehavior" to offlineBehavior,
        )

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "COLLECT_PAYMENT_METHOD",
            message = jackRabbitApiRequestFactory.collectPaymentMethod(
                amount = amount,
                skipTipping = skipTipping,
                manualEntry = manualEntry,
                updatePaymentIntent = updatePaymentIntent,
                intentId = intentId,
                tipEligibleAmount = tipEligibleAmount,
                stripeAccountId = stripeAccountId,
                offlineDetails = offlineDetails?.let {
                    // Each optional model is converted to proto only when present, and null stays
                    // null. The offline behaviour, allowRedisplay and MOTO configuration below
                    // follow the same rule.
                    with(ProtoConverter) { it.toProtoOfflineDetails() }
                },
                enableCustomerCancellation = enableCustomerCancellation,
                paymentIntent = paymentIntent,
                requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
                offlineBehavior = offlineBehavior?.toOfflineBehaviorProto(),
                computedPriorities = computedPriorities,
                surchargeNotice = surchargeNotice,
                allowRedisplay = allowRedisplay?.let { with(ProtoConverter) { it.toProtoAllowRedisplay() } },
                motoConfiguration = motoConfiguration?.let {
                    // MOTO configuration goes through ProtoConverter like the other optional
                    // models. The factory receives null when no configuration was supplied.
                    with(ProtoConverter) { it.toProtoMotoConfiguration() }
                },
                skipDonation = skipDonation
            ),
            listener = object : HandoffAidlRpcListener<QueryPaymentMethodResponse>(
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<QueryPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    onFailure(exception)
                }

                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    // With offlineDetails set, the result is built without a payment intent. For
                    // example, an offline collection yields data carrying only the payment method.
                    onPaymentCollected(newIpData(result, offlineDetails != null))
                }
            }
        )
    }

    /**
     * Starts payment-method collection for a setup intent without blocking. The setup intent,
     * offline settings and MOTO configuration are forwarded in one request.
     */
    override fun startSetupIntentPaymentCollection(
        intentId: String?,
        enableCustomerCancellation: Boolean,
        manualEntry: Boolean,
        offlineDetails: SetupIntentOfflineDetails?,
        offlineBehavior: OfflineBehavior?,
        allowRedisplay: AllowRedisplay?,
        setupIntent: ProtoSetupIntent,
        motoConfiguration: MotoConfiguration?,
        onPaymentCollected: (PaymentMethodData) -> Unit,
        onFailure: (TerminalException) -> Unit
    ) {
        activeReader ?: throw TerminalException(
            errorCode = TerminalErrorCode.NOT_CONNECTED_TO_READER,
            errorMessage = "No active Reader"
        )

        logger.i(
            "startSetupIntentPaymentCollection",
            "intentId" to intentId,
            "enableCustomerCancellation" to enableCustomerCancellation
        )

        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = "COLLECT_SETUP_INTENT_PAYMENT_METHOD",
            message = jackRabbitApiRequestFactory.collectSetupIntentPaymentMethod(
                id = intentId,
                enableCustomerCancellation = enableCustomerCancellation,
                manualEntry = manualEntry,
                offlineDetails = offlineDetails?.let { with(ProtoConverter) { it.toProtoOfflineDetails() } },
                offlineBehavior = offlineBehavior?.toOfflineBehaviorProto(),
                allowRedisplay = allowRedisplay?.let { with(ProtoConverter) { it.toProtoAllowRedisplay() } },
                setupIntent = setupIntent,
                motoConfiguration = motoConfiguration?.let {
                    with(ProtoConverter) { it.toProtoMotoConfiguration() }
                }
            ),
            listener = object : HandoffAidlRpcListener<QueryPaymentMethodResponse>(
                QueryPaymentMethodResponse.ADAPTER,
                loggerFactory
            ) {
                override fun handleException(
                    exception: TerminalException,
                    response: CrpcResponse<QueryPaymentMethodResponse>?
                ) {
                    disconnectOnReaderCommunicationError(exception)
                    onFailure(exception)
                }

                override fun handleResponseContent(result: QueryPaymentMethodResponse) {
                    // Passes false regardless of offlineDetails, so the reply's payment intent is
                    // always carried through for setup-intent collection.
                    onPaymentCollected(newIpData(result, false))
                }
            }
        )
    }

    /**
     * Builds the callback payload from a collection reply. A missing payment method is replaced by
     * an empty one, and the payment intent is dropped when isOffline is true.
     */
    internal fun newIpData(
        onlineIpData: QueryPaymentMethodResponse,
        isOffline: Boolean
    ): PaymentMethodData {
        // Falls back to a default-constructed PaymentMethod. PaymentMethodDataMaker therefore
        // always receives a non-null method, even when the reply omits it.
        val paymentMethod = onlineIpData.payment_method ?: PaymentMethod()
        val paymentIntent = onlineIpData.payment_intent
        // The payment intent is left out for offline payments.
        return PaymentMethodDataMaker.newIpData(
            paymentMethod,
            if (isOffline) {
                // Offline results carry no payment intent, whatever the reply contained.
                null
            } else {
                paymentIntent
            }
        )
    }

    /**
     * Shared teardown for both user and error disconnects. The update listener is cleared before
     * unbinding, so no update events are delivered through the listener once the binding goes
     * away.
     */
    private fun onDisconnect(unexpected: Boolean) {
        logger.i("onDisconnect", "unexpected" to unexpected)
        handoffRpcClient.clearUpdateListener(ReaderService.HandoffService)
        // The unexpected flag is the only difference between the disconnectReader path (false) and
        // the communication-error path (true).
        handoffRpcClient.unbindFromService(unexpected)
    }

    // Nothing to tell the reader: it runs the collection itself.
    override fun onPaymentMethodCollectedForPaymentIntent() = Unit

    // The handoff service has no gift card methods.
    override fun activateGiftCard(
        amount: Long,
        currency: String,
        brand: GiftCardBrand,
        onSuccess: (GiftCardOperationData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) = onFailure(giftCardsUnsupported())

    /**
     * Like activateGiftCard, this never contacts the service. onFailure is invoked synchronously
     * with UNSUPPORTED_OPERATION, and onSuccess is never called.
     */
    override fun reloadGiftCard(
        amount: Long,
        currency: String,
        brand: GiftCardBrand,
        onSuccess: (GiftCardOperationData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) = onFailure(giftCardsUnsupported())

    /**
     * Reports UNSUPPORTED_OPERATION to onFailure on the calling thread without checking for an
     * active reader.
     */
    override fun checkGiftCardBalance(
        brand: GiftCardBrand,
        onSuccess: (GiftCardOperationData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) = onFailure(giftCardsUnsupported())

    /**
     * Same immediate failure as the other gift card operations. The brand argument is not used.
     */
    override fun cashoutGiftCard(
        brand: GiftCardBrand,
        onSuccess: (GiftCardOperationData) -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) = onFailure(giftCardsUnsupported())

    // No gift card operation is ever started here.
    override fun cancelGiftCardOperation(operationType: GiftCardOperationType) = Unit

    /**
     * Builds a fresh exception on each call, so every callback receives its own instance.
     */
    private fun giftCardsUnsupported() =
        TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Gift cards are not supported on a handoff reader")

    /**
     * Delegates to awaitResponse. Unlike the hand-written methods above, these wrappers neither
     * check for an active reader nor log on entry, so failures come only from the service or the
     * transport.
     */
    override fun fetchStandaloneConfig(): FetchStandaloneConfigResponse =
        awaitResponse("FETCH_STANDALONE_CONFIG", FetchStandaloneConfigRequest(), FetchStandaloneConfigResponse.ADAPTER)

    /**
     * Blocking fetch of a session token from the handoff service. The reply is returned as-is,
     * without being stored on the request context provider.
     */
    override fun getRpcSessionToken(): GetRpcSessionTokenResponse =
        awaitResponse("GET_RPC_SESSION_TOKEN", GetRpcSessionTokenRequest(), GetRpcSessionTokenResponse.ADAPTER)

    /**
     * Passes the caller's receipt request straight through and returns the decoded reply, or
     * throws the listener's exception.
     */
    override fun sendEmailReceipt(request: SendEmailReceiptRequest): SendEmailReceiptResponse =
        awaitResponse("SEND_EMAIL_RECEIPT", request, SendEmailReceiptResponse.ADAPTER)

    /**
     * Blocking list call: the request and reply proto types are passed through without conversion.
     */
    override fun listTerminalPrices(request: ListTerminalPricesRequest): ListTerminalPricesResponse =
        awaitResponse("LIST_TERMINAL_PRICES", request, ListTerminalPricesResponse.ADAPTER)

    /**
     * Same pass-through pattern, with the transaction list returned as the raw reply type.
     */
    override fun listTransactions(request: ListTransactionsRequest): ListTransactionsResponse =
        awaitResponse("LIST_TRANSACTIONS", request, ListTransactionsResponse.ADAPTER)

    /**
     * Creates a refund via the handoff service and returns the raw reply. A communication error
     * also unbinds the service before the throw.
     */
    override fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse =
        awaitResponse("CREATE_TERMINAL_REFUND", request, CreateTerminalRefundResponse.ADAPTER)

    /**
     * The request has no fields and is built in place. The reply is returned undecoded beyond its
     * proto adapter.
     */
    override fun discoverScanners(): DiscoverScannersResponse =
        awaitResponse("DISCOVER_SCANNERS", DiscoverScannersRequest(), DiscoverScannersResponse.ADAPTER)

    /**
     * Blocks until the service answers the scan request, which may take as long as the scan
     * itself.
     */
    override fun scanBarcode(scanBarcodeRequest: ScanBarcodeRequest): ScanBarcodeResponse =
        awaitResponse("SCAN_BARCODE", scanBarcodeRequest, ScanBarcodeResponse.ADAPTER)

    /**
     * Waits for the cancel to be acknowledged. The reply is discarded, and the method returns
     * normally or throws.
     */
    override fun cancelScanBarcode() {
        awaitResponse("CANCEL_BARCODE_SCANNING", CancelBarcodeScanningRequest(), CancelBarcodeScanningResponse.ADAPTER)
    }

    /** Sends one request to the handoff service and waits for its answer, as getReaderSettings does. */
    private fun <M : Message<M, *>> awaitResponse(method: String, message: Message<*, *>, adapter: ProtoAdapter<M>): M {
        // Generic form of the deferred-and-listener pattern used throughout this controller. The
        // adapter decides the reply type M that the deferred carries.
        val deferredResult = CompletableDeferred<M>()
        handoffRpcClient.makeRequest(
            service = ReaderService.HandoffService,
            method = method,
            message = message,
            listener = object : HandoffAidlRpcListener<M>(adapter, loggerFactory) {
                override fun handleException(exception: TerminalException, response: CrpcResponse<M>?) {
                    // The communication-error check runs before the deferred fails, as in every
                    // hand-written listener.
                    disconnectOnReaderCommunicationError(exception)
                    deferredResult.completeExceptionally(exception)
                }

                override fun handleResponseContent(result: M) {
                    // The decoded message is returned as-is, with no toResult step. Error content
                    // inside a reply is not separated out here.
                    deferredResult.complete(result)
                }
            }
        )
        // Blocks the calling thread until the listener completes the deferred. An exceptional
        // completion is rethrown from here to the wrapper's caller.
        return runBlocking { deferredResult.await() }
    }
}

/*
 * Turns objects passed to its constructor into Dagger bindings and builds the handoff AIDL client
 * stack from them. The chain runs from HandoffAidlConnectionListener to AidlServiceConnection,
 * then AidlRpcClient (bound as AidlWireClient), then HandoffRpcClient. All four are singletons, so
 * DefaultHandoffConnectionTokenProvider and HandoffReaderController share one RPC client and one
 * service connection. HandoffRpcCallbackListener and HandoffReaderController are unscoped. The
 * controller receives a Provider so it can obtain a new callback listener each time it asks.
 */
package com.stripe.stripeterminal.appsondevices.dagger

import android.content.Context

import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlRpcClient
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.core.device.SerialSupplier
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.offlinemode.ReaderEventContracts
import com.stripe.stripeterminal.appsondevices.DefaultHandoffConnectionTokenProvider
import com.stripe.stripeterminal.appsondevices.HandoffAidlConnectionListener
import com.stripe.stripeterminal.appsondevices.HandoffReaderController
import com.stripe.stripeterminal.appsondevices.HandoffRpcCallbackListener
import com.stripe.stripeterminal.appsondevices.HandoffRpcClient
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator
import com.stripe.wirecrpc.AidlWireClient

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values live as long as the module, so providers that just return a field hand out
 * that same object on every request, scoped or not.
 */
@Module
internal class HandoffClientModule(
    private val context: Context,
    private val apiRequestFactory: ApiRequestFactory,
    private val remoteReaderRequestContextProvider: RemoteReaderRequestContextProvider,
    private val terminalStatusManager: TerminalStatusManager,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val offlineStatusDetailsListener: OfflineStatusDetailsListener,
    private val readerEventsListener: ReaderEventContracts.Listener,
    private val readerActivator: ReaderActivator,
    @AppScope private val appScope: CoroutineScope,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val loggerFactory: LoggerFactory,
    private val serialSupplier: SerialSupplier,
    private val componentHealthLogger: ComponentHealthLogger,
) {
    /**
     * Wraps the shared AIDL wire client and gives it its own logger tagged with the
     * HandoffRpcClient class.
     */
    @Provides
    @Singleton
    internal fun provideHandoffRpcClient(
        readerAidlWireClient: AidlWireClient,
    ) = HandoffRpcClient(
        readerAidlWireClient,
        loggerFactory.create(HandoffRpcClient::class),
    )

    @Provides
    @Singleton
    @ForApplication
    fun provideContext(): Context {
        return context.applicationContext
    }

    @Provides
    fun provideLoggerFactory(): LoggerFactory {
        return loggerFactory
    }

    @Provides
    fun provideFeatureFlagsRepository(): FeatureFlagsRepository {
        return featureFlagsRepository
    }

    /**
     * Binds the concrete AidlRpcClient under the AidlWireClient type that HandoffRpcClient
     * consumes.
     */
    @Provides
    @Singleton
    fun provideReaderAidlRpcClient(
        @ForApplication context: Context,
        crpcRequestContextProvider: CrpcRequestContextProvider,
        aidlServiceConnection: AidlServiceConnection,
        loggerFactory: LoggerFactory,
    ): AidlWireClient {
        return AidlRpcClient(context, crpcRequestContextProvider, aidlServiceConnection, loggerFactory)
    }

    /**
     * Connection lifecycle events go to the single AidlConnectionListener binding, and the
     * connection is labelled "HandoffClient".
     */
    @Provides
    @Singleton
    fun provideReaderAidlServiceConnection(
        readerConnectionListener: AidlConnectionListener,
        loggerFactory: LoggerFactory,
    ): AidlServiceConnection {
        return AidlServiceConnection(readerConnectionListener, "HandoffClient", loggerFactory)
    }

    /**
     * The listener pushes AIDL connection changes into the same TerminalStatusManager that the
     * controller and callback listener use.
     */
    @Provides
    @Singleton
    internal fun provideAidlConnectionListener(): AidlConnectionListener =
        HandoffAidlConnectionListener(
            terminalStatusManager,
            loggerFactory.create(HandoffAidlConnectionListener::class),
        )

    @Provides
    fun provideComponentHealthLogger(): ComponentHealthLogger {
        return componentHealthLogger
    }

    @Provides
    @Singleton
    internal fun provideHandoffConnectionTokenProvider(
        handoffRpcClient: HandoffRpcClient,
        readerAidlServer: AidlServers.Reader,
        loggerFactory: LoggerFactory,
        componentHealthLogger: ComponentHealthLogger,
        @ForApplication context: Context,
    ): DefaultHandoffConnectionTokenProvider {
        // The last argument is true only when the running app's package name exactly equals
        // STANDALONE_APP_PACKAGE_ID. Any host app with a different package, such as a third-party
        // app on the device, passes false.
        return DefaultHandoffConnectionTokenProvider(
            handoffRpcClient,
            readerAidlServer,
            loggerFactory,
            componentHealthLogger,
            context.packageName == STANDALONE_APP_PACKAGE_ID,
        )
    }

    /**
     * Exposes the RemoteReaderRequestContextProvider under the CrpcRequestContextProvider type,
     * which both AidlRpcClient and HandoffReaderController request.
     */
    @Provides
    fun provideCrpcRequestContextProvider(): CrpcRequestContextProvider {
        return remoteReaderRequestContextProvider
    }

    @Provides
    @Singleton
    fun provideTerminalStatusManager(): TerminalStatusManager {
        return terminalStatusManager
    }

    @Provides
    fun provideJackrabbitApiRequestFactory(): JackRabbitApiRequestFactory {
        return jackRabbitApiRequestFactory
    }

    /**
     * Unscoped, so each call or Provider.get() builds a new listener. Most of its collaborators
     * come from module fields, but the status manager comes from the graph.
     */
    @Provides
    internal fun provideHandoffRpcCallbackListener(terminalStatusManager: TerminalStatusManager): HandoffRpcCallbackListener {
        return HandoffRpcCallbackListener(
            appScope,
            terminalStatusManager,
            offlineStatusDetailsListener,
            loggerFactory.create(HandoffRpcCallbackListener::class),
            readerEventsListener,
            readerActivator,
            featureFlagsRepository,
        )
    }

    /**
     * Unscoped, so each injection creates a new controller, yet every controller shares the
     * singleton HandoffRpcClient.
     */
    @Provides
    internal fun provideHandoffReaderController(
        @ForApplication context: Context,
        handoffRpcClient: HandoffRpcClient,
        jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
        remoteReaderRequestContextProvider: CrpcRequestContextProvider,
        callbackListenerFactory: Provider<HandoffRpcCallbackListener>,
        terminalStatusManager: TerminalStatusManager,
        readerAidlServer: AidlServers.Reader,
        featureFlagsRepository: FeatureFlagsRepository,
        loggerFactory: LoggerFactory,
    ): HandoffReaderController {
        // loggerFactory is passed twice: once raw, so the controller can create further loggers,
        // and once as a logger for its own class.
        return HandoffReaderController(
            context,
            handoffRpcClient,
            jackRabbitApiRequestFactory,
            remoteReaderRequestContextProvider,
            callbackListenerFactory,
            featureFlagsRepository,
            loggerFactory,
            loggerFactory.create(HandoffReaderController::class),
            terminalStatusManager,
            readerAidlServer,
        )
    }

    companion object {
        /**
         * Matched exactly against Context.packageName; a prefix or suffix does not count.
         */
        private const val STANDALONE_APP_PACKAGE_ID = "com.stripe.standalone.app"
    }
}

/*
 * Builds a Dagger handoff client graph from the constructor's dependencies and hands out its
 * connection token provider and remote reader controller. The graph sits in a lazily initialized
 * property, so constructing the provider does no wiring work. Both accessors that use the graph
 * read from that one component. They can be called in any order, and whichever runs first triggers
 * the build.
 */
package com.stripe.stripeterminal.appsondevices

import android.content.Context
import com.stripe.core.device.SerialSupplier
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.terminal.requestfactories.JackRabbitApiRequestFactory
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.offlinemode.OfflineStatusDetailsListener
import com.stripe.offlinemode.ReaderEventContracts
import com.stripe.stripeterminal.appsondevices.dagger.DaggerHandoffClientComponent
import com.stripe.stripeterminal.appsondevices.dagger.HandoffClientComponent
import com.stripe.stripeterminal.appsondevices.dagger.HandoffClientModule
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ReaderActivator
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency the handoff graph needs. None is used directly here; each is only passed
 * into the module when the component is first built.
 */
class HandoffReaderControllerProvider(
    private val context: Context,
    private val apiRequestFactory: ApiRequestFactory,
    private val remoteReaderRequestContextProvider: RemoteReaderRequestContextProvider,
    private val terminalStatusManager: TerminalStatusManager,
    private val jackRabbitApiRequestFactory: JackRabbitApiRequestFactory,
    private val offlineStatusDetailsListener: OfflineStatusDetailsListener,
    private val readerEventsListener: ReaderEventContracts.Listener,
    private val readerActivator: ReaderActivator,
    @AppScope private val appScope: CoroutineScope,
    private val loggerFactory: LoggerFactory,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val serialSupplier: SerialSupplier,
    private val componentHealthLogger: ComponentHealthLogger
) {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first accesses from different
     * threads still build a single component that later calls reuse.
     */
    private val handoffClientComponent: HandoffClientComponent by lazy {
        DaggerHandoffClientComponent.builder()
            .handoffClientModule(
                HandoffClientModule(
                    context = context,
                    apiRequestFactory = apiRequestFactory,
                    remoteReaderRequestContextProvider = remoteReaderRequestContextProvider,
                    terminalStatusManager = terminalStatusManager,
                    jackRabbitApiRequestFactory = jackRabbitApiRequestFactory,
                    offlineStatusDetailsListener = offlineStatusDetailsListener,
                    readerEventsListener = readerEventsListener,
                    readerActivator = readerActivator,
                    appScope = appScope,
                    featureFlagsRepository = featureFlagsRepository,
                    loggerFactory = loggerFactory,
                    serialSupplier = serialSupplier,
                    componentHealthLogger = componentHealthLogger
                )

            )
            .build()
    }

    /**
     * Reads the token provider from the shared component, building the component first if no
     * accessor has touched it yet.
     */
    fun provideHandoffConnectionTokenProvider(): ConnectionTokenProvider {
        return handoffClientComponent.handoffConnectionTokenProvider
    }

    /**
     * Returns only the class object and never reads the component, so calling it does not trigger
     * the Dagger build.
     */
    fun provideHandoffConnectionTokenProviderSentinelClass(): Class<AppsOnDevicesConnectionTokenProvider> {
        return AppsOnDevicesConnectionTokenProvider::class.java
    }

    /**
     * Exposes the graph's handoff controller as the general RemoteReaderController type, so
     * callers depend only on that type.
     */
    fun provideHandoffReaderController(): RemoteReaderController {
        return handoffClientComponent.handoffReaderController
    }
}

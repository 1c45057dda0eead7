package com.stripe.stripeterminal.appsondevices.dagger

import com.stripe.core.aidlrpc.dagger.AidlRpcModule
import android.os.Build
import com.stripe.core.device.HardwareManufacturer
import com.stripe.stripeterminal.appsondevices.DefaultHandoffConnectionTokenProvider
import com.stripe.stripeterminal.appsondevices.HandoffReaderController
import javax.inject.Provider

/**
 * The handoff client graph as Dagger builds it from [HandoffClientModule] (the build runs no annotation processor):
 * the module's singletons are made once, on first use; the reader controller and the update listeners are made on
 * each request. The reader app's package comes from [AidlRpcModule], by the device's manufacturer (read as the
 * served SDK's manufacturer factory reads it, which Kotlin code outside its file can't call).
 */
internal class DaggerHandoffClientComponent private constructor(
    private val module: HandoffClientModule,
) : HandoffClientComponent {
    private val context by lazy { module.provideContext() }
    private val loggerFactory get() = module.provideLoggerFactory()
    private val terminalStatusManager by lazy { module.provideTerminalStatusManager() }
    private val readerAidlServer by lazy {
        AidlRpcModule.provideReaderAidlServer(
            AidlRpcModule.provideReaderAppPackageName(hardwareManufacturer(Build.MANUFACTURER.orEmpty()))
        )
    }
    private val aidlServiceConnection by lazy {
        module.provideReaderAidlServiceConnection(module.provideAidlConnectionListener(), loggerFactory)
    }
    private val handoffRpcClient by lazy {
        module.provideHandoffRpcClient(
            module.provideReaderAidlRpcClient(
                context,
                module.provideCrpcRequestContextProvider(),
                aidlServiceConnection,
                loggerFactory,
            )
        )
    }

    override val handoffConnectionTokenProvider: DefaultHandoffConnectionTokenProvider by lazy {
        module.provideHandoffConnectionTokenProvider(
            handoffRpcClient,
            readerAidlServer,
            loggerFactory,
            module.provideComponentHealthLogger(),
            context,
        )
    }

    override val handoffReaderController: HandoffReaderController
        get() = module.provideHandoffReaderController(
            context,
            handoffRpcClient,
            module.provideJackrabbitApiRequestFactory(),
            module.provideCrpcRequestContextProvider(),
            Provider { module.provideHandoffRpcCallbackListener(terminalStatusManager) },
            terminalStatusManager,
            readerAidlServer,
            module.provideFeatureFlagsRepository(),
            loggerFactory,
        )

    class Builder internal constructor() {
        private var module: HandoffClientModule? = null

        internal fun handoffClientModule(module: HandoffClientModule) = apply { this.module = module }

        internal fun build(): HandoffClientComponent =
            DaggerHandoffClientComponent(checkNotNull(module) { "HandoffClientModule must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        private fun hardwareManufacturer(manufacturer: String) = when (manufacturer.uppercase()) {
            "BBPOS" -> HardwareManufacturer.Bbpos
            "VERIFONE" -> HardwareManufacturer.Verifone
            else -> HardwareManufacturer.Other(manufacturer)
        }
    }
}

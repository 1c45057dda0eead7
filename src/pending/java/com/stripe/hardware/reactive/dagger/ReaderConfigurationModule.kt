/*
 * Dagger module that supplies one ReactiveConfigurationListener and one ConfigurationHandler, both
 * built on the @AppScope coroutine scope. Because both providers are @Singleton, the handler
 * receives the same listener instance that any other consumer of ReactiveConfigurationListener in
 * that component gets.
 */
package com.stripe.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.device.DeviceInfoRepository
import com.stripe.hardware.emv.DomesticDebitAidsParser
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.restclient.CoreTransactionRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
internal object ReaderConfigurationModule {

    @Provides
    @Singleton
    internal fun provideReactiveConfigurationListener(
        @AppScope appScope: CoroutineScope
    ): ReactiveConfigurationListener {
        return ReactiveConfigurationListener(appScope)
    }

    /**
     * Dagger resolves every argument from other bindings in the graph. The only object built here
     * is the logger, which is created for ConfigurationHandler's class.
     */
    @Provides
    @Singleton
    fun provideConfigurationHandler(
        @AppScope appScope: CoroutineScope,
        configurationUpdateController: ReaderConfigurationUpdateController,
        deviceInfoRepository: DeviceInfoRepository,
        sharedPrefs: SharedPrefs,
        configListener: ReactiveConfigurationListener,
        transactionRepository: CoreTransactionRepository,
        domesticDebitAidsParser: DomesticDebitAidsParser,
        loggerFactory: LoggerFactory,
    ): ConfigurationHandler {
        // The arguments are positional, so their order must match the ConfigurationHandler
        // constructor.
        return ConfigurationHandler(
            appScope,
            configurationUpdateController,
            deviceInfoRepository,
            sharedPrefs,
            configListener,
            transactionRepository,
            domesticDebitAidsParser,
            loggerFactory.create(ConfigurationHandler::class)
        )
    }
}

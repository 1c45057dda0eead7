package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderBatteryInfoPoller
import com.stripe.stripeterminal.internal.common.polling.ReaderBatteryInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderBatteryPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.time.Clock
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object ReaderBatteryInfoPollingModule {
    /**
     * One poller per component. It runs on the IO dispatcher and reads time from the injected
     * Clock.
     */
    @Provides
    @Singleton
    fun provideDefaultBatteryInfoPoller(
        @IO dispatcher: CoroutineDispatcher,
        clock: Clock,
        loggerFactory: LoggerFactory,
    ): DefaultReaderBatteryInfoPoller =
        DefaultReaderBatteryInfoPoller(dispatcher, clock, loggerFactory)

    /**
     * Unscoped, so each injection builds a new manager. The Dagger Lazy handles are wrapped in
     * Kotlin lazy, so the operation factory and executor are only resolved when the manager first
     * reads them.
     */
    @Provides
    fun provideDefaultBatteryPollingManager(
        operationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
        terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
        readerBatteryInfoPoller: ReaderBatteryInfoPoller,
        statusManager: TerminalStatusManager,
        @AppScope scope: CoroutineScope,
    ): DefaultReaderBatteryPollingManager =
        DefaultReaderBatteryPollingManager(
            lazy { operationFactoryLazy.get() },
            lazy { terminalOperationExecutorLazy.get() },
            readerBatteryInfoPoller,
            statusManager,
            scope,
        )
}

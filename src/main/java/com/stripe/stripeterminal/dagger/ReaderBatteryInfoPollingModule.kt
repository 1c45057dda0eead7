/*
 * Provides a reader info poller and assembles the reader polling manager. The manager combines the
 * battery and RSSI operation factories, the terminal operation executor, a ReaderInfoPoller, the
 * status manager and the application coroutine scope.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory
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
     * The poller runs on the IO-qualified dispatcher and gets time from the injected Clock.
     * Singleton scope means every request for DefaultReaderInfoPoller returns one instance.
     */
    @Provides
    @Singleton
    fun provideDefaultBatteryInfoPoller(
        @IO dispatcher: CoroutineDispatcher,
        clock: Clock,
        loggerFactory: LoggerFactory,
    ): DefaultReaderInfoPoller =
        DefaultReaderInfoPoller(dispatcher, clock, loggerFactory)

    /**
     * Unscoped, so each injection builds a new manager. Each Dagger Lazy is wrapped in a Kotlin
     * lazy delegate. Building the manager therefore does not build the operation factories or the
     * executor; they are fetched on first read and then cached by the delegate.
     */
    @Provides
    fun provideDefaultBatteryPollingManager(
        operationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
        rssiOperationFactoryLazy: Lazy<ReaderRssiInfoOperationFactory>,
        terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
        readerBatteryInfoPoller: ReaderInfoPoller,
        statusManager: TerminalStatusManager,
        @AppScope scope: CoroutineScope,
    ): DefaultReaderPollingManager =
        DefaultReaderPollingManager(
            lazy { operationFactoryLazy.get() },
            lazy { rssiOperationFactoryLazy.get() },
            lazy { terminalOperationExecutorLazy.get() },
            readerBatteryInfoPoller,
            statusManager,
            scope,
        )
}

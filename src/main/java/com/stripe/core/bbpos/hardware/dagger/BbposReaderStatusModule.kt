/*
 * Dagger module whose companion provides a single ReactiveReaderStatusListener bound to the
 * app-scoped coroutine scope.
 */
package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
abstract class BbposReaderStatusModule {

    companion object {

        /**
         * The logger is created for the listener's class, not this module, so its output is
         * attributed to the listener.
         */
        @Singleton
        @Provides
        fun provideReactiveReaderStatusListener(
            @AppScope scope: CoroutineScope,
            loggerFactory: LoggerFactory
        ): ReactiveReaderStatusListener =
            ReactiveReaderStatusListener(scope, loggerFactory.create(ReactiveReaderStatusListener::class))
    }
}

/*
 * Supplies CoroutineScheduler instances whose work scope is the app-wide AppScope and which report
 * through the LogWriter. Both bindings build it the same way and differ only in qualifier and
 * scope.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.logwriter.LogWriter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class CoroutineSchedulerModule {
    @ClientLogger
    @Singleton
    @Provides
    fun provideClientLoggerScheduler(
        logWriter: LogWriter,
        @AppScope appScope: CoroutineScope,
    ): CoroutineScheduler {
        return CoroutineScheduler(
            workScope = appScope,
            logWriter = logWriter,
        )
    }

    /**
     * This binding is unscoped and unqualified, so every injection of a plain CoroutineScheduler
     * gets a new instance, unlike the one shared ClientLogger instance.
     */
    @Provides
    fun provideScheduler(
        @AppScope appScope: CoroutineScope,
        logWriter: LogWriter,
    ): CoroutineScheduler {
        return CoroutineScheduler(
            workScope = appScope,
            logWriter = logWriter,
        )
    }
}

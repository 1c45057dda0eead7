/*
 * Provides the singleton unqualified CoroutineScope, built by SqlDelightCoroutineScopeFactory on
 * the IO dispatcher. The SqlDelight collectors receive this scope through their unqualified
 * CoroutineScope parameter.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.collectors.SqlDelightCoroutineScopeFactory
import com.stripe.jvmcore.dagger.IO
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
class SqlDelightCoroutineScopeModule {
    @Singleton
    @Provides
    fun provideLogCollectorScope(@IO ioDispatcher: CoroutineDispatcher): CoroutineScope {
        return SqlDelightCoroutineScopeFactory.createSqlDelightCoroutineScope(ioDispatcher)
    }
}

/*
 * Provides the default logging bindings: a LogLevelProvider built from the LogLevel in the graph,
 * and a default SDK logger factory provider.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.loggingmodels.StaticLogLevelProvider
import com.stripe.stripeterminal.internal.common.dagger.DefaultSdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.log.LogLevel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DefaultLoggingModule {

    @Provides
    @Singleton
    fun provideLogLevelProvider(logLevel: LogLevel): LogLevelProvider {
        // Wraps the LogLevel bound when the component was created. As a singleton, the provider is
        // built once per component.
        return StaticLogLevelProvider(logLevel)
    }

    @Provides
    @Singleton
    fun providesTerminalSdkLoggerFactoryProvider(): SdkLoggerFactoryProvider =
        DefaultSdkLoggerFactoryProvider()
}

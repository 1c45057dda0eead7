/*
 * Gives Dagger the PlatformLogWriter object and builds a TerminalLogWriter from a LogLevelProvider
 * and that writer.
 */
package com.stripe.logwriter.dagger

import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.logwriter.PlatformLogWriter
import com.stripe.logwriter.TerminalLogWriter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * A Dagger module that exposes core logging dependencies
 */
@Module
object LogWriterModule {
    @Provides
    fun providePlatformLogWriter(): PlatformLogWriter {
        return PlatformLogWriter
    }

    @Provides
    @Singleton
    fun provideTerminalLogWriter(
        logLevelProvider: LogLevelProvider,
        writer: PlatformLogWriter
    ): TerminalLogWriter {
        return TerminalLogWriter(logLevelProvider, writer)
    }
}

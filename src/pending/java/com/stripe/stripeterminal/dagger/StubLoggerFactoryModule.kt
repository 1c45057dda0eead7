/*
 * Supplies a singleton LoggerFactory whose loggers are empty SimpleLogger objects. These compile
 * only because the interface gives every member a default.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object StubLoggerFactoryModule {

    @Provides
    @Singleton
    fun provideLoggerFactory(): LoggerFactory {
        // Every class gets a new stub logger.
        return LoggerFactory { object : SimpleLogger {} }
    }
}

/*
 * Returns the given LoggerFactory unchanged, so SDK loggers come from the caller's factory.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.logging.terminal.log.LoggerFactory

internal class DefaultSdkLoggerFactoryProvider : SdkLoggerFactoryProvider {
    override fun get(factory: LoggerFactory) = factory
}

package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.crpcclient.CrpcRequestContextProvider

/**
 * Implementation of [LoggingCrpcRequestContextProviderFactory] that simply returns the provided
 * [LoggingRequestContextProvider] as the [CrpcRequestContextProvider]
 */
object DefaultLoggingCrpcRequestContextProviderFactory : LoggingCrpcRequestContextProviderFactory {
    /**
     * The narrowed return type means a LoggingRequestContextProvider must already be a
     * CrpcRequestContextProvider, so no wrapping is needed.
     */
    override fun create(loggingRequestContextProvider: LoggingRequestContextProvider): LoggingRequestContextProvider {
        return loggingRequestContextProvider
    }
}

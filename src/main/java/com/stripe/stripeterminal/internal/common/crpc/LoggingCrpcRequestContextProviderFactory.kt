package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.crpcclient.CrpcRequestContextProvider

/**
 * Interface for creating a [CrpcRequestContextProvider] using a [LoggingRequestContextProvider]
 */
interface LoggingCrpcRequestContextProviderFactory {
    /**
     * The default implementation hands back its argument unchanged, without wrapping.
     */
    fun create(loggingRequestContextProvider: LoggingRequestContextProvider): CrpcRequestContextProvider
}

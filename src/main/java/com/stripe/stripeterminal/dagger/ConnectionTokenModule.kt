/*
 * Supplies the connection-token repository as a Dagger singleton. It passes the token provider, a
 * clock function, an executor, the logger factory and a fetch timeout straight through to
 * DefaultConnectionTokenRepository.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.ExecutorService
import javax.inject.Singleton

@Module
object ConnectionTokenModule {

    /**
     * Singleton scope gives every consumer in the component the same repository. The timeout and
     * the epoch function are unqualified Long and () -> Long bindings, so the graph must supply
     * exactly one of each.
     */
    @Provides
    @Singleton
    fun provideDefaultConnectionTokenRepository(
        tokenProvider: ConnectionTokenProvider,
        epochProvider: () -> Long,
        executor: ExecutorService,
        loggerFactory: LoggerFactory,
        connectionTokenFetchTimeoutMs: Long,
    ): DefaultConnectionTokenRepository = DefaultConnectionTokenRepository(
        tokenProvider = tokenProvider,
        epochProvider = epochProvider,
        executor = executor,
        loggerFactory = loggerFactory,
        connectionTokenFetchTimeoutMs = connectionTokenFetchTimeoutMs,
    )
}

/*
 * Creates a RemotePosInfoFactory from a logger and a UUID generator.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.terminal.api.DefaultRemotePosInfoFactory
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides

@Module
class RemotePosInfoFactoryModule {

    /**
     * Unscoped, so each request returns a new factory. The logger is tagged with the
     * RemotePosInfoFactory interface, not the implementation class.
     */
    @Provides
    fun provideRemotePosInfoFactory(
        loggerFactory: LoggerFactory,
        uuidGenerator: UuidGenerator
    ): RemotePosInfoFactory =
        DefaultRemotePosInfoFactory(
            logger = loggerFactory.create(RemotePosInfoFactory::class),
            uuidGenerator = uuidGenerator,
        )
}

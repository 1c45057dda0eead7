/*
 * Binds application information, POS info and user-agent types into the Dagger graph, all built on
 * one singleton ApplicationInformationProvider.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.stripeterminal.internal.common.appinfo.SdkApplicationInformationFactory
import com.stripe.terminal.api.DefaultPosInfoFactory
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationInfoModule {

    /**
     * Passing the factory as dagger.Lazy keeps the SDK application information factory from being
     * built until the provider is first asked for data.
     */
    @Provides
    @Singleton
    @JvmName("provideApplicationInformationProvider\$terminalsdk_internal_common_modules_dagger")
    internal fun provideApplicationInformationProvider(
        lazySdkApplicationInformationFactory: Lazy<SdkApplicationInformationFactory>
    ): ApplicationInformationProvider {
        return DefaultApplicationInformationProvider(lazySdkApplicationInformationFactory)
    }

    @Provides
    @Singleton
    fun providePosInfoFactory(
        applicationInformationProvider: ApplicationInformationProvider,
        remotePosInfoFactory: RemotePosInfoFactory
    ): PosInfoFactory {
        return DefaultPosInfoFactory(applicationInformationProvider, remotePosInfoFactory)
    }

    /**
     * Unscoped, so each injection gets a new DefaultUserAgentProvider, each caching its own
     * UserAgent from the shared singleton provider.
     */
    @Provides
    fun provideUserAgentProvider(
        applicationInformationProvider: ApplicationInformationProvider
    ): UserAgentProvider {
        return DefaultUserAgentProvider(applicationInformationProvider)
    }
}

/*
 * Supplies bindings that depend on the environment. It derives the settings Environment from the
 * application ID prefix and builds the internal Environment and endpoint resolver through helpers
 * inherited from BaseEnvironmentModule. The Environment may override the account status service.
 * The remaining providers map interfaces to their real implementations and expose the
 * authentication holder as Features.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeyStorage
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettingsProvider
import com.squareup.sdk.mobilepayments.payment.surcharge.RealCardSurchargeSettingsProvider
import dagger.Module
import dagger.Provides
import unnamed.EnvironmentConfig
import com.squareup.settings.server.Features
import unnamed.ScopeListener

@Module
internal object MobilePaymentsSdkEnvironmentModule : com.squareup.sdk.mobilepayments.BaseEnvironmentModule() {

    @Provides
    fun provideCardSurchargeSettings(
        realCardSurchargeSettingsProvider: RealCardSurchargeSettingsProvider
    ) : CardSurchargeSettingsProvider = realCardSurchargeSettingsProvider

    /**
     * The authentication holder is itself the Features instance, so feature queries are answered
     * by the holder.
     */
    @Provides
    fun provideBooleanFeatures(
        authHolder: MobilePaymentsSdkAuthenticationHolder
    ): Features {
        return authHolder
    }

    @Provides
    fun provideIdempotencyKeyStorage(
        realIdempotencyKeyStorage: RealIdempotencyKeyStorage
    ) : IdempotencyKeyStorage = realIdempotencyKeyStorage

    /**
     * Not a provider, and calling it has no effect.
     */
    fun initializeLogging() {
        // Nothing to initialize.
    }

    /**
     * A non-null service from the Environment takes precedence over the real one.
     */
    @Provides
    fun provideAccountStatusInfoService(
        environment: Environment,
        realAccountStatusInfoService: RealAccountStatusInfoService
    ): AccountStatusInfoService {
        return environment.provideAccountStatusInfoService() ?: realAccountStatusInfoService
    }

    /**
     * Classifies the ID by prefix: "sandbox-abc" gives SANDBOX and "sq0idp-abc" gives PRODUCTION.
     * Any other ID also falls back to PRODUCTION.
     */
    @Provides
    fun provideMobilePaymentsSdkEnvironment(
        applicationId: @JvmSuppressWildcards String
    ): com.squareup.sdk.mobilepayments.settings.Environment {
        return if (applicationId.startsWith("sq0idp-")) {
            com.squareup.sdk.mobilepayments.settings.Environment.PRODUCTION
        } else if (applicationId.startsWith("sandbox-")) {
            com.squareup.sdk.mobilepayments.settings.Environment.SANDBOX
        } else {
            com.squareup.sdk.mobilepayments.settings.Environment.PRODUCTION
        }
    }

    /**
     * Construction is delegated to the inherited createEnvironment, using the same application ID
     * that selects the settings environment above.
     */
    @Provides
    fun provideEnvironment(
        applicationId: @JvmSuppressWildcards String,
        application: Application
    ): Environment {
        return createEnvironment(applicationId, application)
    }

    @Provides
    fun provideSquareEndpointEnvironmentResolver(
        applicationId: @JvmSuppressWildcards String
    ): EnvironmentConfig = createSquareEndpointEnvironmentResolver(applicationId)

    /**
     * This provider and provideEmptyAppScopedSet both contribute no ScopeListeners.
     */
    @Provides
    fun provideEmptyLoggedInScopedSet(): Set<ScopeListener> {
        return emptySet()
    }

    @Provides
    fun provideEmptyAppScopedSet(): Set<ScopeListener> = emptySet()
}

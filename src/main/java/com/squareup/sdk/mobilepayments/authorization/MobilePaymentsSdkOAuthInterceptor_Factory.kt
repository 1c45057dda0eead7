/*
 * Dagger factory for MobilePaymentsSdkOAuthInterceptor that hands over the token Provider itself
 * rather than a token resolved up front.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

class MobilePaymentsSdkOAuthInterceptor_Factory private constructor(
    private val oAuthTokenProvider: Provider<String>,
) : Factory<MobilePaymentsSdkOAuthInterceptor> {
    /**
     * Passing the Provider and not its value keeps each token lookup deferred until intercept
     * runs, so a later token change is still picked up.
     */
    public override fun `get`(): MobilePaymentsSdkOAuthInterceptor =
        newInstance(oAuthTokenProvider)

    public companion object {
        @JvmStatic
        public fun create(oAuthTokenProvider: Provider<String>):
                MobilePaymentsSdkOAuthInterceptor_Factory =
            MobilePaymentsSdkOAuthInterceptor_Factory(oAuthTokenProvider)

        @JvmStatic
        public fun newInstance(oAuthTokenProvider: Provider<String>):
                MobilePaymentsSdkOAuthInterceptor =
            MobilePaymentsSdkOAuthInterceptor(oAuthTokenProvider)
    }
}

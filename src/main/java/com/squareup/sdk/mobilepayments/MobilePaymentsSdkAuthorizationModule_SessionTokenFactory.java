/*
 * Dagger factory that supplies the session token string. It uses two dependencies, the
 * authenticator and the authentication holder, and each is resolved from its own provider on every
 * get() call. Both are passed to the authorization module singleton. The static sessionToken
 * method enforces a non-null token, so a missing token fails at provision time.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkAuthorizationModule_SessionTokenFactory implements Factory<String> {
    /**
     * First dependency, resolved before the holder because Java evaluates the arguments in get()
     * from left to right.
     */
    private final Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider;

    /**
     * Second dependency, resolved after the authenticator on each get().
     */
    private final Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider;

    private MobilePaymentsSdkAuthorizationModule_SessionTokenFactory(
            Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
            Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
        this.authenticatorProvider = authenticatorProvider;
        this.authenticationHolderProvider = authenticationHolderProvider;
    }

    @Override
    public String get() {
        // Both providers are queried on every call. Any caching depends on how those providers are
        // bound, not on this factory.
        return sessionToken(authenticatorProvider.get(), authenticationHolderProvider.get());
    }

    public static MobilePaymentsSdkAuthorizationModule_SessionTokenFactory create(
            Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
            Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
        return new MobilePaymentsSdkAuthorizationModule_SessionTokenFactory(authenticatorProvider, authenticationHolderProvider);
    }

    public static String sessionToken(RealMobilePaymentsSdkAuthenticator authenticator,
                                      MobilePaymentsSdkAuthenticationHolder authenticationHolder) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // callers never receive a null token.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.sessionToken(authenticator, authenticationHolder));
    }
}

/*
 * Produces an OAuth token String by resolving the authenticator and the authentication holder and
 * passing both to the module's oAuthToken. get and outside callers share the static method and its
 * null check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory implements Factory<String> {
  /**
   * Typed as the concrete RealMobilePaymentsSdkAuthenticator, so only a binding of that exact
   * class satisfies it.
   */
  private final Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider;

  private final Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider;

  private MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory(
      Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.authenticationHolderProvider = authenticationHolderProvider;
  }

  @Override
  public String get() {
    // Resolves both providers on every get, the authenticator first by Java's left-to-right
    // argument order. The token therefore reflects their state at call time unless the binding is
    // scoped.
    return oAuthToken(authenticatorProvider.get(), authenticationHolderProvider.get());
  }

  public static MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory create(
      Provider<RealMobilePaymentsSdkAuthenticator> authenticatorProvider,
      Provider<MobilePaymentsSdkAuthenticationHolder> authenticationHolderProvider) {
    return new MobilePaymentsSdkAuthorizationModule_OAuthTokenFactory(authenticatorProvider, authenticationHolderProvider);
  }

  public static String oAuthToken(RealMobilePaymentsSdkAuthenticator authenticator,
      MobilePaymentsSdkAuthenticationHolder authenticationHolder) {
    // Throws a NullPointerException if the module returns null. The result is a plain String, the
    // same type the manual entry key factory returns, so the compiler would not catch the two
    // being swapped.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.oAuthToken(authenticator, authenticationHolder));
  }
}

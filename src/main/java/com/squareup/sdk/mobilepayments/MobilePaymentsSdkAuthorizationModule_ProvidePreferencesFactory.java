/*
 * Dagger factory that supplies account preferences built from the authentication holder. get()
 * resolves the holder from its provider and defers to the static providePreferences. That method
 * calls the authorization module singleton and rejects a null result. Unlike the merchant key and
 * credential factories, this binding is non-null.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.AccountPreferences;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory implements Factory<AccountPreferences> {
    private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

    /**
     * Private, so instances come only from create().
     */
    private MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory(
            Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
        this.authHolderProvider = authHolderProvider;
    }

    @Override
    public AccountPreferences get() {
        return providePreferences(authHolderProvider.get());
    }

    public static MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory create(
            Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
        return new MobilePaymentsSdkAuthorizationModule_ProvidePreferencesFactory(authHolderProvider);
    }

    public static AccountPreferences providePreferences(MobilePaymentsSdkAuthenticationHolder authHolder) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. A bad
        // provision then fails right here, not later where the preferences are used.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAuthorizationModule.INSTANCE.providePreferences(authHolder));
    }
}

/*
 * Dagger factory that supplies the store-and-forward user credential, typed
 * QueueBertUserCredential, for the current authentication holder. get() resolves the holder and
 * passes it to the static method, which defers to the authorization module singleton. The
 * credential is nullable and is passed through without a check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

import unnamed.QueueBertUserCredential;

public final class MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory implements Factory<QueueBertUserCredential> {
    /**
     * Queried on every get() call, so each request sees whatever holder the provider returns at
     * that time.
     */
    private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

    private MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory(
            Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
        this.authHolderProvider = authHolderProvider;
    }

    @Override
    @Nullable
    public QueueBertUserCredential get() {
        return provideStoreAndForwardUserCredential(authHolderProvider.get());
    }

    public static MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory create(
            Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
        return new MobilePaymentsSdkAuthorizationModule_ProvideStoreAndForwardUserCredentialFactory(authHolderProvider);
    }

    @Nullable
    public static QueueBertUserCredential provideStoreAndForwardUserCredential(MobilePaymentsSdkAuthenticationHolder authHolder) {
        // No checkNotNullFromProvides wrapper here, unlike preferences and session token. A null
        // credential is a legal result for injection sites to handle.
        return MobilePaymentsSdkAuthorizationModule.INSTANCE.provideStoreAndForwardUserCredential(authHolder);
    }
}

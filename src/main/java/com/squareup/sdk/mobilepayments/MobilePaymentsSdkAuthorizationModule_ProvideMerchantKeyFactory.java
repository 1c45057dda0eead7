/*
 * Dagger factory that supplies the merchant key. It resolves the authentication holder from its
 * provider on each get() call and hands it to the authorization module's singleton. The static
 * provideMerchantKey does the same work without a factory instance. The key is nullable and is
 * returned without a null check.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

public final class MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory implements Factory<MerchantLocationInfo.MerchantKey> {
    /**
     * Resolved once per get() call, never at construction, so the holder is read only when a key
     * is actually requested.
     */
    private final Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider;

    /**
     * Private, so instances are made only through create().
     */
    private MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory(
            Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
        this.authHolderProvider = authHolderProvider;
    }

    @Override
    @Nullable
    public MerchantLocationInfo.MerchantKey get() {
        return provideMerchantKey(authHolderProvider.get());
    }

    public static MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory create(
            Provider<MobilePaymentsSdkAuthenticationHolder> authHolderProvider) {
        return new MobilePaymentsSdkAuthorizationModule_ProvideMerchantKeyFactory(authHolderProvider);
    }

    @Nullable
    public static MerchantLocationInfo.MerchantKey provideMerchantKey(MobilePaymentsSdkAuthenticationHolder authHolder) {
        // The module's result is passed through unchecked, so a missing key reaches the injection
        // site as null instead of failing here.
        return MobilePaymentsSdkAuthorizationModule.INSTANCE.provideMerchantKey(authHolder);
    }
}

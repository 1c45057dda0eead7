/*
 * Dagger factory that supplies a FailureMessageFactory backed by the resource manager. get()
 * resolves the ResourceManager from its provider on each call and passes it to the static
 * provideFailureMessageFactory. That method builds the result through the core module companion
 * and rejects null.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.FailureMessageFactory;
import unnamed.ResourceManager;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory implements Factory<FailureMessageFactory> {
    private final Provider<ResourceManager> resProvider;

    /**
     * Private, so instances come only from create().
     */
    private MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory(
            Provider<ResourceManager> resProvider) {
        this.resProvider = resProvider;
    }

    @Override
    public FailureMessageFactory get() {
        return provideFailureMessageFactory(resProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory create(
            Provider<ResourceManager> resProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_ProvideFailureMessageFactoryFactory(resProvider);
    }

    public static FailureMessageFactory provideFailureMessageFactory(ResourceManager res) {
        // Throws a NullPointerException if the companion returns null, so injection sites always
        // get a usable factory.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideFailureMessageFactory(res));
    }
}

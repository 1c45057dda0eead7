/*
 * Dependency-free Dagger factory for the app engine state provider. get() delegates to the static
 * method, which asks the core module companion and rejects null. One stateless instance is shared
 * through the holder class.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.AppEngineStateProvider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideAppEngineStateReaderFactory implements Factory<AppEngineStateProvider> {
    @Override
    public AppEngineStateProvider get() {
        return provideAppEngineStateReader();
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideAppEngineStateReaderFactory create() {
        // Returns the same shared instance every time, since there is no per-instance state.
        return InstanceHolder.INSTANCE;
    }

    public static AppEngineStateProvider provideAppEngineStateReader() {
        // Throws a NullPointerException if the companion returns null.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideAppEngineStateReader());
    }

    /**
     * Loaded only when create() first touches it, so the instance is built lazily.
     */
    public static final class InstanceHolder {
        static final MobilePaymentsSdkCoreModule_Companion_ProvideAppEngineStateReaderFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideAppEngineStateReaderFactory();

        private InstanceHolder() {}
    }
}

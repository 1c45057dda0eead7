/*
 * Dagger factory for the fake-mode flag, derived from the Environment. get() resolves the
 * environment on every call and asks the core module companion whether fake mode applies. The
 * primitive result is boxed into a Boolean.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory implements Factory<Boolean> {
    private final Provider<Environment> environmentProvider;

    private MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory(
            Provider<Environment> environmentProvider) {
        // Holding the provider, not an Environment, means each get() reads the environment the
        // provider currently returns.
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Boolean get() {
        return provideFakeMode(environmentProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory create(
            Provider<Environment> environmentProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_ProvideFakeModeFactory(environmentProvider);
    }

    public static boolean provideFakeMode(Environment environment) {
        // No null check, because a primitive boolean cannot be null.
        return MobilePaymentsSdkCoreModule.Companion.provideFakeMode(environment);
    }
}

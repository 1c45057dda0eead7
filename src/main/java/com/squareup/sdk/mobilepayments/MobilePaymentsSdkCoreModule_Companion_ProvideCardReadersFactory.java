/*
 * Dagger factory that supplies the Cardreaders interface from the RealCardreaders implementation
 * and the Environment. Unlike the other factories, get() passes the RealCardreaders provider
 * itself, not a resolved instance. Only the environment is resolved eagerly. The companion
 * therefore decides whether and when to build the real implementation, and the static method
 * rejects a null result.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cardreaders.RealCardreaders;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import unnamed.Cardreaders;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory implements Factory<Cardreaders> {
    /**
     * Kept as a provider and never resolved in this class, so RealCardreaders is created only if
     * the companion calls get() on it.
     */
    private final Provider<RealCardreaders> realCardreadersProvider;

    private final Provider<Environment> environmentProvider;

    private MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory(
            Provider<RealCardreaders> realCardreadersProvider,
            Provider<Environment> environmentProvider) {
        this.realCardreadersProvider = realCardreadersProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public Cardreaders get() {
        // The dagger Provider is passed where the static method expects a javax.inject.Provider,
        // so the companion receives the provider rather than an instance.
        return provideCardReaders(realCardreadersProvider, environmentProvider.get());
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory create(
            Provider<RealCardreaders> realCardreadersProvider,
            Provider<Environment> environmentProvider) {
        return new MobilePaymentsSdkCoreModule_Companion_ProvideCardReadersFactory(realCardreadersProvider, environmentProvider);
    }

    public static Cardreaders provideCardReaders(javax.inject.Provider<RealCardreaders> realCardreaders,
                                                 Environment environment) {
        // Throws a NullPointerException if the companion returns null for the given environment.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideCardReaders(realCardreaders, environment));
    }
}

/*
 * Dependency-free Dagger factory for the delegating background worker factory. get() calls the
 * static method, which asks the core module companion and rejects null. The factory has no fields,
 * so one instance is shared through the holder class.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.DelegatingBackgroundWorkerFactory;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory implements Factory<DelegatingBackgroundWorkerFactory> {
    @Override
    public DelegatingBackgroundWorkerFactory get() {
        return provideDelegatingBackgroundWorkerFactory();
    }

    public static MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory create() {
        // Returns the single shared instance, initialized on first access.
        return InstanceHolder.INSTANCE;
    }

    public static DelegatingBackgroundWorkerFactory provideDelegatingBackgroundWorkerFactory() {
        // checkNotNullFromProvides throws a NullPointerException if the companion returns null.
        return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideDelegatingBackgroundWorkerFactory());
    }

    public static final class InstanceHolder {
        /**
         * Built when the JVM first initializes InstanceHolder, which happens on the first create()
         * call.
         */
        static final MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideDelegatingBackgroundWorkerFactoryFactory();

        private InstanceHolder() {}
    }
}
